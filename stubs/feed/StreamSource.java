// Stand-in for DanmakuFlameMaster's stream data source: only the members this app calls.
package feed;

import java.io.InputStream;

public class StreamSource {
    // The feed's bytes, read by the danmaku parser.
    public InputStream stream;
}
