// Stand-in for androidx.sqlite SQLiteStatement, over Android's SQLiteDatabase: only the members this app calls.
package q4;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class DbStatement implements AutoCloseable {

    private final SQLiteDatabase database;
    private final String sql;
    private final List<String> args = new ArrayList<>();
    private Cursor cursor;

    DbStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    // Parameters count from 1; a null value binds NULL. Bindings stay across reset.
    public void bindText(int index, String value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    // Runs the statement, or moves to the next row of a query; true while a row is there.
    public boolean step() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type != DatabaseUtils.STATEMENT_SELECT && type != DatabaseUtils.STATEMENT_PRAGMA) {
            try (SQLiteStatement statement = database.compileStatement(sql)) {
                bind(statement);
                statement.execute();
            }
            return false;
        }
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bind(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor.moveToNext();
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    // Back to before the first step, so the statement can run again.
    public void reset() {
        close();
    }

    /**
     * Here close only drops the open cursor, so it does the same as reset and the statement can
     * still be stepped afterwards. In androidx.sqlite, a statement cannot be used once it is
     * closed.
     */
    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    private void bind(SQLiteProgram program) {
        for (int index = 0; index < args.size(); index++) {
            if (args.get(index) == null) {
                program.bindNull(index + 1);
            } else {
                program.bindString(index + 1, args.get(index));
            }
        }
    }
}
