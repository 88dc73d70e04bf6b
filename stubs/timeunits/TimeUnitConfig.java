// Stand-in for a date-parsing library's per-language words: only the members this app calls.
package timeunits;

import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

public final class TimeUnitConfig {
    private final String separator;
    private final Map<ChronoUnit, List<String>> units;
    private final Map<ChronoUnit, Map<String, Integer>> special;

    /**
     * separator bounds the words in a text ("" when words run together); units holds each unit's
     * words, and special the fixed phrases of a unit with their amounts, such as "yesterday" = 1 day.
     */
    public TimeUnitConfig(String separator, Map<ChronoUnit, List<String>> units,
                          Map<ChronoUnit, Map<String, Integer>> special) {
        this.separator = separator;
        this.units = units;
        this.special = special;
    }

    public String wordSeparator() {
        return separator;
    }

    public Map<ChronoUnit, List<String>> asMap() {
        return units;
    }

    public Map<ChronoUnit, Map<String, Integer>> specialCases() {
        return special;
    }
}
