// Stand-in for Media3's DecoderCounters: only the members this app calls (none).
package decoder;

public final class DecodeCounters {
}
