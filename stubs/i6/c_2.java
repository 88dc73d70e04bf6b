// Stand-in for Glide's ResourceDecoderRegistry entry: only the members this app calls.
package i6;

public final class c_2 {
    // the data class the decoder reads, and the resource class it makes
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
