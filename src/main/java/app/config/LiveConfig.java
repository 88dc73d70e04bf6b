/*
 * getLives returns the backing list, not a copy, so changes callers make alter this config.
 * selected is null until it is set.
 */
package app.config;

import com.fongmi.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;

// The live channels and the one selected.
public class LiveConfig {

    public final ArrayList<Live> lives = new ArrayList<>();
    public Live selected;

    public List<Live> getLives() {
        return lives;
    }

    public Live getSelected() {
        return selected;
    }
}
