// Stand-in for Media3's AudioSink.Listener: only the members this app calls.
package y1;

public interface p_2 {
    // position advancing, from the given system time
    void c(long playoutStartMs);

    // audio session id changed
    void a(int sessionId);

    // skip-silence enabled changed
    void b(boolean enabled);

    // audio capabilities changed
    void m();

    // audio sink error
    void n(Exception error);

    // position discontinuity
    void o();

    // silence skipped
    void d();

    // audio track initialized
    void i(m_2 config);

    // audio track released
    void k(m_2 config);

    // underrun
    void s(long bufferSizeMs, int bufferSize, long sinceLastFeedMs);

    // offload buffer full
    void g();

    // offload buffer emptying
    void r();
}
