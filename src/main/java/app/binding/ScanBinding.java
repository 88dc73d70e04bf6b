/*
 * Holds the single view that a scan layout binds to.
 */
package app.binding;

import android.view.View;

public class ScanBinding {

    public final View barcodeView;

    public ScanBinding(View barcodeView) {
        this.barcodeView = barcodeView;
    }
}
