// Stand-in for a library's task handed to an executor: only the members this app calls.
package i1;

public interface o1_2 {
    void run();
}
