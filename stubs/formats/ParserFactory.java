// Stand-in for Media3's SubtitleParser.Factory: only the members this app calls (none).
package formats;

public class ParserFactory {
}
