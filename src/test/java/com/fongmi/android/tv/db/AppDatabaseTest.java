/*
 * Robolectric tests of the app's database. AppDatabase.get() must return one shared instance, and
 * tv.db must open at version 1 in WAL journal mode with an empty devices table. Rows added through
 * DeviceInsert and Device.save are then read back with raw SQL through open().
 */
package com.fongmi.android.tv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void opensTvDbOnceWithDevicesTable() {
        assertSame(AppDatabase.get(), AppDatabase.get());
        SQLiteDatabase db = open();
        assertEquals(1, db.getVersion());
        assertEquals("wal", DatabaseUtils.stringForQuery(db, "PRAGMA journal_mode", null));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "devices"));
    }

    @Test
    public void insertsDevicesAndGivesTheirIds() {
        DeviceInsert insert = new DeviceInsert();
        // The null in the middle gives -1 and uses no id, so box gets 2.
        assertEquals(Arrays.asList(1L, -1L, 2L), insert.insertAll(AppDatabase.get(), Arrays.asList(device("tv"), null, device("box"))));
        // save() continues the same id sequence, giving 3.
        assertEquals(3L, device("it's").save());
        assertEquals(-1L, insert.insertAndGetId(AppDatabase.get(), null));
        assertEquals(Collections.emptyList(), insert.insertAll(AppDatabase.get(), null));
        // Rows with an id above 1 come back joined by commas: box and then it's, with the
        // apostrophe stored as given.
        assertEquals("box u-box ip,it's u-it's ip", DatabaseUtils.stringForQuery(open(),
                "SELECT group_concat(name || ' ' || uuid || ' ' || ip) FROM devices WHERE id > ?", new String[]{"1"}));
    }

    private static Device device(String name) {
        Device device = new Device();
        device.uuid = "u-" + name;
        device.name = name;
        device.ip = "ip";
        return device;
    }

    private static SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(App.instance.getDatabasePath("tv.db").getPath(), null, 0);
    }
}
