// Stand-in for androidx emoji2 EmojiEditTextHelper: puts the text watcher and editable factory on the field.
package s1;

import android.widget.EditText;

import app.util2.CacheHolder;

public class c_2 {
    public final CacheHolder helper;

    public c_2(EditText editText) {
        helper = new CacheHolder(editText);
    }
}
