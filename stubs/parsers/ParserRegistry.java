// Stand-in for Media3's default subtitle parser factory: only the members this app calls.
package parsers;

import formats.ParserFactory;

public final class ParserRegistry {
    public static final ParserFactory DEFAULT_FACTORY = new ParserFactory();
}
