/*
 * Subclasses override destroy; calling it on the base class does nothing.
 */
package com.github.catvod.crawler;

// A site crawler; the base one holds nothing to release.
public class Spider {

    public void destroy() {
    }
}
