/*
 * A plain ArrayAdapter of Language items with no behaviour of its own, so each row shows the
 * item's toString() in the given layout resource.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import app.torritro.lookup.Language;

public class LanguageArrayAdapter extends ArrayAdapter<Language> {
    public LanguageArrayAdapter(Context context, int resource, List<Language> languages) {
        super(context, resource, languages);
    }
}
