// Stand-in for a date-parsing library's unit filter: only the members this app calls.
package predicates;

import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.util2.CacheHolder;

public final class UnitMatcher implements Predicate<Map.Entry<ChronoUnit, List<String>>> {
    private final CacheHolder holder;
    private final String input;
    public final int kind;

    public UnitMatcher(CacheHolder holder, String input, int kind) {
        this.holder = holder;
        this.input = input;
        this.kind = kind;
    }

    /** True when one of the unit's words stands in the input as a word. */
    @Override
    public boolean test(Map.Entry<ChronoUnit, List<String>> unit) {
        for (String word : unit.getValue()) {
            if (holder.matchesWord(input, word)) return true;
        }
        return false;
    }
}
