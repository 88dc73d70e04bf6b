/*
 * getItems returns the backing list itself, so changes callers make show up here. selected starts
 * null.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

// The channel groups by name, and the one selected.
public class GroupConfig {

    public final ArrayList<String> items = new ArrayList<>();
    public String selected;

    public List<String> getItems() {
        return items;
    }

    public String getSelected() {
        return selected;
    }
}
