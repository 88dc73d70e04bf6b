// Stand-in for zxing-android's ViewfinderView: only the members this app calls.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing, unlike the library's mask, laser and point overlay.
 */
public class ViewfinderView extends View {
    public final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public ViewfinderView(Context context) {
        super(context);
    }
}
