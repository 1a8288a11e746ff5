/*
 * Runs one dictionary query against TorritroSearchProvider and posts the outcome to
 * AppUtils.mainHandler as a TaskRunnable, with code 3 for results and 4 for errors. The query
 * chooses the path: the FAVORITES query, a filter containing ":favorite:", a non-exact search that
 * is fetched and parsed here, or an exact search that the provider runs with this task. The
 * cancelled flag is checked before work starts and before every post from this class.
 */
package app.screens;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import app.data.NetworkError;
import app.data.UnknownHostError;
import app.torritro.lookup.Language;
import app.torritro.lookup.LanguageSearchResult;
import app.torritro.lookup.TorritroSearchProvider;
import app.task.TaskRunnable;
import org.solovyev.android.dictionary.Query;

public final class QueryTask implements Runnable {
    public final TorritroSearchProvider dataSource;
    public final Query query;
    /**
     * Volatile, so a cancel set from another thread is seen by run and deliver.
     */
    public volatile boolean cancelled;
    public final int requestId;

    public QueryTask(TorritroSearchProvider dataSource, Query query, int requestId) {
        this.dataSource = dataSource;
        this.query = query;
        this.requestId = requestId;
    }

    public final void deliver(ResultCallback callback) {
        // Checked again here because cancellation can arrive while the lookup runs.
        if (cancelled) {
            return;
        }
        AppUtils.mainHandler.post(new TaskRunnable(this, 3, callback));
    }

    @Override
    public final void run() {
        Language language;
        LanguageSearchResult item;
        List results;
        if (!cancelled) {
            language = dataSource.getSelectedLanguage();
            try {
                Query query = this.query;
                if (Query.FAVORITES.equals(query)) {
                    dataSource.loadFavorites(this);
                } else if (query.filter.contains(":favorite:")) {
                    dataSource.runFavoriteLookup(this);
                } else {
                    if (!query.exact) {
                        String raw = dataSource.fetchPage(language, query.filter);
                        results = dataSource.parseResponse(raw, query, language, query.filter, -1);
                        item = new LanguageSearchResult(query, results, language);
                        deliver(item);
                    } else {
                        dataSource.runTorritroSearch(this, language);
                    }
                }
            } catch (IOException error) {
                // A missing host is reported as UnknownHostError and any other IOException as
                // NetworkError; both are posted with code 4 unless the task is cancelled.
                if (!(error instanceof UnknownHostException)) {
                    NetworkError networkError = new NetworkError(error);
                    if (!cancelled) {
                        AppUtils.mainHandler.post(new TaskRunnable(this, 4, networkError));
                    }
                } else {
                    UnknownHostError hostError = new UnknownHostError(error);
                    if (!cancelled) {
                        AppUtils.mainHandler.post(new TaskRunnable(this, 4, hostError));
                    }
                }
            }
        }
        // Leaves the provider's pending set whether it ran or was cancelled
        synchronized (dataSource.pendingTasks) {
            dataSource.pendingTasks.remove(this);
        }
    }
}
