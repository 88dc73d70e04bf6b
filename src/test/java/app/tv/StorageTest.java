/*
 * Checks TaggedHolder in its file and database roles. With a path, it takes a lock on a ".lck"
 * file beside it. With a File, it opens a writer that keeps a ".bak" copy of the original. With a
 * RoomConnectionManager and a driver, it opens databases, running the schema once and refusing an
 * unknown version. Files live in the app cache dir and databases under the app database path, so
 * they remain between test methods.
 */
package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.bumptech.glide.f_2;
import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final File dir = App.instance.getCacheDir();

    @Test
    public void locksFileOnce() throws Exception {
        TaggedHolder lock = new TaggedHolder(dir + "/a/tv.db");
        // Creates the missing folder "a" and locks "tv.db.lck" there; the holder keeps that lock.
        lock.lockFile();
        // Locking again in this process would throw.
        lock.lockFile();
        // A folder that can't be made: the slot is cleared for a later try.
        new File(dir, "f").createNewFile();
        // "f" is a plain file, so it can't serve as the folder.
        lock = new TaggedHolder(dir + "/f/tv.db");
        try {
            lock.lockFile();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unable to lock file: '" + dir + "/f/tv.db.lck'.", e.getMessage());
        }
        // The failed lock leaves the holder's second slot null.
        assertNull(lock.second);
    }

    @Test
    public void startWriteKeepsTheFirstBackup() throws Exception {
        File base = new File(dir, "c");
        f_2.writeBytesToFile(base, "one".getBytes());
        TaggedHolder file = new TaggedHolder(base);
        try (OutputStream out = file.startWrite()) {
            out.write("two".getBytes());
        }
        // The first write replaces "one" with "two", which is 3 bytes.
        assertEquals(3, base.length());
        file.startWrite().close();
        // The second startWrite truncates the file but leaves the existing backup alone, so c.bak
        // still holds the first "one".
        assertEquals("one", f_2.readStreamAsString(new FileInputStream(dir + "/c.bak")));
        assertEquals(0, base.length());
    }

    @Test
    public void opensConfiguredDatabaseAgainWithoutSchema() {
        RoomConnectionManager manager = new RoomConnectionManager(new DatabaseConfiguration(App.instance, RoomDatabase.JournalMode.TRUNCATE), new RoomOpenDelegate(2, "CREATE TABLE t (v TEXT)"));
        TaggedHolder driver = new TaggedHolder(manager, new AndroidSQLiteDriver());
        driver.open("g3.db");
        // The second open finds the schema already made and does not run CREATE TABLE again, so
        // the insert succeeds and the version stays 2.
        SQLite.execSQL(driver.open("g3.db"), "INSERT INTO t VALUES ('x')");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(App.instance.getDatabasePath("g3.db").getPath(), null, 0);
        assertEquals(2, db.getVersion());
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM t", null));
    }

    @Test
    public void refusesAnotherVersionAndUnlocks() throws Exception {
        App.instance.openOrCreateDatabase("old.db", 0, null).setVersion(5);
        try {
            // The stored version is 5 and the delegate expects 1, so the open fails with this
            // migration message.
            new TaggedHolder(new RoomConnectionManager(new DatabaseConfiguration(App.instance, RoomDatabase.JournalMode.TRUNCATE), new RoomOpenDelegate(1)), new AndroidSQLiteDriver()).open("old.db");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("A migration from 5 to 1 was required but not found.", e.getMessage());
        }
        // Locking the same path succeeds, so the failed open did not keep its lock.
        new TaggedHolder(App.instance.getDatabasePath("old.db").getPath()).lockFile();
    }
}
