/*
 * Holds the platform's shared LinkMovementMethod instance, to be set as a TextView's movement
 * method.
 */
package movement;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * Makes taps on clickable spans (words, links) in a TextView call the span.
 */
public final class ClickableMovementMethod {
    public static final MovementMethod INSTANCE = LinkMovementMethod.getInstance();
}
