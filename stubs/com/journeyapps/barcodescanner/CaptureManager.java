// Stand-in for zxing-android-embedded's CaptureManager: only the members this app calls.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;
public class CaptureManager {
    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public final BeepManager beepManager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CaptureManager(Activity activity, DecoratedBarcodeView view) {
        this.activity = activity;
        this.barcodeView = view;
        this.beepManager = new BeepManager(activity);
    }

    // Ends the scan screen with the scanned text as its result.
    public void returnResult(BarcodeResult result) {
        // Only text and format go in; the library also adds raw bytes and metadata, and closes the
        // camera before finishing.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_RESULT", result.getText());
        intent.putExtra("SCAN_RESULT_FORMAT", result.result.getBarcodeFormat().toString());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
