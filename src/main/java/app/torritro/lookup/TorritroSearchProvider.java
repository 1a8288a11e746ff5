/*
 * find registers each QueryTask in pendingTasks, flags older tasks from the same screen as
 * cancelled, and runs the new task on a daemon thread pool through TaskRunnable. fetchPage gets
 * network pages, reading diskStore first when diskCacheAvailable, and parseResponse turns them
 * into FuzzyWordResult rows. runTorritroSearch keeps only exact headword matches, while the
 * favourite queries read the in-memory ArticleCache. pendingTasks and memoryCache.entries are
 * shared across threads, and the code here touches them only under their locks.
 */
package app.torritro.lookup;

import app.screens.AppUtils;
import app.screens.QueryTask;
import app.screens.SearchListener;
import app.screens.StarState;
import app.task.TaskRunnable;

import cache.ArticleCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import json.JsonError;
import json.JsonList;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.torritro.R;

import storage.DiskStore;

/**
 * Looks words up on the dictionary server (base URL in the preference PREF_SERVER_URL) for the
 * selected language and answers the favourites queries. The server answers a JSON list of
 * articles in the favourites file's form, read by SavedArticle.fromJson.
 */
public final class TorritroSearchProvider implements SearchListener {
    public static final String PREF_SERVER_URL = "pref_torritro_server";
    /**
     * The selectable languages by key, in insertion order: English, Finnish, German. The
     * constructor fills the map.
     */
    public final LinkedHashMap<String, Language> languages = new LinkedHashMap<>();
    public final Language defaultLanguage = new Language("en", "eng", "English");
    public final ArticleCache memoryCache = new ArticleCache();
    /**
     * The threads are daemons named "search", so pending lookups never keep the process alive; the
     * cached pool grows with the number of concurrent searches.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "search");
        thread.setDaemon(true);
        return thread;
    });
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final ArrayList<QueryTask> pendingTasks = new ArrayList<>();
    public final TorritroEventListener eventListener = new TorritroEventListener(this);
    /**
     * When false, fetchPage neither reads nor writes diskStore; when true, diskStore must be
     * non-null.
     */
    public boolean diskCacheAvailable = true;
    public DiskStore diskStore;

    public TorritroSearchProvider() {
        for (Language language : new Language[]{defaultLanguage, new Language("fi", "fin", "Finnish"), new Language("de", "deu", "German")}) {
            languages.put(language.key, language);
        }
    }

    public Language getSelectedLanguage() {
        // The stored key may name a language that is not listed; that case and a missing
        // preference both fall back to English.
        Language language = languages.get(AppUtils.preferences.getString("pref_torritro_language", defaultLanguage.key));
        return language == null ? defaultLanguage : language;
    }

    /**
     * A new search from a screen cancels the one it still waits for.
     */
    @Override
    public void find(Query query, int source) {
        QueryTask task = new QueryTask(this, query, source);
        synchronized (pendingTasks) {
            for (QueryTask pending : pendingTasks) {
                if (pending.requestId == source) {
                    // Earlier tasks whose requestId equals this source are only flagged as
                    // cancelled; their threads are not interrupted.
                    pending.cancelled = true;
                }
            }
            // The task is queued under the lock before it runs, so a newer find from the same
            // screen always sees it.
            pendingTasks.add(task);
        }
        executor.execute(new TaskRunnable(this, 2, task));
    }

