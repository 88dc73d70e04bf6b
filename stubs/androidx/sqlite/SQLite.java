// Stand-in for androidx.sqlite's SQLite helpers: only the members this app calls.
package androidx.sqlite;

import q4.DbConnection;
import q4.DbStatement;

public final class SQLite {

    // Runs one statement and closes it.
    public static void execSQL(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
