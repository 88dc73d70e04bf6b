/*
 * Tests CacheHolder built from a TimeUnitConfig as a parser of relative dates such as "3 days ago"
 * and as a whole-word matcher bounded by the configured separator. It also tests CacheHolder built
 * from a Stack as a streaming JSON builder that writes into ParsedNode and ParsedList containers.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import v9.JsonWriteException;

import com.bumptech.glide.f_2;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.junit.Test;

import app.parsing.ParsedList;
import app.parsing.ParsedNode;
import timeunits.TimeUnitConfig;

public class RelativeDateTest {

    /**
     * Gives minutes, days and years their singular and plural words, plus one phrase that means
     * one day back. The separator decides what counts as a word boundary.
     */
    private static CacheHolder holder(String separator) {
        Map<ChronoUnit, List<String>> units = new LinkedHashMap<>();
        units.put(ChronoUnit.MINUTES, List.of("minute", "minutes"));
        units.put(ChronoUnit.DAYS, List.of("day", "days"));
        units.put(ChronoUnit.YEARS, List.of("year", "years"));
        return new CacheHolder(new TimeUnitConfig(separator, units,
                Map.of(ChronoUnit.DAYS, Map.of("yesterday", 1))));
    }

    @Test
    public void parsesRelativeDatesBackFromConstruction() {
        CacheHolder dates = holder(" ");
        OffsetDateTime now = (OffsetDateTime) dates.secondary;
        // Results are measured from the moment captured in secondary when the holder was built,
        // not from the clock at parse time. Day and year results are cut to the hour, while minute
        // results keep full precision.
        OffsetDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        assertEquals(hour.minusDays(1), dates.parseRelativeDate("Yesterday").time);
        assertEquals(hour.minusDays(3), dates.parseRelativeDate("3 days ago").time);
        assertEquals(now.minusMinutes(25), dates.parseRelativeDate("2 to 5 minutes ago").time);
        // The article "a" stands for one, and a year result also goes back one extra day.
        assertEquals(hour.minusYears(1).minusDays(1), dates.parseRelativeDate("a year ago").time);
        // A unit missing from the config, such as weeks, raises IllegalArgumentException with the
        // whole input in the message.
        assertEquals("Unable to parse the date: 3 weeks ago", assertThrows(IllegalArgumentException.class,
                () -> dates.parseRelativeDate("3 weeks ago")).getMessage());
    }

    @Test
    public void matchesWholeWordsByTheSeparator() {
        CacheHolder spaced = holder(" ");
        // A digit before the word and the separator after it count as boundaries, but a following
        // letter does not. So 3days matches and daysago does not. With an empty separator the
        // match also ignores case.
        assertTrue(spaced.matchesWord("3days ago", "days"));
        assertFalse(spaced.matchesWord("3 daysago", "days"));
        assertTrue(holder("").matchesWord("3DAYS", "days"));
        assertTrue(holder("-").matchesWord("3-days-ago", "days"));
        assertFalse(holder("-").matchesWord("3 days", "days"));
        // The word is matched literally, so "." does not act as a wildcard against "a b".
        assertFalse(spaced.matchesWord("a b", "."));
    }

    @Test
    public void buildsNestedObjectsOnTheStack() {
        Stack<Object> stack = new Stack<>();
        ParsedNode root = new ParsedNode();
        stack.push(root);
        // The stack holds the current container on top. beginObject pushes a new named object,
        // popStack returns to its parent, and each write goes to whatever container is on top.
        CacheHolder builder = new CacheHolder(null, stack, 0, false);
        builder.beginObject("a");
        builder.putBoolean("ok", true);
        builder.popStack();
        builder.putValue(1, "n");
        assertEquals("{\"a\":{\"ok\":true},\"n\":1}", f_2.toJsonString(root));
        // The root at the bottom of the stack can never be popped.
        assertEquals("Cannot end the root object or array", assertThrows(JsonWriteException.class, builder::popStack).getMessage());
        stack.push(new ParsedList());
        // Writing a named value while a ParsedList is on top fails with JsonWriteException.
        assertThrows(JsonWriteException.class, () -> builder.putBoolean("k", false));
    }
}
