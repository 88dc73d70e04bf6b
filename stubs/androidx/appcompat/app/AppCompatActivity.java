// Stand-in for androidx AppCompatActivity: only the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, while androidx's AppCompatActivity extends FragmentActivity, so no
 * fragment support comes from this class.
 */
public class AppCompatActivity extends Activity {
}
