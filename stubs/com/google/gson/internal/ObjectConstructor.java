// Stand-in for gson's ObjectConstructor: only the members this app calls.
package com.google.gson.internal;

public interface ObjectConstructor {
    Object construct();
}
