/*
 * Inflates the setting layout and keeps its cache text view. Once the view exists, a TaskRunnable
 * of tag 14 with this fragment is handed to App.execute.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

import com.fongmi.android.duo.R;
import com.fongmi.android.tv.App;

// The setting page: shows the size of the cache folder.
public class SettingFragment extends Fragment {

    public TextView cache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Kept as a field so later work can write to it. It is null until onCreateView runs.
        cache = view.findViewById(R.id.cache);
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        App.execute(new TaskRunnable(this, 14));
    }
}
