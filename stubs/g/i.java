// Stand-in for androidx AppCompatActivity: only the members this app calls.
package g;

import android.app.Activity;

public class i extends Activity {
}
