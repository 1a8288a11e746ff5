/*
 * Builds the search screen around a SearchFragment in the main_screen layout. On a fresh start it
 * reads text from the launching intent, turns it into the inherited extQuery and posts an
 * ExternalFindEvent with the screen's source; the favourites item posts the same event with
 * Query.FAVORITES.
 */
package screens;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;
import org.solovyev.android.dictionary.torritro.R;

import app.screens.AppUtils;
import app.screens.ExternalFindEvent;

/**
 * The main search screen. Text handed over by a search, send or process-text intent is searched
 * at once; the menu opens the favourites list and the settings.
 */
public class MainScreenActivity extends TouchHostActivity {
    @Override
    public SearchFragment createContentFragment() {
        return new SearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_screen;
    }

    @Override
    public boolean hasSearchIntent(Intent intent) {
        // Empty and null text both count as no search intent.
        return !TextUtils.isEmpty(getSearchText(intent));
    }

    /**
     * Accepts a null intent; any other action or a missing extra gives null.
     */
    public static String getSearchText(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_SEARCH.equals(action)) {
            return intent.getStringExtra(SearchManager.QUERY);
        }
        if (Intent.ACTION_SEND.equals(action)) {
            return intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        // The process-text extra is a CharSequence, possibly styled, so it is turned into a plain
        // String.
        if (Intent.ACTION_PROCESS_TEXT.equals(action)) {
            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            return text == null ? null : text.toString();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The window has no title bar: the menu sits on the layout's toolbar.
        setActionBar(findViewById(R.id.toolbar));
        // Skipped when state is restored, so recreating the activity does not repeat the external
        // search.
        if (state == null && hasSearchIntent(getIntent())) {
            extQuery = parseQuery(getSearchText(getIntent()));
            AppUtils.eventBus.post(new ExternalFindEvent(extQuery, source));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_favorites, Menu.NONE, R.string.menu_favorites);
        menu.add(Menu.NONE, R.id.menu_settings, Menu.NONE, R.string.menu_settings);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorites) {
            AppUtils.eventBus.post(new ExternalFindEvent(Query.FAVORITES, source));
            return true;
        }
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, AppUtils.serviceClass));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
