// Stand-in for androidx.sqlite's Android driver, over Android's SQLiteDatabase: only the members this app calls.
package androidx.sqlite.driver;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteDriver;

import q4.DbConnection;

public class AndroidSQLiteDriver implements SQLiteDriver {

    @Override
    public DbConnection open(String fileName) {
        return new DbConnection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }

    @Override
    public boolean hasConnectionPool() {
        return false;
    }
}
