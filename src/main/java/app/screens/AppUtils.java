/*
 * Holds process-wide static state that other classes read directly, such as the event bus, the
 * handler used for posting, the analytics tracker and a language-name cache. It also holds small
 * view and I/O helpers. The fields that are not final start as null and must be assigned before
 * code that reads them runs: crossfade reads app, QueryTask posts through mainHandler, and
 * SearchSpan uses analytics and eventBus. The I/O helpers catch IOException, so callers get
 * partial text or a partly written stream instead of an exception.
 */
package app.screens;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import app.state.TwoSlotHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.cache.ResultCache;
import widgets.DrawableClicker;
import app.history.HistoryStore;
import app.state.SharedState;
import app.task.EventBus;
import com.squareup.otto.Bus;
import dispatch.LexinStore;
import org.solovyev.android.dictionary.torritro.TorritroApplication;

public abstract class AppUtils {
    public static LexinStore repository;
    public static final Bus eventBus = new Bus();
    public static TorritroApplication app;
    public static SharedPreferences preferences;
    public static AnalyticsTracker analytics;
    public static final ViewPool viewPool = new ViewPool();
    public static final SharedState sharedState = new SharedState();
    public static HistoryStore historyStore;
    public static final Navigator navigator = new Navigator();
    public static Typeface typeface;
    public static final TwoSlotHolder resourceCache;
    public static ResultCache searchService;
    public static EventBus dataLoader;
    public static final ArrayList listeners = new ArrayList<>();
    public static final ArrayList adItems = new ArrayList();
    public static DrawableClicker drawableClicker;
    /**
     * Must be set before any QueryTask runs, because its results and errors are posted through
     * this handler.
     */
    public static Handler mainHandler;
    public static Class activityClass;
    public static Class serviceClass;

    static {
        // DictionaryItem uses the map in first as a cache from language code to display name.
        // second stays null until the first lookup fills it with sorted locales.
        TwoSlotHolder cache = new TwoSlotHolder(18);
        cache.first = new HashMap<>();
        resourceCache = cache;
    }

    /**
     * Shows view1 and hides view2, and does nothing when view1 is already visible and view2 is
     * already gone. When animated, both views are first made visible so the fade can be seen.
     * view1 then fades to full alpha and view2 to zero, after a 50 ms delay and over the system
     * short animation time.
     */
    public static void crossfade(View view1, View view2, boolean animate) {
        boolean visible = view1.getVisibility() == View.VISIBLE;
        boolean hidden = view2.getVisibility() == View.GONE;
        if (!visible || !hidden) {
            if (animate) {
                // A ViewPropertyAnimator keeps its listener across animations, so this clears any
                // listener left by an earlier crossfade that would otherwise run again at the end
                // of this fade.
                view1.animate().setListener(null);
                view1.setVisibility(View.VISIBLE);
                view2.animate().setListener(null);
                view2.setVisibility(View.VISIBLE);
                long duration = app.getResources().getInteger(android.R.integer.config_shortAnimTime);
                view1.animate().alpha(1.0f).setDuration(duration).setStartDelay(50);
                view2.animate().alpha(0.0f).setDuration(duration).setStartDelay(50).setListener(new AnimationEndListener(view2, 1));
                return;
            }
            // Running fades are cancelled first so they cannot overwrite the alpha and visibility
            // set next.
            view1.animate().setListener(null).cancel();
            view2.animate().setListener(null).cancel();
            view1.setAlpha(1.0f);
            view1.setVisibility(View.VISIBLE);
            view2.setAlpha(0.0f);
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * Null is ignored and an IOException from close is caught, so it fits cleanup paths where the
     * stream may never have been opened.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Follows ContextWrapper base contexts down to a MainActivity. Any other context falls back
     * to its identity hash, so keys match only for the same object.
     */
    public static int getContextKey(Context context) {
        if (context instanceof MainActivity) {
            return ((MainActivity) context).source;
        }
        // A ContextThemeWrapper around MainActivity, for example, unwraps once and returns that
        // activity's source.
        if (context instanceof ContextWrapper) {
            return getContextKey(((ContextWrapper) context).getBaseContext());
        }
        return System.identityHashCode(context);
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Reads lines in the platform default charset and appends \n after each one, so \r\n endings
     * become \n and non-empty text always ends in \n; for example "a\r\nb" gives "a\nb\n". An
     * IOException stops reading and returns what was read so far. Closing the reader on each path
     * also closes the passed stream.
     */
    public static String readText(FileInputStream fileInputStream) {
        BufferedReader bufferedReader = null;
        StringBuilder builder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
                builder.append("\n");
            }
        } catch (IOException ex) {
            ex.getMessage();
        } catch (Throwable error) {
            close(bufferedReader);
            throw error;
        }
        close(bufferedReader);
        return builder.toString();
    }

    /**
     * Uses the platform default charset. The text may sit in the buffer until close flushes it,
     * which happens on every path, including after a caught IOException. The passed stream is
     * closed with the writer.
     */
    public static void writeText(FileOutputStream fileOutputStream, String text) {
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            bufferedWriter.write(text);
        } catch (IOException ex) {
            ex.getMessage();
        } catch (Throwable error) {
            close(bufferedWriter);
            throw error;
        }
        close(bufferedWriter);
    }
}
