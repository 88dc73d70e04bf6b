// Stand-in for Room's connection manager: only the members this app calls.
package j4;

import androidx.emoji2.text.g_2;

import q4.DbConnection;
import q4.DbStatement;

public class q_2 {

    // a: the database is configured; b: it is being configured now.
    public boolean a;
    public boolean b;
    public final a_2 c;
    public final g_2 d;

    public q_2(a_2 configuration, g_2 openDelegate) {
        this.c = configuration;
        this.d = openDelegate;
    }

    // First open: journal pragmas, then the schema made on an empty database inside a
    // transaction, or a failure when the file holds another version, which has no migration.
    public static void a(q_2 manager, DbConnection connection) {
        boolean wal = manager.c.g == t_2.WRITE_AHEAD_LOGGING;
        b0_2.i(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        b0_2.i(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        f(connection);
        long version;
        try (DbStatement statement = connection.prepare("PRAGMA user_version")) {
            statement.step();
            version = statement.getLong(0);
        }
        if (version == 0) {
            b0_2.i(connection, "BEGIN EXCLUSIVE TRANSACTION");
            try {
                for (String sql : manager.d.schema) {
                    b0_2.i(connection, sql);
                }
                // PRAGMA takes no parameters; the version is an int.
                b0_2.i(connection, "PRAGMA user_version = " + manager.d.version);
            } catch (RuntimeException e) {
                b0_2.i(connection, "ROLLBACK TRANSACTION");
                throw e;
            }
            b0_2.i(connection, "END TRANSACTION");
        } else if (version != manager.d.version) {
            throw new IllegalStateException("A migration from " + version + " to " + manager.d.version + " was required but not found.");
        }
        manager.d.v(connection);
        manager.a = true;
    }

    // Waits up to 3 s for a lock held by another connection.
    public static void f(DbConnection connection) {
        b0_2.i(connection, "PRAGMA busy_timeout = 3000");
    }
}
