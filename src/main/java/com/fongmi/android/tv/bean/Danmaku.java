/*
 * Selectable option; toString gives the name, so ItemAdapter rows built with String.valueOf show
 * it.
 */
package com.fongmi.android.tv.bean;

public class Danmaku {

    public final String name;
    public boolean selected;

    public Danmaku(String name, boolean selected) {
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
