/*
 * save inserts this object through DeviceInsert, delete empties the table, and getUrl puts the
 * stored host after an http scheme.
 */
package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.db.DeviceInsert;

// A device to cast to, as stored in the devices table.
public class Device {

    public String uuid;
    public String name;
    // host[:port]
    public String ip;

    // Stores the device; gives its row id.
    public long save() {
        // There is no unique key on uuid, so saving the same device twice gives two rows.
        return new DeviceInsert().insertAndGetId(AppDatabase.get(), this);
    }

    // Forgets every stored device.
    public static void delete() {
        androidx.sqlite.SQLite.execSQL(AppDatabase.get(), "DELETE FROM devices");
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return "http://" + ip;
    }

    @Override
    public String toString() {
        return name;
    }
}
