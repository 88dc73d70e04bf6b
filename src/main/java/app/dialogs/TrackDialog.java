/*
 * A ListDialog of tracks whose task after showing uses tag 9.
 */
package app.dialogs;

import com.fongmi.android.tv.bean.Track;

import java.util.List;

public class TrackDialog extends ListDialog {

    public TrackDialog(List<Track> items) {
        super(items, 9);
    }
}
