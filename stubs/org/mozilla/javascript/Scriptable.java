// Stand-in for Rhino's Scriptable (a script object): only the members this app calls.
package org.mozilla.javascript;

public interface Scriptable {
}
