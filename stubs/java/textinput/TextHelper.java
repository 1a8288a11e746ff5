// Stand-in for AndroidX emoji2's EmojiEditTextHelper.
package textinput;

import android.widget.EditText;

public class TextHelper {
    public EditText editText;
    public EditWatcher textWatcher;
}
