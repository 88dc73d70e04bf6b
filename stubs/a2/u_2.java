// Stand-in for androidx ResourcesCompat.FontCallback: only the members this app calls.
package a2;

import android.graphics.Typeface;

public interface u_2 {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
