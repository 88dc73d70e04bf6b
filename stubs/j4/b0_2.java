// Stand-in for Room's SQLite helpers: only the members this app calls.
package j4;

import q4.DbConnection;
import q4.DbStatement;

public final class b0_2 {

    // Runs one statement and closes it.
    public static void i(DbConnection connection, String sql) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
