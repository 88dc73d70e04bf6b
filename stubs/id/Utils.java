// Stand-in for a validation helper and Room's last-insert-id query: only the members this app calls.
package id;

import q4.DbConnection;
import q4.DbStatement;

public final class Utils {

    public static void requireNotEmpty(String text) {
        if (text == null || text.isEmpty()) throw new IllegalArgumentException("String must not be empty");
    }

    /** The row id of the connection's last insert, or -1 when that insert changed no row. */
    public static long lastInsertRowId(DbConnection connection) {
        DbStatement statement = connection.prepare("SELECT changes(), last_insert_rowid()");
        try {
            statement.step();
            return statement.getLong(0) == 0 ? -1L : statement.getLong(1);
        } finally {
            ze.Extensions.closeFinally(statement, null);
        }
    }
}
