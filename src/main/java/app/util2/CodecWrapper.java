/*
 * Abstracts a media codec so callers exchange input and output buffers as untyped objects.
 */
package app.util2;

public interface CodecWrapper {
    String getName();

    Object dequeueInputBuffer();

    void queueInputBuffer(Object dataSource);

    Object dequeueOutputBuffer();

    void setOutputStartTimeUs(long targetTimeMicros);

    void flush();

    void release();
}
