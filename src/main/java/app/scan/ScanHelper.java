/*
 * A static entry point that starts a BarcodeView by calling resume.
 */
package app.scan;

import com.journeyapps.barcodescanner.BarcodeView;

public final class ScanHelper {

    // Starts the camera preview, which decodes what it sees.
    public static void start(BarcodeView view) {
        view.resume();
    }
}
