// Stand-in for androidx Fragment: a page whose view its FragmentManager puts in a container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements androidx.lifecycle.LifecycleOwner {
    // The manager the fragment is added to.
    public FragmentManager mFragmentManager;
    public String tag;
    public int containerId;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    // Makes the view and puts it in the container, if there is one.
    void create(ViewGroup container) {
        // Uses the activity's inflater; androidx's onCreateView also takes a saved-state Bundle.
        view = onCreateView(LayoutInflater.from(mFragmentManager.activity), container);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view);
        }
    }

    // Takes the view out of its container.
    void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }
}
