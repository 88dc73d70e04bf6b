// Stand-in for androidx FragmentManager: runs transactions on the host activity's views.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public final Activity activity;
    public final FragmentStore c = new FragmentStore();
    // The primary navigation fragment.
    public Fragment x_3;
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    // findFragmentByTag
    public Fragment B(String tag) {
        for (Fragment fragment : c.added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    // commit: the transaction runs on the main thread later, or at P().
    void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        new Handler(Looper.getMainLooper()).post(this::P);
    }

    // executePendingTransactions
    public boolean P() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            y(pending.remove(0), true);
        }
        return ran;
    }

    // execSingleAction: runs the transaction now.
    public void y(BackStackRecord transaction, boolean allowStateLoss) {
        for (y0_2 op : transaction.ops) {
            Fragment fragment = op.b;
            switch (op.a) {
                case 1:
                    fragment.C = this;
                    c.added.add(fragment);
                    fragment.create(fragment.containerId == 0 ? null : (ViewGroup) activity.findViewById(fragment.containerId));
                    break;
                case 3:
                    c.added.remove(fragment);
                    fragment.destroy();
                    break;
                case 4:
                case 5:
                    if (fragment.view != null) {
                        fragment.view.setVisibility(op.a == 4 ? View.GONE : View.VISIBLE);
                    }
                    break;
                case 8:
                    x_3 = fragment;
                    break;
            }
        }
    }
}
