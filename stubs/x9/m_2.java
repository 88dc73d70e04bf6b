// Stand-in for zxing-android-embedded's CaptureManager: only the members this app calls.
package x9;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class m_2 {
    public final Activity activity;
    public final DecoratedBarcodeView b;
    public final BeepManager i;
    public final Handler j = new Handler(Looper.getMainLooper());

    public m_2(Activity activity, DecoratedBarcodeView view) {
        this.activity = activity;
        this.b = view;
        this.i = new BeepManager(activity);
    }

    // Ends the scan screen with the scanned text as its result.
    public void returnResult(b_2 result) {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_RESULT", result.getText());
        intent.putExtra("SCAN_RESULT_FORMAT", result.result.getBarcodeFormat().toString());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
