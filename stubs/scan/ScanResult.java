// Stand-in for zxing-android's BarcodeResult: only the members this app calls.
package scan;

import com.google.zxing.Result;

public class ScanResult {
    public final Result result;

    public ScanResult(Result result) {
        this.result = result;
    }
}
