/*
 * An immutable event tag that carries only the kind number and no payload.
 */
package app.player;

/**
 * An event the event collector sends its listeners; kind 13 is "player released".
 */
public final class ListenerCall {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }
}
