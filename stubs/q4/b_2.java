// Stand-in for androidx.sqlite SQLiteDriver: only the members this app calls.
package q4;

public interface b_2 {

    // Opens the database file, or an in-memory one for ":memory:".
    DbConnection e(String fileName);

    // Whether the driver pools its own connections.
    boolean k();
}
