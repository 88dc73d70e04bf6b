// Stand-in for Guava's UnmodifiableListIterator: only the members this app calls (none).
package collect;

public final class SeqIterator {
}
