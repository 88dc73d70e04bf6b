// Stand-in for androidx WindowInsetsCompat (also insets.InsetsWrapper); its body is o0.w1_2.
package viewcompat;

import android.view.WindowInsets;

public class InsetsWrapper extends o0.w1_2 {
    public InsetsWrapper(WindowInsets insets) {
        super(insets);
    }
}
