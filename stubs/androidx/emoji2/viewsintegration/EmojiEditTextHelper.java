// Stand-in for androidx emoji2 EmojiEditTextHelper: puts the text watcher and editable factory on the field.
package androidx.emoji2.viewsintegration;

import android.widget.EditText;

import app.util2.CacheHolder;

public class EmojiEditTextHelper {
    public final CacheHolder helper;

    public EmojiEditTextHelper(EditText editText) {
        helper = new CacheHolder(editText);
    }
}
