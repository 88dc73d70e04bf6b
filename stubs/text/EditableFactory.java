// Stand-in for androidx emoji2 EmojiEditableFactory: one shared factory of plain editables.
package text;

import android.text.Editable;

/**
 * newEditable is inherited here, so it gives the platform's plain editable. emoji2's factory
 * instead wraps the text so that DynamicLayout's watcher can be kept.
 */
public class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    // DynamicLayout's change watcher, when the platform has it
    public static Class watcherClass;
}
