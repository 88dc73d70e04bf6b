// Stand-in for a date-parsing library's result: only the members this app calls.
package dates;

import java.time.OffsetDateTime;

public final class DateResult {
    public final OffsetDateTime time;
    /** As the caller gives it; 0 from CacheHolder.shiftDate. */
    public final int flags;

    public DateResult(OffsetDateTime time, int flags) {
        this.time = time;
        this.flags = flags;
    }
}
