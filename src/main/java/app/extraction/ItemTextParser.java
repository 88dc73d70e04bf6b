/*
 * Rebuilds display text from a list of runs.
 */
package app.extraction;

import app.parsing.ParsedList;
import app.parsing.ParsedNode;

public final class ItemTextParser {

    /** Joins the "text" of each run node in order; other entries add nothing. */
    public static String parse(ParsedList runs) {
        StringBuilder text = new StringBuilder();
        for (Object run : runs) {
            // For example, the runs {text:"a"}, 5, {text:"b"} give "ab".
            if (run instanceof ParsedNode) text.append(((ParsedNode) run).getString("text", ""));
        }
        return text.toString();
    }
}
