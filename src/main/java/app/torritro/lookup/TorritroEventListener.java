/*
 * Both handlers read from the provider given to the constructor. Starring stores a SavedArticle
 * keyed by the word in the memory cache and reschedules the cache's save task 500 ms later on the
 * cache's handler. Unstarring removes the word through the cache's remove. A change to
 * pref_torritro_language sends the selected language's key to analytics under "language", and
 * other keys are ignored.
 */
package app.torritro.lookup;

import app.analytics.AnalyticsTracker;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.screens.AppUtils;
import app.screens.BuildFlags;
import app.task.TaskRunnable;

import cache.ArticleCache;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.h0_2;

import com.squareup.otto.Subscribe;


/**
 * Handles favourite toggles by updating the in-memory article cache. Handles changes to the Torritro
 * language preference by passing the new language to analytics.
 */
public final class TorritroEventListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TorritroSearchProvider app;

    public TorritroEventListener(TorritroSearchProvider app) {
        this.app = app;
    }

    @Subscribe
    public void onFavorite(FavoriteEvent event) {
        if (event.favorite) {
            ArticleCache cache = app.memoryCache;
            FuzzyWordResult article = event.article;
            // The article's word serves as both the cache key and the saved id, and its details
            // become the saved PairKey.
            SavedArticle saved = new SavedArticle(article.word, article.details, article.languageCode);
            synchronized (cache.lock) {
                cache.entries.put(article.word, saved);
                BuildFlags.assertMainThread();
                // replace any pending save with a delayed one
                Handler handler = cache.handler;
                // Removing first means a burst of favourites within 500 ms triggers a single save,
                // run 500 ms after the last one.
                handler.removeCallbacks((TaskRunnable) cache.saveTask);
                handler.postDelayed((TaskRunnable) cache.saveTask, 500L);
            }
        } else {
            app.memoryCache.remove(event.article.word);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (TextUtils.equals("pref_torritro_language", key)) {
            TorritroSearchProvider app = this.app;
            AnalyticsTracker tracker = AppUtils.analytics;
            // Reads the language from the provider rather than from the preferences argument.
            String language = app.getSelectedLanguage().key;
            h0_2 measurement = tracker.tracker.a;
            measurement.b(new Y_2(measurement, null, "language", language, false, 2));
        }
    }
}
