/*
 * Makes whichever activity was created or resumed most recently the app's current activity. On
 * destroy it clears that slot only if no other activity has taken it since. Each activity also
 * owns one FragmentManager, built with the activity.
 */
package app.compat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.fongmi.android.tv.App;

public class BaseActivity extends AppCompatActivity {

    private final FragmentManager manager = new FragmentManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.instance.activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.instance.activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this check, destroying an older activity after a newer one has resumed would
        // null the newer one's entry.
        if (App.instance.activity == this) {
            App.instance.activity = null;
        }
    }

    public FragmentManager getManager() {
        return manager;
    }
}
