/*
 * Only getSql and bindStatement depend on the data written; each of the other overrides returns a
 * constant or does nothing.
 */
package com.fongmi.android.tv.db;

import android.view.View;

import com.bumptech.glide.f_2;
import com.fongmi.android.tv.bean.Device;

import q4.DbStatement;

import t9.LayoutParams;

/**
 * Inserts devices into the devices table through f_2.insertAndGetId/insertAll. The other hooks
 * of f_2 have no use for a table.
 */
public class DeviceInsert extends f_2 {

    @Override
    public String getSql() {
        // The id column is left out so AUTOINCREMENT assigns it, and that new id is what
        // Device.save returns.
        return "INSERT INTO devices (uuid, name, ip) VALUES (?, ?, ?)";
    }

    @Override
    public void bindStatement(DbStatement statement, Object entity) {
        // An entity that is not a Device throws ClassCastException here.
        Device device = (Device) entity;
        // Indexes are 1-based and follow the order of the ? marks in getSql: uuid, name, ip.
        statement.bindText(1, device.uuid);
        statement.bindText(2, device.name);
        statement.bindText(3, device.ip);
    }

    @Override
    public String getDisplayName() {
        // Names the same table that the SQL writes to.
        return "devices";
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int measureItem(LayoutParams canvas) {
        return 0;
    }

    @Override
    public int readChunk(int first, byte[] data) {
        return -1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getScale() {
        return 1f;
    }

    @Override
    public View findViewById(int id) {
        return null;
    }

    @Override
    public void release() {
    }
}
