/*
 * Predicate for filtering mixed entries: true only for ParsedNode instances whatever kind holds,
 * and false for null, since instanceof is false for null.
 */
package com.github.catvod.bean;

import java.util.function.Predicate;

import app.parsing.ParsedNode;

/** Kind 26, the only one used, keeps the entries that are ParsedNodes. */
public final class IndexedPredicate implements Predicate<Object> {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return obj instanceof ParsedNode;
    }
}
