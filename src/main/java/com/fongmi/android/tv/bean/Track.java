/*
 * Selectable track option; toString gives the name, so list rows show it.
 */
package com.fongmi.android.tv.bean;

public class Track {

    public final String name;
    public boolean selected;

    public Track(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
