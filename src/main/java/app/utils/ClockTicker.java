/*
 * Builds a clock holder and a ClockListener around one Date object, so both refer to the same
 * instance.
 */
package app.utils;

import android.support.v4.media.session.r_2;
import android.widget.TextView;

import java.util.Date;

// A clock shown in a text view: TaskRunnable tag 13 sets its time to now and ticks it.
public class ClockTicker {

    // n: the time; m_3: its listener.
    public final r_2 clock = new r_2();

    public ClockTicker(TextView view) {
        // A single Date: the listener keeps this object, not whatever clock.n may later be set to.
        Date time = new Date();
        clock.n = time;
        clock.m_3 = new ClockListener(view, time);
    }
}
