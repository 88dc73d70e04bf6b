// Stand-in for zxing-android's BarcodeCallback: only the members this app calls.
package scan;

import java.util.List;

public interface ScanCallback {
    // barcodeResult
    void onEvent(ScanResult result);

    // possibleResultPoints
    void onResultPoints(List points);
}
