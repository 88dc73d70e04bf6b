/*
 * Opens the devices database lazily and hands the same connection to every caller; a new App
 * instance leads to a fresh open with the same schema.
 */
package com.fongmi.android.tv.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.tv.TaggedHolder;

import com.fongmi.android.tv.App;

import q4.DbConnection;

/**
 * The app's database "tv.db", opened once for the running app; its schema is made on the first
 * open.
 */
public class AppDatabase {

    private static DbConnection connection;
    private static Context context;

    /**
     * Synchronized, so concurrent first callers cannot open two connections.
     */
    public static synchronized DbConnection get() {
        // Compared by identity with App.instance, so a new Application object, as in a test run,
        // gets its own connection.
        if (connection == null || context != App.instance) {
            context = App.instance;
            // Version 1; IF NOT EXISTS makes the statement harmless when the table is already
            // there.
            RoomOpenDelegate schema = new RoomOpenDelegate(1, "CREATE TABLE IF NOT EXISTS devices (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, name TEXT, ip TEXT)");
            // Write-ahead logging lets readers work while a write is in progress.
            RoomConnectionManager manager = new RoomConnectionManager(new DatabaseConfiguration(context, RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING), schema);
            connection = new TaggedHolder(manager, new AndroidSQLiteDriver()).open("tv.db");
        }
        return connection;
    }
}
