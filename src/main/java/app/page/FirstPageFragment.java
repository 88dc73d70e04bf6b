/*
 * The vod page's view is a single TextView built in code, with no layout inflated, showing the vod
 * string. A new view is made on each creation.
 */
package app.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fongmi.android.duo.R;

// The vod page.
public class FirstPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.vod);
        return title;
    }
}
