/*
 * Sorts languages by display name with a Collator for the default locale, so letters compare by
 * locale rules first and case counts only as a tie-breaker, unlike plain char-code order.
 */
package sorting;

import java.text.Collator;
import java.util.Comparator;

import app.torritro.lookup.Language;

/**
 * Orders languages by display name in the device locale's collation, the order both language
 * lists show.
 */
public final class LocaleComparator implements Comparator<Language> {
    public final Collator collator = Collator.getInstance();

    public LocaleComparator(int mode) {
    }

    @Override
    public int compare(Language a, Language b) {
        return collator.compare(a.displayName, b.displayName);
    }
}
