// Stand-in for AndroidX emoji2's EmojiEditableFactory (one shared Editable.Factory).
package textinput;

import android.text.Editable;

/**
 * newEditable is not overridden, so Editable.Factory's default is always used, whereas emoji2's
 * factory wraps the text when the change-watcher class was found.
 */
public class SpanEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpanEditableFactory instance;
    public static Class<?> changeWatcherClass;
}
