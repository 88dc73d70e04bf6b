// Stand-in for Room's connection manager: only the members this app calls.
package androidx.room;

import androidx.sqlite.SQLite;

import q4.DbConnection;
import q4.DbStatement;

public class RoomConnectionManager {

    // The database is configured, or is being configured now.
    public boolean isConfigured;
    public boolean isInitializing;
    public final DatabaseConfiguration configuration;
    public final RoomOpenDelegate openDelegate;

    public RoomConnectionManager(DatabaseConfiguration configuration, RoomOpenDelegate openDelegate) {
        this.configuration = configuration;
        this.openDelegate = openDelegate;
    }

    // First open: journal pragmas, then the schema made on an empty database inside a
    // transaction, or a failure when the file holds another version, which has no migration.
    public static void configureDatabase(RoomConnectionManager manager, DbConnection connection) {
        boolean wal = manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        SQLite.execSQL(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        SQLite.execSQL(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        configureBusyTimeout(connection);
        long version;
        try (DbStatement statement = connection.prepare("PRAGMA user_version")) {
            statement.step();
            version = statement.getLong(0);
        }
        // Unlike Room, this stub writes and checks no room_master_table identity hash, so a schema
        // change under the same version goes unnoticed.
        if (version == 0) {
            SQLite.execSQL(connection, "BEGIN EXCLUSIVE TRANSACTION");
            try {
                for (String sql : manager.openDelegate.schema) {
                    SQLite.execSQL(connection, sql);
                }
                // PRAGMA takes no parameters; the version is an int.
                SQLite.execSQL(connection, "PRAGMA user_version = " + manager.openDelegate.version);
            } catch (RuntimeException e) {
                SQLite.execSQL(connection, "ROLLBACK TRANSACTION");
                throw e;
            }
            SQLite.execSQL(connection, "END TRANSACTION");
        } else if (version != manager.openDelegate.version) {
            throw new IllegalStateException("A migration from " + version + " to " + manager.openDelegate.version + " was required but not found.");
        }
        manager.openDelegate.onOpen(connection);
        manager.isConfigured = true;
    }

    // Waits up to 3 s for a lock held by another connection.
    public static void configureBusyTimeout(DbConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }
}
