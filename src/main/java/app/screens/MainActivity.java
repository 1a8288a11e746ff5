/*
 * Abstract main screen that combines search history, banner and rotating text ads, billing and a
 * rate-me prompt. onCreate starts mobile-ads initialization once per process, inflates the
 * subclass layout, adds the content fragment on a fresh start, and wires up the ad views. It then
 * counts launches or restores the saved history. onSaveInstanceState writes the same bundle keys
 * that onCreate reads back. Back presses walk the query history, and billing results reach
 * adsToggle and PurchaseCallbacks, which switch ads on or off.
 */
package app.screens;

import adruntime.AdExecutors;
import adruntime.AdsLog;
import adruntime.BackgroundInitTask;
import adruntime.FlagReader;
import adruntime.InitializationListener;
import adruntime.MobileAdsSettings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.V6;
import com.google.android.gms.internal.ads.W9;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.x7;

import java.util.ArrayList;
import java.util.LinkedList;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;

import app.bridge.MultiBridgeAdapter;
import app.dictionary.JsonConverter;
import ads.AdHelper;
import app.task.EventBus;
import promo.AdClickListener;
import promo.AdItem;
import rating.RateMeDialog;
import rotation.AdRotator;

public abstract class MainActivity extends BaseActivity {
    /**
     * When the newest history entry equals this query, back clears it, drops that entry and leaves
     * through the superclass back handling instead of re-running an earlier query.
     */
    public Query extQuery;
    /**
     * Set to the activity's identity hash on a fresh start and restored from saved state after
     * recreation, so events tagged with the earlier value still match this activity.
     */
    public int source;
    /**
     * Its target is used throughout as a LinkedList of Query acting as a back stack, with the
     * newest entry last.
     */
    public final MultiBridgeAdapter history = new MultiBridgeAdapter(23);
    public final AdHelper adHelper = new AdHelper(this);
    public final b3.a_2 billingHelper;
    public final AdsToggleListener adsToggle;

    public MainActivity() {
        EventBus billing = AppUtils.dataLoader;
        billingHelper = new b3.a_2(this, billing);
        // This kind-0 listener turns ads off on any event it receives. onCreate hands it to the
        // billing helper.
        adsToggle = new AdsToggleListener(this, 0);
    }

    /**
     * Null or empty text gives Query.EMPTY. Otherwise the trimmed text fills both text arguments,
     * so "  cat " becomes Query.create("cat", "cat", false). A whitespace-only string is not empty
     * here and becomes Query.create("", "", false).
     */
    public static Query parseQuery(String text) {
        if (TextUtils.isEmpty(text)) {
            return Query.EMPTY;
        } else {
            String t = text.trim();
            return Query.create(t, t, false);
        }
    }

    @Override
    public final Object createPresenter() {
        return new EventHandler(this);
    }

