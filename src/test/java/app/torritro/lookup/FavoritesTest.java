/*
 * Robolectric tests of starred results. One test stars a search row, checks that it is written to
 * the favourites file, survives a simulated process restart into the favourites list, and is
 * removed by a second tap. The other loads a hand-written favourites file with broken records and
 * checks a save and reload round trip. A local dictionary server answers searches, and the helpers
 * drive the main looper and the favourites executor, so the file and the screen are settled before
 * each assert.
 */
package app.torritro.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.dictionary.DictionaryEntry;
import app.screens.AppUtils;
import app.screens.StarState;

import cache.ArticleCache;

import core.SearchState;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.solovyev.android.dictionary.SearchFragment;
import org.solovyev.android.dictionary.torritro.R;
import org.solovyev.android.dictionary.torritro.TorritroActivity;
import org.solovyev.android.dictionary.torritro.TorritroApplication;
import org.solovyev.android.dictionary.views.DrawableTextView;

import server.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Before
    public void startServer() throws Exception {
        // Points the search provider at a freshly started local server through the shared
        // preferences.
        AppUtils.preferences.edit().putString(TorritroSearchProvider.PREF_SERVER_URL, DictionaryServer.start()).apply();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, running queued main-looper work each
     * round because results arrive from other threads; the final assert fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SearchFragment show(TorritroActivity activity) throws InterruptedException {
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(2131230896);
        await(() -> fragment.searchState == SearchState.SEARCH_DONE);
        return fragment;
    }

    private static DrawableTextView title(SearchFragment fragment) {
        return fragment.resultsList.getChildAt(0).findViewById(R.id.search_item_title);
    }

    // a tap on the end of the title, where the star is
    private static void tapStar(TextView title) {
        long now = SystemClock.uptimeMillis();
        // x is the last pixel column, inside the right compound padding where DrawableClickState
        // finds the star; a DOWN and then an UP 50 ms later make a tap.
        title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, title.getWidth() - 1, 1, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, title.getWidth() - 1, 1, 0));
    }

    private static String saved() throws Exception {
        // Lets delayed main-thread work run for 500 ms, then waits on an empty task on the
        // favourites executor, so any queued write has finished before the file is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        File file = new File(AppUtils.app.getDir("torritro", 0), "favorites");
        AppUtils.app.searchProvider.memoryCache.executor.submit(() -> { }).get();
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    // a new process: the old application's listeners go with it
    private static void restart() {
        TorritroApplication old = AppUtils.app;
        // Drops the old application's listeners; otherwise both the old and the new provider would
        // handle the same events.
        AppUtils.viewPool.listeners.clear();
        AppUtils.eventBus.unregister(old.searchProvider.eventListener);
        TorritroApplication app = new TorritroApplication();
        // Attaches the new application to the old base context through Application.attach, as the
        // framework does, before onCreate runs.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, old.getBaseContext()));
        app.onCreate();
    }

    private static SearchFragment openFavorites() throws InterruptedException {
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        return show(activity);
    }

    @Test
    public void starredResultIsListedAfterRestartAndUnstarRemovesIt() throws Exception {
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class).setup().get();
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(2131230896);
        fragment.queryEditText.setText("hus");
        fragment.searchButton.performClick();
        show(activity);
        DrawableTextView title = title(fragment);
        // The title view keeps the row it is bound to in its drawable click state.
        FuzzyWordResult row = (FuzzyWordResult) title.drawableClicker.item;
        assertEquals(StarState.NOT_STARRED, row.starState);
        tapStar(title);
        assertEquals(StarState.STARRED, row.starState);
        assertTrue(saved().contains("\"id\":\"hus\""));

        restart();
        fragment = openFavorites();
        assertEquals("hus", title(fragment).getText().toString());
        // Only the one starred article is listed.
        assertEquals(1, fragment.resultsList.getChildCount());

        tapStar(title(fragment));
        assertEquals("[]", saved().trim());
        restart();
        fragment = openFavorites();
        // An empty favourites list may appear either as no rows or as a hidden list.
        assertTrue(fragment.resultsList.getChildCount() == 0 || fragment.resultsList.getVisibility() != View.VISIBLE);
    }

    @Test
    public void corruptRecordIsSkippedWhileOthersLoad() throws Exception {
        // Uses a separate file, so the app's own favourites are left untouched.
        File file = new File(AppUtils.app.getDir("torritro", 0), "test-favorites");
        // The records are a full article, one with no article, a bare string, and a richer article
        // with list-valued fields; only the two complete articles should load.
        Files.write(file.toPath(), ("[{\"id\":\"bil\",\"a\":{\"k\":\"bil\",\"d\":{\"t\":\"biːl\",\"v\":\"car\"}},\"l\":\"sv\"},"
                + "{\"id\":\"hus\",\"l\":\"sv\"}, \"junk\","
                + "{\"id\":\"bok\",\"a\":{\"k\":[\"bok\",\"boken\"],\"d\":[{\"s\":{\"h\":\"book\"},\"v\":[\"book\",\"volume\"],"
                + "\"x\":{\"h\":\"slå upp\",\"g\":\"open\"},\"r\":[{\"g\":{\"h\":\"volym\"},\"y\":\"SYNONYM\"}],\"a\":\"https://a.example/bok.mp3\"},{\"p\":\"vb\"}]},\"l\":\"sv\"}]").getBytes("UTF-8"));
        ArticleCache cache = new ArticleCache();
        // Mode 0 reads the file into the cache; mode 1, used below, writes the cache back.
        new CacheIoTask(cache, file, 0).run();
        assertEquals("[bil, bok]", cache.entries.keySet().toString());
        SavedArticle bok = (SavedArticle) cache.entries.get("bok");
        assertEquals(2, bok.article.second.asList().size());
        DictionaryEntry entry = (DictionaryEntry) bok.article.second.asList().get(0);
        // The first definition of bok keeps one special target, one relation and one audio
        // reference.
        assertEquals("[1, 1, 1]", List.of(entry.specialTargets.asList().size(), entry.relations.asList().size(), entry.audioReferences.asList().size()).toString());

        // saved and loaded back, the articles are equal
        new CacheIoTask(cache, file, 1).run();
        ArticleCache loaded = new ArticleCache();
        new CacheIoTask(loaded, file, 0).run();
        assertEquals(bok.article, ((SavedArticle) loaded.entries.get("bok")).article);
        assertEquals(((SavedArticle) cache.entries.get("bil")).article, ((SavedArticle) loaded.entries.get("bil")).article);
    }
}
