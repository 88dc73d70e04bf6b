// Stand-in for androidx ConstraintSet: the constraints by view id.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintGroup {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    // The tag's android:id is "@+id/name" (a resource) or "@" and a number; its attributes are the
    // layout's. An override keeps them as given.
    public static ConstraintEntry createConstraint(Context context, AttributeSet attrs, boolean override) {
        // override is ignored here; ConstraintSet stores overrides as a delta and sorts attributes
        // into layout, motion, propertySet and transform.
        ConstraintEntry entry = new ConstraintEntry();
        String id = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "id");
        if (id != null) {
            entry.viewId = id.contains("/")
                    ? context.getResources().getIdentifier(id.substring(id.indexOf('/') + 1), "id", context.getPackageName())
                    : Integer.parseInt(id.substring(1));
        }
        entry.layout.load(context, attrs);
        return entry;
    }
}
