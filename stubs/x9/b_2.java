// Stand-in for zxing-android-embedded's BarcodeResult: only the members this app calls.
package x9;

import com.google.zxing.Result;

public class b_2 {
    public final Result result;

    public b_2(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
