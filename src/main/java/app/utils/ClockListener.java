/*
 * Renders one shared Date as hours, minutes and seconds into a TextView whenever onTick runs.
 */
package app.utils;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Shows the clock's time in a text view at each tick.
public class ClockListener {

    private final TextView view;
    private final Date time;
    /**
     * SimpleDateFormat isn't thread-safe and setText needs the view's thread, so onTick belongs on
     * the UI thread.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public ClockListener(TextView view, Date time) {
        this.view = view;
        this.time = time;
    }

    public void onTick() {
        // Formats the Date as it is now, so changes made to that object show at the next tick.
        view.setText(format.format(time));
    }
}
