/*
 * Extends TagReader with a fixed table of four sample rates, an index into it and two flags.
 */
package app.util;

public final class SampleRateHolder extends TagReader {

    /**
     * For example, sampleRateIndex 3 selects 44100.
     */
    public static final int[] SAMPLE_RATES = new int[] { 5512, 11025, 22050, 44100 };
    public int sampleRateIndex;
    public boolean enabled;
    public boolean closed;
    public SampleRateHolder(Object target) {
        super(target);
    }

}
