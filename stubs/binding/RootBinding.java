// Stand-in for androidx ViewBinding: only the members this app calls.
package binding;

import android.view.View;

public interface RootBinding {
    View getRoot();
}