    /**
     * An IllegalStateException from the superclass back handling is caught. The Exception built
     * here is neither thrown nor logged, so the press simply has no effect.
     */
    public void handleBackPress() {
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            new Exception("onBackPressed", e);
        }
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        // The same event is posted when action mode starts, so subscribers see both transitions
        // but are not told which one occurred.
        AppUtils.eventBus.post(new JsonConverter(10));
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        AppUtils.eventBus.post(new JsonConverter(10));
    }

    @Override
    public final void onActivityResult(int r, int s, Intent i) {
        super.onActivityResult(r, s, i);
        // Every activity result is forwarded to the billing helper after the superclass has seen
        // it.
        billingHelper.b(r, s, i);
    }

    @Override
    public final void onBackPressed() {
        // With history [a, b, c] and no extQuery, c is removed and an ExternalFindEvent for b is
        // posted. With history [a], a is removed and normal back handling runs. With empty
        // history, back is handled normally right away.
        MultiBridgeAdapter adapter = history;
        LinkedList stack = (LinkedList) adapter.target;
        Query last = stack.isEmpty() ? null : (Query) stack.getLast();
        if (last == null) {
            handleBackPress();
            return;
        }
        if (extQuery != null && extQuery.equals(last)) {
            extQuery = null;
            if (!stack.isEmpty()) {
                stack.removeLast();
            }
            // This path calls super.onBackPressed directly, so an IllegalStateException here is
            // not caught by handleBackPress.
            super.onBackPressed();
            return;
        }
        if (!stack.isEmpty()) {
            stack.removeLast();
        }
        Query previous = stack.isEmpty() ? null : (Query) stack.getLast();
        if (previous == null) {
            handleBackPress();
        } else {
            // previous stays in the history, and the event carries this activity's source so that
            // only this activity's handler reacts to it.
            AppUtils.eventBus.post(new ExternalFindEvent(previous, source));
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // mobile ads initialization
        MobileAdsSettings adsSettings = MobileAdsSettings.getInstance();
        // The isInitializing and isInitialized checks and the setting of isInitializing share the
        // lock, so only the first caller to pass them runs the initialization.
        Object lock = adsSettings.lock;
        // The labeled block lets a caller that finds initialization in progress or finished skip
        // all of the setup below.
        initialization: {
            synchronized (lock) {
                if (adsSettings.isInitializing) {
                    break initialization;
                }
                if (adsSettings.isInitialized) {
                    break initialization;
                }
                adsSettings.isInitializing = true;
            }
            // settingManagerLock is held through client setup and through whichever initialization
            // path is chosen.
            synchronized (adsSettings.settingManagerLock) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adsSettings.ensureClient(this);
                    adsSettings.client.addInitializationListener(new InitializationListener(adsSettings, 0));
                    adsSettings.client.setAdapterCreator(new W9());
                } catch (RemoteException e) {
                    // A RemoteException during client setup is logged, and initialization
                    // continues with the steps below.
                    AdsLog.j(5);
                }
                Z6.a(this);
                // When x7.a and the Z6.ya flag both read true, initialization runs on
                // AdExecutors.a. When x7.b and the flag both read true, it runs on AdExecutors.b.
                // In every other case it runs on the calling thread.
                threadChoice: {
                    if ((Boolean) x7.a.s()) {
                        V6 flag = Z6.ya;
                        if ((Boolean) FlagReader.instance.flags.read(flag)) {
                            AdsLog.debug("Initializing on bg thread");
                            AdExecutors.a.execute(new BackgroundInitTask(adsSettings, this, 0));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) x7.b.s()) {
                        V6 flag = Z6.ya;
                        if ((Boolean) FlagReader.instance.flags.read(flag)) {
                            AdExecutors.b.execute(new BackgroundInitTask(adsSettings, this, 1));
                        } else {
                            AdsLog.debug("Initializing on calling thread");
                            adsSettings.initialize(this);
                        }
                    } else {
                        AdsLog.debug("Initializing on calling thread");
                        adsSettings.initialize(this);
                    }
                }
            }
        }
        // The view lookups below expect the subclass layout to contain each of these ids.
        setContentView(getLayoutId());
        View v = findViewById(2131230815);
        // The insets listener is installed only on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) {
            v.setOnApplyWindowInsetsListener(new InsetsListener());
        }
        // On a fresh start the content fragment is added and retained. After recreation the
        // fragment manager restores it, so it is not added a second time.
        if (state == null) {
            source = System.identityHashCode(this);
            setRetainFragment(createContentFragment(), 2131230896, true);
        } else {
            source = state.getInt("source", System.identityHashCode(this));
        }
        // The volume keys control media volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        AdHelper adHelper = this.adHelper;
        // freshStart is true only when there is no saved state.
        adHelper.freshStart = state == null;
        View container = adHelper.activity.findViewById(2131230782);
        adHelper.container = container;
        adHelper.adView = (AdView) container.findViewById(2131230780);
        ArrayList adItems = AppUtils.adItems;
        Bundle adState;
        if (state == null) {
            adState = null;
        } else {
            adState = state.getBundle("ad");
        }
        AdRotator rotator = adHelper.rotator;
        rotator.items = adItems;
        rotator.lastUpdate = SystemClock.uptimeMillis();
        rotator.switcher = (TextSwitcher) rotator.activity.findViewById(2131230781);
        // Switching between rotating texts uses a 250 ms fade-in and a 250 ms fade-out.
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(250L);
        rotator.switcher.setInAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(250L);
        rotator.switcher.setOutAnimation(fadeOut);
        // Position, remaining time and visibility come from the saved ad bundle, defaulting to 0,
        // 0 and false when a key is missing. Without a bundle the rotator keeps its current
        // values.
        if (adState != null) {
            rotator.position = adState.getInt("ad_position", 0);
            rotator.timeLeft = adState.getLong("ad_time_left", 0L);
            rotator.visible = adState.getBoolean("ad_visible", false);
        }
        rotator.switcher.setVisibility(rotator.visible ? View.VISIBLE : View.INVISIBLE);
        TextView currentView = (TextView) rotator.switcher.getCurrentView();
        // The item at rotator.position is shown right away, so items must contain an entry at that
        // index.
        AdItem adItem = (AdItem) ((ArrayList) rotator.items).get(rotator.position);
        currentView.setText(adItem.text);
        currentView.setCompoundDrawablesWithIntrinsicBounds(adItem.icon, 0, 0, 0);
        this.adHelper.container.setOnClickListener(new AdClickListener(this, 2));
        if (state == null) {
            SharedPreferences.Editor editor = AppUtils.preferences.edit();
            // The launch count rises only on fresh starts, not on recreation. With the defaults,
            // the dialog first appears on the 40th fresh start, as long as that start has no
            // search intent and the dialog has never been shown.
            editor.putInt("pref_start_count", AppUtils.preferences.getInt("pref_start_count", 0) + 1);
            editor.apply();
            AppUtils.analytics.tracker.logEvent("app_started", null);
            Intent intent = getIntent();
            if (!hasSearchIntent(intent) && AppUtils.preferences.getInt("pref_start_count", 0) >= AppUtils.preferences.getInt("pref_rate_me_next_start", 40) && !AppUtils.preferences.getBoolean("pref_rate_me_shown", false)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                DialogFragment dialog = new RateMeDialog();
                // The dialog is marked as shown by this code before it is added. Container 0 adds
                // it with no view container, under the tag rate-me.
                dialog.mDismissed = false;
                dialog.mShownByMe = true;
                BackStackRecord record = new BackStackRecord(fragmentManager);
                record.mReorderingAllowed = true;
                record.add(0, dialog, "rate-me");
                record.commitInternal(false);
            }
        } else {
            // extQuery is null when it was not saved. The history is replaced only when a saved
            // list exists.
            extQuery = (Query) state.getParcelable("ext-query");
            MultiBridgeAdapter adapter = history;
            ArrayList savedHistory = state.getParcelableArrayList("history");
            if (savedHistory != null) {
                LinkedList stack = (LinkedList) adapter.target;
                stack.clear();
                stack.addAll(savedHistory);
            }
        }
        // billingHelper.c() runs first, and then adsToggle is handed over with a(). Both calls
        // come after the ad views they may affect are set up.
        billingHelper.c();
        billingHelper.a(adsToggle);
    }

    @Override
    public void onDestroy() {
        AdHelper adHelper = this.adHelper;
        // Pending ad refreshes are cancelled and the banner is destroyed before the billing
        // helper's d() and the superclass teardown run.
        adHelper.container.removeCallbacks(adHelper.refreshTask);
        adHelper.adView.destroy();
        adHelper.rotator.switcher = null;
        billingHelper.d();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdHelper adHelper = this.adHelper;
        adHelper.adView.pause();
        AdRotator rotator = adHelper.rotator;
        if (rotator.visible) {
            // Any remaining rotation time is kept. For example, 10000 ms left with 3000 ms elapsed
            // since lastUpdate leaves 7000, and the value never drops below 0. The pending
            // rotation is then removed from the main handler.
            long elapsed = SystemClock.uptimeMillis() - rotator.lastUpdate;
            rotator.timeLeft = Math.max(0L, rotator.timeLeft - elapsed);
            rotator.lastUpdate = SystemClock.uptimeMillis();
            AppUtils.mainHandler.removeCallbacks(rotator);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdHelper adHelper = this.adHelper;
        adHelper.adView.resume();
        AdRotator rotator = adHelper.rotator;
        if (!rotator.visible) {
            rotator.switcher.setAlpha(0.0F);
            rotator.switcher.setVisibility(View.INVISIBLE);
        } else {
            rotator.switcher.setAlpha(1.0F);
            rotator.switcher.setVisibility(View.VISIBLE);
            // The next rotation waits at least 2000 ms, so 500 ms left at pause becomes 2000.
            // Rotation is scheduled, and timeLeft updated, only when there are at least two items.
            long delay = Math.max(rotator.timeLeft, 2000L);
            rotator.lastUpdate = SystemClock.uptimeMillis();
            if (((ArrayList) rotator.items).size() >= 2) {
                rotator.timeLeft = delay;
                AppUtils.mainHandler.postDelayed(rotator, delay);
            }
        }
        // Each resume hands a kind-0 PurchaseCallbacks to the billing helper, and its d() sets the
        // ad state again.
        PurchaseCallbacks callbacks = new PurchaseCallbacks(this, 0);
        billingHelper.e(callbacks);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AdHelper adHelper = this.adHelper;
        Bundle adState = new Bundle();
        AdRotator rotator = adHelper.rotator;
        adState.putInt("ad_position", rotator.position);
        adState.putLong("ad_time_left", rotator.timeLeft);
        adState.putBoolean("ad_visible", rotator.visible);
        outState.putBundle("ad", adState);
        if (extQuery != null) {
            outState.putParcelable("ext-query", extQuery);
        }
        outState.putInt("source", source);
        // The history is copied into an ArrayList for the bundle, and onCreate reads it back under
        // the same key.
        outState.putParcelableArrayList("history", new ArrayList((LinkedList) history.target));
    }

    /**
     * Supplies the fragment that onCreate adds, retained, on a fresh start.
     */
    public abstract SearchFragment createContentFragment();

    public abstract int getLayoutId();

    /**
     * Returning true skips the rate-me dialog for that launch.
     */
    public abstract boolean hasSearchIntent(Intent intent);
}
