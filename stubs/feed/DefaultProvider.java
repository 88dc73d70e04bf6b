// Stand-in for a default player component that Media3's suppliers make: only the members this app calls.
package feed;

public final class DefaultProvider {
    public static DefaultProvider create() {
        return new DefaultProvider();
    }
}
