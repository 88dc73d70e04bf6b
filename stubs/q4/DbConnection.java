// Stand-in for androidx.sqlite SQLiteConnection, over Android's SQLiteDatabase: only the members this app calls.
package q4;

import android.database.sqlite.SQLiteDatabase;

public class DbConnection {

    private final SQLiteDatabase database;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(database, sql);
    }
}
