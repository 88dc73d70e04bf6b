package com.fongmi.android.tv.db;

import android.content.Context;

import androidx.emoji2.text.g_2;

import app.tv.TaggedHolder;

import com.fongmi.android.tv.App;

import j4.a_2;
import j4.q_2;
import j4.t_2;

import q4.AndroidDriver;
import q4.DbConnection;

/**
 * The app's database "tv.db", opened once for the running app; its schema is made on the first
 * open.
 */
public class AppDatabase {

    private static DbConnection connection;
    private static Context context;

    public static synchronized DbConnection get() {
        if (connection == null || context != App.instance) {
            context = App.instance;
            g_2 schema = new g_2(1, "CREATE TABLE IF NOT EXISTS devices (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, name TEXT, ip TEXT)");
            q_2 manager = new q_2(new a_2(context, t_2.WRITE_AHEAD_LOGGING), schema);
            connection = new TaggedHolder(manager, new AndroidDriver()).e("tv.db");
        }
        return connection;
    }
}
