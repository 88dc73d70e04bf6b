// Stand-in for androidx FontsContractCompat's TypefaceResult: only the members this app calls.
package l0;

import android.graphics.Typeface;

public final class d {
    public final Typeface a;
    // 0 when the typeface was found
    public final int b;

    public d(Typeface typeface, int status) {
        this.a = typeface;
        this.b = status;
    }
}
