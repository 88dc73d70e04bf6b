// Stand-in for androidx ConstraintSet.Constraint: the attributes of one view's constraint, by section.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintEntry {
    public int viewId = -1;
    public final Section layout = new Section();
    public final Section motion = new Section();
    public final Section propertySet = new Section();
    public final Section transform = new Section();
    public final HashMap<String, CustomAttributes> customAttributes = new HashMap<>();

    public static class Section {
        public final HashMap<String, String> values = new HashMap<>();
        public boolean isGuideline;
        // 1 for a barrier
        public int helperType;

        /**
         * Keeps every attribute as raw text; ConstraintSet reads only known styleable attributes
         * into typed fields.
         */
        public void load(Context context, AttributeSet attrs) {
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                values.put(attrs.getAttributeName(index), attrs.getAttributeValue(index));
            }
        }
    }
}
