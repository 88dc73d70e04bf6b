// Stand-in for Media3's SeekMap: only the members this app calls (none).
package androidx.media3.extractor;

public interface SeekMap {
}
