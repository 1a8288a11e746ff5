/*
 * Starts the app by filling the static AppUtils fields that the rest of the code reads, then
 * attaching the search provider to them. initialize assigns preferences, analytics, historyStore,
 * dataLoader and the request queue, and onCreate reads several of these, so the steps in onCreate
 * depend on initialize having run first. Network requests run on a primary dispatcher thread plus
 * one worker thread per slot of the queue's workers array, all started in initialize. The
 * favorites load is invoked directly on the main thread before the warm-up task is submitted, and
 * the language and layout direction are then reported to analytics.
 */
package org.solovyev.android.dictionary.torritro;

import actions.PurchaseAction;
import actions.RateAction;

import app.analytics.AnalyticsTracker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cache.ArticleCache;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.h0_2;

import data.KeyedStore;
import app.cache.ResultCache;

import dispatch.DispatchWorker;
import dispatch.LexinStore;
import dispatch.PrimaryDispatcher;

import app.history.HistoryStore;

import app.torritro.lookup.CacheIoTask;
import app.torritro.lookup.TorritroEventListener;
import app.torritro.lookup.TorritroSearchProvider;
import app.torritro.lookup.ScreenProvider;

import app.screens.Navigator;

import net.RetryPolicy;

import screens.AppConfigListener;
import app.screens.AppUtils;
import app.screens.DeadEventLogger;
import app.screens.BuildFlags;

import storage.DiskStore;

import support.AppContext;

import app.task.EventBus;
import app.task.TaskRunnable;

import widgets.DrawableClicker;

import work.WarmupTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Application entry point. onCreate first sets the shared AppUtils state through initialize(),
 * then wires the Torritro search provider on top of it.
 */
public class TorritroApplication extends Application {
	/**
	 * Registered on AppUtils.eventBus as the final step of initialize, after every other AppUtils
	 * field has been assigned.
	 */
	public final DeadEventLogger appEventListener = new DeadEventLogger();
	/**
	 * Copied into AppUtils.activityClass and also handed to ResultCache together with the
	 * suggestions authority.
	 */
	public final Class activityClass = TorritroActivity.class;
	public final Class preferencesActivityClass = TorritroPreferencesActivity.class;
	/**
	 * Created along with the application object, but its disk store, favorites tasks, listeners
	 * and warm-up are attached only in onCreate.
	 */
	public final TorritroSearchProvider searchProvider = new TorritroSearchProvider();
	/**
	 * Passed with 1 to the KeyedStore behind AppUtils.dataLoader.
	 */
	public final String storeKey = "PixnMSYGLjg7Ah0xDwYILlVZUy0sIiBoMi4jLDcoXTcNLiQjKgtlIC48NiRfOlYEAy8oHA8TLSkiXVR8ITg/ID9KMBwiHCELHFlwKzooKBt+MBovMAoYXCslDkYfIhUyHSsAIwh+WwheHlZvAT0nIDgaCx8wMF4PESN4OR9GAQMYMSslWQEgFRAkIihVGAEeFCQ6PC9bBRs/Nz0TVw4vVylUXh19Jx8vFgFsK10gNhlSSjgkIFwYBgZ/NAsbKSNNF11HHT4/VQIwMRgiBiNHGhYGPxEeQDpVHQAzU10WJBgIKDp4LAlcQx9PITgpCEQXUQ8kFlUAXjxcOyErBFcYRRU5DgQ0IiB0M1QzGSlmBS03CQofAww+X0UeVE5vLgoxAAZkDxc3PCdpJlxeGEJJDR4oDRUVLSdPCR8ZJikBAx9ZAk8UHxoOVFU3AAcaGhcZHhFdCQkLLTMKLSwTDl0jL0diBh4uPF19EjUEPAwNHwALVl0jMVgdVwY6FF1/FyoeAwEwITcRJi8=";

	/**
	 * Given to ResultCache in initialize; TorritroRecentSuggestionsProvider passes the same
	 * literal to setupSuggestions.
	 */
	public final String suggestionsAuthority = "org.solovyev.android.dictionary.torritro.TorritroRecentSuggestionsProvider";

