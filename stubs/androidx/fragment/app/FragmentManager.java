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
    public final FragmentStore mFragmentStore = new FragmentStore();
    // The primary navigation fragment.
    public Fragment mPrimaryNav;
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : mFragmentStore.added) {
            // A null tag throws NullPointerException here; androidx returns null for it.
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    // commit: the transaction runs on the main thread later, or at executePendingTransactions().
    void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
    }

    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            execSingleAction(pending.remove(0), true);
        }
        return ran;
    }

    // Runs the transaction now.
    public void execSingleAction(BackStackRecord transaction, boolean allowStateLoss) {
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment fragment = op.mFragment;
            // Only add, remove, hide, show and set-primary-nav are run; other commands such as
            // replace (2), detach (6) and attach (7) are passed over, where androidx carries them
            // out.
            switch (op.mCmd) {
                case 1:
                    fragment.mFragmentManager = this;
                    mFragmentStore.added.add(fragment);
                    fragment.create(fragment.containerId == 0 ? null : (ViewGroup) activity.findViewById(fragment.containerId));
                    break;
                case 3:
                    mFragmentStore.added.remove(fragment);
                    fragment.destroy();
                    break;
                case 4:
                case 5:
                    if (fragment.view != null) {
                        fragment.view.setVisibility(op.mCmd == 4 ? View.GONE : View.VISIBLE);
                    }
                    break;
                case 8:
                    mPrimaryNav = fragment;
                    break;
            }
        }
    }
}
