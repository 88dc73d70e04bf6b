// Stand-in for androidx.sqlite SQLiteDriver: only the members this app calls.
package androidx.sqlite;

import q4.DbConnection;

public interface SQLiteDriver {

    // Opens the database file, or an in-memory one for ":memory:".
    DbConnection open(String fileName);

    // Whether the driver pools its own connections.
    boolean hasConnectionPool();
}
