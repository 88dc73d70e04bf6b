// Stand-in for androidx.sqlite's Android driver, over Android's SQLiteDatabase: only the members this app calls.
package q4;

import android.database.sqlite.SQLiteDatabase;

public class AndroidDriver implements b_2 {

    @Override
    public DbConnection e(String fileName) {
        return new DbConnection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }

    @Override
    public boolean k() {
        return false;
    }
}
