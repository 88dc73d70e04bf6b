// Stand-in for Media3's SampleQueue: only the members this app calls (none).
package androidx.media3.exoplayer.source;

import androidx.media3.extractor.TrackOutput;

public class SampleQueue implements TrackOutput {
}
