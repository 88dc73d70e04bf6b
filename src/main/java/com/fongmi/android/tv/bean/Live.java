/*
 * Named entry whose toString is the name, for list rows.
 */
package com.fongmi.android.tv.bean;

public class Live {

    public final String name;

    public Live(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
