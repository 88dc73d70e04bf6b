/*
 * An ItemAdapter that starts with no items.
 */
package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;
import java.util.Collections;

public class DeviceAdapter extends ItemAdapter {

    public DeviceAdapter() {
        // ItemAdapter copies this into a new ArrayList, so items can still be added later.
        super(Collections.emptyList());
    }

    // A copy, so clearing the adapter leaves it as it was.
    public ArrayList getDevices() {
        return new ArrayList<>(items);
    }
}
