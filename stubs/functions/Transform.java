// Stand-in for Guava's Function: only the members this app calls.
package functions;

public interface Transform {
    Object apply(Object input);
}
