/*
 * Compares locales by plain String order of Locale.toString(); the constructor's mode has no
 * effect on the order.
 */
package app.compare;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders locales by their string form, so a plain language ("sv") comes before its regions ("sv_FI").
 */
public final class ModeComparator implements Comparator<Locale> {
    public ModeComparator(int mode) {
    }

    @Override
    public int compare(Locale a, Locale b) {
        // Uppercase letters sort before lowercase ones, and a shorter prefix sorts before its
        // extensions.
        return a.toString().compareTo(b.toString());
    }
}
