// Stand-in for zxing-android-embedded's BarcodeCallback: only the members this app calls.
package x9;

import java.util.List;

public interface a_2 {
    // barcodeResult
    void e(b_2 result);

    // possibleResultPoints
    void l(List points);
}