	@Override
	public final void onCreate() {
		// Must come first: the ScreenProvider registration needs historyStore, the listener
		// registration needs preferences and the analytics calls need AppUtils.analytics, all
		// assigned in initialize.
		initialize();

		// search provider
		File cacheDir = getCacheDir();
		final File torritroCacheDir = new File(cacheDir, "torritro");
		// mkdir runs only when the subdirectory is missing; if it fails, the provider is told the
		// disk cache is unavailable and the disk store gets the top-level cache directory instead.
		if (!torritroCacheDir.exists() && !torritroCacheDir.mkdir()) {
			searchProvider.diskCacheAvailable = false;
		} else {
			cacheDir = torritroCacheDir;
		}
		searchProvider.diskStore = new DiskStore(cacheDir, 0);

		AppUtils.historyStore.items.add(new ScreenProvider());

		// favorites are loaded right away and saved through the second task
		final ArticleCache lookupCache = searchProvider.memoryCache;
		BuildFlags.assertMainThread();
		// getDir creates the private torritro directory when it is missing, so only the favorites
		// file itself can be absent.
		final File favoritesFile = new File(getDir("torritro", Context.MODE_PRIVATE), "favorites");
		// Both tasks wrap the same cache and file and differ only in the last CacheIoTask
		// argument.
		lookupCache.loadTask = new TaskRunnable(lookupCache, 6, new CacheIoTask(lookupCache, favoritesFile, 0));
		lookupCache.saveTask = new TaskRunnable(lookupCache, 6, new CacheIoTask(lookupCache, favoritesFile, 1));
		// The load task's run() is called directly on the main thread rather than queued, so it is
		// invoked before the warm-up task is submitted.
		BuildFlags.assertMainThread();
		((TaskRunnable) lookupCache.loadTask).run();

		// warm-up search provider in the background thread
		searchProvider.executor.execute(new WarmupTask(searchProvider, 22));

		// One listener receives both event-bus events and preference changes; SharedPreferences
		// holds change listeners only weakly, so the provider's field is what keeps this one
		// reachable.
		final TorritroEventListener eventListener = searchProvider.eventListener;
		AppUtils.eventBus.register(eventListener);
		AppUtils.preferences.registerOnSharedPreferenceChangeListener(eventListener);

		// analytics: selected language
		final String language = searchProvider.getSelectedLanguage().code;
		// The selected language code goes to the analytics tracker under the key language; layout
		// direction below follows the same pattern.
		final h0_2 languageMeasurement = AppUtils.analytics.tracker.a;
		languageMeasurement.b(new Y_2(languageMeasurement, null, "language", language, false, 2));

		AppUtils.viewPool.listeners.add(searchProvider);

		// Direction comes from the application's resource configuration, not from any view, and is
		// reported as the string rtl or ltr.
		final boolean rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		final h0_2 layoutMeasurement = AppUtils.analytics.tracker.a;
		layoutMeasurement.b(new Y_2(layoutMeasurement, null, "layout_direction", rtl ? "rtl" : "ltr", false, 2));
	}

	public final void initialize() {
		// The superclass Application.onCreate runs here, as the first step of initialize.
		super.onCreate();

		// sync
		final List drawableClickListeners = Collections.singletonList(new RateAction(R.string.app_rate, R.drawable.ic_action_star_2));

		// sync
		AppUtils.eventBus.register(AppUtils.listeners);

		// sync
		final DrawableClicker drawableClicker = createDrawableClicker();

		// sync
		AppUtils.drawableClicker = drawableClicker;
		AppUtils.activityClass = activityClass;
		AppUtils.serviceClass = preferencesActivityClass;

		// sync
		final ArrayList recentItems = AppUtils.adItems;
		recentItems.add(new PurchaseAction(R.string.app_pro, R.drawable.ic_action_star));
		recentItems.addAll(drawableClickListeners);

		// sync
		AppUtils.analytics = new AnalyticsTracker(this, AppUtils.eventBus);

		// sync
		AppUtils.app = this;

		// sync
		AppUtils.mainHandler = new Handler();

		AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);

		AppUtils.searchService = new ResultCache(this, suggestionsAuthority, activityClass);

		final RetryPolicy network = new RetryPolicy(new RetryPolicy(7));
		final AppContext appContext = new AppContext(getApplicationContext());
		final LexinStore requestQueue = new LexinStore(new DiskStore(appContext), network);

		// stop dispatchers which may still be running
		final PrimaryDispatcher runningDispatcher = requestQueue.primaryDispatcher;
		// Any dispatcher or worker this queue already holds is flagged to quit and interrupted
		// without waiting for it to end; empty worker slots are skipped.
		if (runningDispatcher != null) {
			runningDispatcher.quit = true;
			runningDispatcher.interrupt();
		}
		for (DispatchWorker runningWorker : requestQueue.workers) {
			if (runningWorker != null) {
				runningWorker.quit = true;
				runningWorker.interrupt();
			}
		}

