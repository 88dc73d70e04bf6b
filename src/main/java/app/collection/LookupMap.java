package app.collection;

/**
 * The start times of delayed animations, by animation.
 */
public final class LookupMap extends p.i {

    public LookupMap() {
        super(0);
    }
}
