// Stand-in for androidx emoji2 EmojiTextWatcher: the emoji engine is not rebuilt, so typed text
// stays as it is.
package text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextChangeWatcher implements TextWatcher {
    public TextChangeWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
