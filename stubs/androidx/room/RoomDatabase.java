// Stand-in for Room's RoomDatabase: only its JournalMode.
package androidx.room;

public class RoomDatabase {
    /**
     * Lacks Room's AUTOMATIC mode.
     */
    public enum JournalMode {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }
}
