/*
 * The base for list dialogs, where each subclass passes its items and a task tag. The view is a
 * bare CustomRecyclerView bound to an ItemAdapter. Once the view exists, a TaskRunnable with this
 * dialog and the tag is posted to the view, so it runs on a later turn of the main loop rather
 * than inside onViewCreated.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.ListBinding;
import app.tasks.TaskRunnable;

import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import java.util.List;

// A list of items; once shown, the task of the given tag scrolls to the selected one.
public class ListDialog extends DialogFragment {

    public ListBinding binding;
    public final ItemAdapter adapter;
    private final int tag;

    /**
     * Package-private, so only subclasses in this package choose the tags, such as 3 and 9.
     */
    ListDialog(List<?> items, int tag) {
        this.adapter = new ItemAdapter(items);
        this.tag = tag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is rebuilt each time the view is created; the adapter is not.
        binding = new ListBinding(new CustomRecyclerView(inflater.getContext()));
        adapter.bind(binding.recycler);
        return binding.recycler;
    }

    @Override
    public void onViewCreated(View view) {
        view.post(new TaskRunnable(this, tag));
    }
}
