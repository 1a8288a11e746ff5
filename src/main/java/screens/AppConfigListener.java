/*
 * Logs a "search" analytics event with no parameters for every search it is told about.
 */
package screens;

import app.screens.AppUtils;
import app.screens.SearchListener;

import org.solovyev.android.dictionary.Query;

/**
 * The application's second search listener: reports each search to analytics.
 */
public final class AppConfigListener implements SearchListener {
    @Override
    public void find(Query query, int source) {
        AppUtils.analytics.tracker.logEvent("search", null);
    }
}
