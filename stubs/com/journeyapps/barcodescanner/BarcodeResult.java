// Stand-in for zxing-android-embedded's BarcodeResult: only the members this app calls.
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

public class BarcodeResult {
    public final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
