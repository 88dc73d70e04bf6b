// Stand-in for androidx AccessibilityViewCommand: only the members this app calls.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes no arguments object here, unlike androidx, whose perform(view, arguments) also
     * receives the command's arguments.
     */
    boolean perform(View view);
}
