// Stand-in for an event Media3 hands to its listeners: only the members this app calls (none).
package player;

public final class ListenerEvent {
}