		// start the primary dispatcher and one worker per slot
		final PrimaryDispatcher primaryDispatcher = new PrimaryDispatcher(requestQueue.primaryQueue, requestQueue.workerQueue, requestQueue.cache, requestQueue.delivery);
		requestQueue.primaryDispatcher = primaryDispatcher;
		primaryDispatcher.start();
		for (int i = 0; i < requestQueue.workers.length; i++) {
			final DispatchWorker worker = new DispatchWorker(requestQueue.workerQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
			requestQueue.workers[i] = worker;
			worker.start();
		}
		// The threads are already running by the time the queue becomes reachable through
		// AppUtils.repository.
		AppUtils.repository = requestQueue;

		AppUtils.viewPool.listeners.add(new AppConfigListener());

		// TorritroPreferencesActivity reads dataLoader in its constructor, so it must be set here
		// first.
		AppUtils.dataLoader = new EventBus(this, new KeyedStore(storeKey, 1));
		// onCreate adds a ScreenProvider to this store's items, so the store must exist before
		// initialize returns.
		AppUtils.historyStore = new HistoryStore();

		final Navigator navigator = AppUtils.navigator;
		final MediaPlayer mediaPlayer = navigator.mediaPlayer;
		// The navigator receives completion, error and prepared callbacks for its own MediaPlayer.
		mediaPlayer.setOnCompletionListener(navigator);
		mediaPlayer.setOnErrorListener(navigator);
		mediaPlayer.setOnPreparedListener(navigator);

		try {
			final Context app = AppUtils.app;
			final SharedPreferences preferences = AppUtils.preferences;
			// versionCode is widened to long for putLong, and apply writes the two values in the
			// background.
			final PackageInfo packageInfo = app.getPackageManager().getPackageInfo(AppUtils.app.getPackageName(), 0);
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putString("pref_version_name", packageInfo.versionName);
			editor.putLong("pref_version_code", packageInfo.versionCode);
			editor.apply();
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the exception is dropped and the stored version
			// preferences keep their previous values.
			e.getMessage();
		}

		AppUtils.eventBus.register(appEventListener);
	}

	/**
	 * Listed device models get fixed dots per inch. Other devices use xdpi and ydpi unless either
	 * falls 79 or more below densityDpi, or they differ from each other by more than 40.
	 */
	private DrawableClicker createDrawableClicker() {
		final PointF dpi = new PointF();
		final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// device-specific DPI overrides
		if (Build.DEVICE.equals("qsd8250_surf")) {
			dpi.set(190, 190);
		} else if (Build.MODEL.equals("Dell Streak")) {
			dpi.set(190, 190);
		} else if (Build.MODEL.equals("VTAB1008")) {
			dpi.set(160, 160);
		} else if (Build.MODEL.equals("Dell Streak 7")) {
			dpi.set(150, 150);
		} else if (Build.MODEL.equals("A1_07")) {
			// This model gets different horizontal and vertical densities, 127.5 and 100.
			dpi.set(127.5f, 100);
		} else if (Build.MODEL.equals("N12GPS") || Build.MODEL.equals("MID_Serials")) {
			dpi.set(133, 133);
		} else if (Build.MODEL.startsWith("GT-N710") || Build.MODEL.equalsIgnoreCase("SCH-N719") || Build.MODEL.startsWith("SHV-E250")) {
			dpi.set(267, 267);
		} else if (displayMetrics.densityDpi - displayMetrics.xdpi >= 79 || displayMetrics.densityDpi - displayMetrics.ydpi >= 79 || Math.abs(displayMetrics.xdpi - displayMetrics.ydpi) > 40) {
			// reported xdpi/ydpi look unreliable: fall back to densityDpi
			dpi.set(displayMetrics.densityDpi, displayMetrics.densityDpi);
		} else {
			dpi.set(displayMetrics.xdpi, displayMetrics.ydpi);
		}
		final DrawableClicker drawableClicker = new DrawableClicker();
		// Example: 480 px wide at 240 dpi gives 320, and 800 px high at 240 dpi gives about 533.
		drawableClicker.dpiWidth = 160f * display.getWidth() / dpi.x;
		drawableClicker.dpiHeight = 160f * display.getHeight() / dpi.y;
		return drawableClicker;
	}
}
