// Stand-in for androidx.fragment.app.d: a small Runnable whose job is chosen by kind.
package androidx.fragment.app;

import app.settings.SettingFragment;

public final class d implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public d(Object first, Object second) {
        this(first, second, 0);
    }

    public d(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                // the cache size text, into the setting page
                ((SettingFragment) first).cache.setText((String) second);
                return;
            default:
                // the device list (second) goes to the callback's listener as a result list
                ((androidx.biometric.s_2) first).l = second;
                new app.tasks.TaskRunnable(first, 15).run();
                return;
        }
    }
}
