// Stand-in for an obfuscated lambda class in gson's package (a track group to its type): only the members this app calls.
package com.google.gson.internal;

import common.TrackBundle;

import functions.Transform;

public final class d implements Transform {
    // only kind 26 is made: a track group's type
    public d(int kind) {
    }

    @Override
    public Object apply(Object group) {
        return ((TrackBundle) group).type;
    }
}
