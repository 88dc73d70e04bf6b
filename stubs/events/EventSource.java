// Stand-in for a Media3 event source: only the members this app calls (none).
package events;

public interface EventSource {
}
