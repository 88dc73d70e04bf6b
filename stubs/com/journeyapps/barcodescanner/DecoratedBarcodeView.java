// Stand-in for zxing-android's DecoratedBarcodeView: a frame holding the barcode view and the
// viewfinder over it.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public final BarcodeView barcodeView;
    public final ViewfinderView viewFinder;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No status text view is added, unlike the library's layout.
        barcodeView = new BarcodeView(context);
        viewFinder = new ViewfinderView(context);
        addView(barcodeView);
        addView(viewFinder);
    }
}