    public String fetchPage(Language language, String filter) throws IOException {
        // The cache key combines the language's dictionaryKey with the filter, so the same word in
        // two languages is cached separately.
        String key = language.dictionaryKey + "/" + filter;
        String page = diskCacheAvailable ? diskStore.get(key) : null;
        if (page == null) {
            // The server base is read from preferences on every fetch and falls back to the
            // bundled default string.
            String base = AppUtils.preferences.getString(PREF_SERVER_URL, AppUtils.app.getString(R.string.pref_server_url_default));
            // The filter is URL-encoded as UTF-8; for example, "a b" becomes "a+b".
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/search?dict=" + language.dictionaryKey + "&q=" + URLEncoder.encode(filter, "UTF-8")).openConnection();
            // getInputStream throws IOException on HTTP error codes, so an error page never
            // reaches the cache; the finally block still disconnects.
            try (InputStream in = connection.getInputStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
            if (diskCacheAvailable) {
                diskStore.put(key, page);
            }
        }
        return page;
    }

    /**
     * Rows for the articles of a server page, at most limit of them (-1: all). A broken article
     * is skipped; a page that is no JSON list fails as an IOException. Exact matches of the
     * query show in full, near words abbreviated.
     */
    public List parseResponse(String raw, Query query, Language language, String filter, int limit) throws IOException {
        JsonList articles;
        try {
            // A JsonError is rethrown as IOException, so callers handle bad content and network
            // failures the same way.
            articles = new JsonList(raw);
        } catch (JsonError e) {
            throw new IOException(e.getMessage());
        }
        ArrayList rows = new ArrayList();
        // rows.size() != limit works as follows. With limit -1 the size never matches, so every
        // article is read; with limit 3 the loop stops after three rows. Skipped articles do not
        // count toward the limit.
        for (int i = 0; i < articles.values.size() && rows.size() != limit; i++) {
            SavedArticle article;
            try {
                article = SavedArticle.fromJson(articles.getDict(i));
            } catch (JsonError e) {
                continue;
            }
            boolean exact = false;
            // An article is exact if any of its headwords equals the query text, ignoring case;
            // for example, "Talo" matches "talo".
            for (Object headword : article.article.first.asList()) {
                exact |= ((String) headword).equalsIgnoreCase(query.text);
            }
            // by role: headword (the row's identity), word (the favourites id), article, query,
            // abbreviate, exact, language code (the flag), star
            rows.add(new FuzzyWordResult(article.articleId, article.articleId, article.article, query, !exact, exact, article.language, isFavorite(article.articleId) ? StarState.STARRED : StarState.NOT_STARRED));
        }
        return rows;
    }

    /**
     * An exact query shows only the articles whose headword is the query.
     */
    public void runTorritroSearch(QueryTask task, Language language) throws IOException {
        Query query = task.query;
        // The query text is used as the fetch filter, so the disk cache is keyed by what the user
        // typed.
        List rows = parseResponse(fetchPage(language, query.text), query, language, query.filter, -1);
        // Non-exact rows are removed in place through the iterator, so an empty result is
        // delivered when nothing matches exactly.
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            if (!((FuzzyWordResult) it.next()).exact) {
                it.remove();
            }
        }
        task.deliver(new LanguageSearchResult(query, rows, language));
    }

    public void loadFavorites(QueryTask task) {
        ArrayList rows = new ArrayList();
        // getAll copies the map under the lock, so this loop runs on a snapshot even if the
        // favourites change meanwhile.
        for (Object saved : memoryCache.getAll()) {
            rows.add(favoriteRow((SavedArticle) saved));
        }
        task.deliver(new BasicSearchResult(task.query, rows));
    }

    /**
     * The filter ":favorite:<id>" shows that favourite, if it is one.
     */
    public void runFavoriteLookup(QueryTask task) {
        // Takes everything after the first ":favorite:"; for example, "x:favorite:42" gives "42".
        // Without the marker, indexOf returns -1, so the id is the filter from index 9 onwards.
        String id = task.query.filter.substring(task.query.filter.indexOf(":favorite:") + ":favorite:".length());
        ArrayList rows = new ArrayList();
        SavedArticle saved;
        synchronized (memoryCache.lock) {
            // The map is read under the cache lock. A missing id still delivers an empty row list
            // rather than nothing.
            saved = (SavedArticle) memoryCache.entries.get(id);
        }
        if (saved != null) {
            rows.add(favoriteRow(saved));
        }
        task.deliver(new BasicSearchResult(task.query, rows));
    }

    private FuzzyWordResult favoriteRow(SavedArticle saved) {
        // Rows built from favourites are always STARRED and take FuzzyWordResult.DEFAULT_RANK.
        return new FuzzyWordResult(saved.articleId, saved.articleId, saved.article, false, saved.language, StarState.STARRED, FuzzyWordResult.DEFAULT_RANK);
    }

    private boolean isFavorite(String id) {
        // The lookup runs per row under the lock, so the star reflects the favourites as they are
        // when the page is parsed.
        synchronized (memoryCache.lock) {
            return memoryCache.entries.containsKey(id);
        }
    }
}
