// Stand-in for zxing-android-embedded's BarcodeView (a camera preview that decodes barcodes): no
// camera here, so it only keeps whether its preview runs.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BarcodeView extends FrameLayout {
    public boolean previewActive;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resume() {
        previewActive = true;
    }

    public void pause() {
        previewActive = false;
    }
}
