/*
 * A mutable counter of sources whose start value is given by the caller.
 */
package app.source;

public class SourceState {

    // The sources still searching.
    public int pending;

    public SourceState(int pending) {
        this.pending = pending;
    }
}
