// Stand-in for AndroidX emoji2's EmojiTextWatcher (no emoji processing here).
package textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditWatcher implements TextWatcher {
    /**
     * The EditText argument is ignored in this stub, whereas emoji2's EmojiTextWatcher keeps the
     * EditText it is given so it can work on that view's text.
     */
    public EditWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
