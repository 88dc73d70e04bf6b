// Stand-in for Room's JournalMode: only the members this app calls.
package j4;

public enum t_2 {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
