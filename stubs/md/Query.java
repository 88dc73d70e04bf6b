// Stand-in for a JSON-path library's compiled path: only the members this app calls.
package md;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Query {
    private static final Pattern STEP = Pattern.compile("\\.?([^.\\[\\]]+)|\\[(\\d+)]");
    /** Keys (String) and array indexes (Integer), in order. */
    public final List<Object> steps = new ArrayList<>();

    /** Compiles path from index start on, such as "$.items[0].name"; the leading "$" is optional. */
    public Query(String path, int start, boolean unused) {
        if (path.startsWith("$", start)) start++;
        Matcher matcher = STEP.matcher(path);
        while (start < path.length()) {
            if (!matcher.find(start) || matcher.start() != start) {
                throw new IllegalArgumentException("Bad path " + path + " at " + start);
            }
            steps.add(matcher.group(1) != null ? matcher.group(1) : (Object) Integer.valueOf(matcher.group(2)));
            start = matcher.end();
        }
    }
}
