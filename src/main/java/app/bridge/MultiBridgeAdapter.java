/*
 * Bundles many unrelated callback roles behind one class. Each constructor stores a kind number
 * and a target object, and every method casts target to the one type it needs, so a method only
 * works on an adapter built with a matching target. Some methods branch on kind: kind 17 forwards
 * task-cache calls to a nested adapter under this object's lock, and kind 24 sends menu events to
 * a window delegate instead of an action presenter. The session methods share state through the
 * SessionStore reached from target: checkAppForeground and updateSession set a new-session flag
 * that startSession reads and clears. The two signal callbacks, w and o, share a retry counter and
 * an initialized flag on the collector.
 */
package app.bridge;

import adclient.AdClientRegistry;
import adruntime.AdRuntime;
import adsutil.AdLog;
import adsutil.Hashing;
import adsutil.JsonBodyWriter;
import adsutil.LogState;
import adview.AdWebViewClient;

import analytics.AnalyticsLog;
import analytics.AnalyticsRuntime;
import analytics.EventDispatcher;
import analytics.EventRecorder;
import analytics.EventSink;
import analytics.Flags;
import analytics.SessionStore;
import analytics.SessionTracker;

import layout.BoundsCallback;
import layout.ItemLayoutParams;
import layout.LayoutHost;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import crash.CrashContext;

import app.screens.BuildFlags;

import breadcrumbs.CrumbSource;

import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.V6;
import com.google.android.gms.internal.ads.Wi;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;

import common.DeferredCall;
import common.QueryWrapper;

import content.ContentBuilder;
import content.ContentCompat;
import content.ContentPayload;

import crashlog.Awaits;
import crashlog.CrashController;
import crashlog.CrashCore;
import crashlog.CrashRecorder;
import crashlog.FatalCrashTask;
import crashlog.LogWriteTask;

import delegate.DelegateImpl;

import app.task.EventBus;
import app.task.TaskRequest;
import app.task.TaskResult;
import app.task.TaskRunner;

import errors.CountryCodeException;

import events.EventReceiver;

import helpers.Helpers;

import holder.ValueHolder;

import inject.ValueSource;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import json.JsonDict;
import json.JsonError;

import listeners.AnalyticsListener;

import menu.CascadingPopup;
import menu.HoverEnterAction;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;
import menu.SubMenuModel;

import messages.WebMessage;

import signals.SignalCollector;
import signals.SignalWebView;

import tasks.PendingResult;

import textinput.EditWatcher;
import textinput.SpanEditableFactory;
import textinput.TextHelper;

import widget.ActionPresenter;
import widget.HostCallback;
import widget.HoverListener;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * Shared adapter whose behaviour is selected by {@code kind}; {@code target} holds the wrapped object.
 */
public final class MultiBridgeAdapter implements WebMessageListenerBoundaryInterface, QueryWrapper, ContentBuilder, EventSink, ValueSource, EventReceiver, CrumbSource, BoundsCallback, je, TaskRunner, JsonBodyWriter, MenuCallback, mv, HostCallback, HoverListener {
    /**
     * Each method casts this to its own expected type. A non-null target of another type raises
     * ClassCastException, and only some methods check for null first.
     */
    public Object target;
    /**
     * Fixed per instance. onMenuItemOpened, onMenuChanged, getCachedResponse, storeResponse, flush
     * and onRequest branch on it; the constructors without a kind argument choose their own.
     */
    public final int kind;

    public MultiBridgeAdapter(int viewType) {
        kind = viewType;
        // Kind 23 starts with an empty LinkedList. Every other kind gets a 26 by 26 int grid, one
        // slot for each offset from 0 to 25 that lowerCaseIndex can return.
        switch (kind) {
            case 23: {
                target = new LinkedList<Object>();
                break;
            }
            default: {
                target = new int[26][26];
                break;
            }
        }
    }

    /**
     * Accepts any object and kind without checking that they fit together. The first method call
     * that casts target reveals a mismatch.
     */
    public MultiBridgeAdapter(Object contentInfo, int viewType) {
        kind = viewType;
        this.target = contentInfo;
    }

    /**
     * Kind 2: target is a builder from ContentCompat.createBuilder. buildContentInfo, setExtras,
     * setLinkUri and setFlags all cast it to ContentInfo.Builder.
     */
    public MultiBridgeAdapter(ClipData clipData, int dragFlags) {
        kind = 2;
        target = ContentCompat.createBuilder(clipData, dragFlags);
    }


    /**
     * Kind 1: acquireUnstableContentProviderClient returns null when no provider matches the
     * authority. queryContent and close both handle that null. A client that was acquired stays
     * held until close releases it.
     */
    public MultiBridgeAdapter(Context context, Uri authority) {
        kind = 1;
        target = context.getContentResolver().acquireUnstableContentProviderClient(authority);
    }


    /**
     * Sets only kind and leaves target null. A later call such as setRecord must assign it before
     * any method that casts it.
     */
    public MultiBridgeAdapter(int viewType, boolean redactedHint) {
        kind = viewType;
    }

    /**
     * Kind 9: target becomes a TextHelper whose EditWatcher is registered as a text listener on
     * editText. The EditText also gets the process-wide SpanEditableFactory.
     */
    public MultiBridgeAdapter(EditText editText) {
        this.kind = 9;
        TextHelper watcher = new TextHelper();
        watcher.editText = editText;
        EditWatcher listener = new EditWatcher(editText);
        watcher.textWatcher = listener;
        editText.addTextChangedListener(listener);

        // Double-checked lazy creation. The outer test skips the lock once the factory exists, and
        // the inner test under LOCK stops two racing callers from each building one.
        if (SpanEditableFactory.instance == null) {
            final Object LOCK = SpanEditableFactory.LOCK;
            synchronized (LOCK) {
                if (SpanEditableFactory.instance == null) {
                    SpanEditableFactory hold = new SpanEditableFactory();
                    try {
                        // The lookup passes false so the class is not initialized. Any Throwable
                        // is swallowed, which leaves changeWatcherClass unset while the factory is
                        // still created and stored.
                        SpanEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanEditableFactory.class.getClassLoader());
                    } catch (Throwable t) {
                        // ignore
                    }

                    // Stored only after the lookup attempt, so the inner null check keeps holding
                    // until setup has finished.
                    SpanEditableFactory.instance = hold;
                }
            }
        }

        // Every EditText passed to this constructor receives the same factory instance.
        editText.setEditableFactory(SpanEditableFactory.instance);
        target = watcher;
    }

    /**
     * Kind 11. addListener casts multiBridge's target to h0_2, so multiBridge must have been built
     * around that type. A second registration of an equal listener is ignored there.
     */
    public MultiBridgeAdapter(MultiBridgeAdapter multiBridge, TextHelper helper) {
        this.kind = 11;
        this.target = helper;

        multiBridge.addListener(new AnalyticsListener(this, 1));
    }

    /**
     * Replaces target, so recordEvent uses this recorder from then on.
     */
    @Override
    public void setRecord(CrashRecorder record) {
        this.target = record;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    /**
     * Used with kind 1. A null client, meaning no provider was found, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            //noinspection deprecation
            client.release();
        }
    }

    /**
     * Calls build() on the kind 2 builder and wraps the result in a ValueHolder inside a
     * ContentPayload.
     */
    @Override
    public ContentPayload buildContentInfo() {
        return new ContentPayload(new ValueHolder(((ContentInfo.Builder) target).build()));
    }

    /**
     * Target must be a byte array. Writes a "params" object that holds either the Base64 text or
     * its digest, followed by the length.
     */
    @Override
    public void writeBodyJson(JsonWriter exp) throws IOException {
        Object logState = LogState.DEFAULT;
        MultiBridgeAdapter evts = this;
        exp.name("params").beginObject();
        byte[] data = (byte[]) evts.target;
        int bufLen = data.length;
        String bufString = Base64.encodeToString(data, Base64.DEFAULT);
        // The threshold is checked against the raw byte count, not the encoded length. A 9999-byte
        // body is inlined as Base64. A 20000-byte body writes only "bodydigest" and "bodylength"
        // 20000, and "bodydigest" is left out entirely when Hashing.digest returns null.
        if (bufLen < 10000) {
            exp.name("body").value(bufString);
        } else {
            String ret = Hashing.digest(bufString, "MD5");
            if (ret != null) {
                exp.name("bodydigest").value(ret);
            }
        }
        // Always the raw byte count, even though "body" carries the longer Base64 form.
        exp.name("bodylength").value(bufLen);
        exp.endObject();
    }

    /**
     * Returns null in two cases: no provider client exists, or the remote call throws
     * RemoteException. The caller then cannot tell a failure from an empty result.
     */
    @Override
    public Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }

        try {
            // The selection is fixed to "query = ?", so selectionArgs supplies the value for that
            // one placeholder. Sort order and cancellation signal are both null.
            return contentProviderClient.query(uri,
                    projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // Return null if querying the content provider fails.
        }
        return null;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentCompat.setExtras((ContentInfo.Builder) target, extras);
    }

    @Override
    public Object getPackageName() {
        // Target must be a ValueHolder holding a Context. It throws instead of returning null, so
        // callers never receive a null name.
        Context context = (Context) ((ValueHolder) target).value;
        String packageName = context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }


    /**
     * The fixed list of features this listener reports through the boundary interface.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{
                "WEB_MESSAGE_LISTENER",
                "WEB_MESSAGE_ARRAY_BUFFER"
        };
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // TextUtils.isEmpty treats both null and "" as empty. Such names are never dispatched; an
        // error is logged instead, but only when the dispatcher has a runtime.
        boolean empty = TextUtils.isEmpty(eventName);
        EventDispatcher dispatcher = (EventDispatcher) target;
        if (empty) {
            AnalyticsRuntime runtime = dispatcher.runtime;
            if (runtime != null) {
                AnalyticsLog log = runtime.log;
                AnalyticsRuntime.checkLog(log);
                log.error.logValue("_err", "AppId not known when logging event");
            }
            return;
        }
        // Logging is not done here. A DeferredCall tagged 11 is posted to the dispatcher's
        // scheduler and runs whenever that scheduler gets to it.
        dispatcher.getScheduler().post(new DeferredCall(this, eventName, params, 11, false));
    }

    /**
     * Removes every pending callback posted with menu as its token, which is the token
     * scheduleAction uses.
     */
    @Override
    public void removeCallbacks(MenuModel menu, MenuEntry entry) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * For example, width 1080 with end offset 1000 gives 80. The result goes negative when the end
     * offset passes the width.
     */
    @Override
    public int getRemainingSpace() {
        LayoutHost host = (LayoutHost) target;
        return host.width - host.getEndOffset();
    }


    @Override
    public boolean onMenuItemOpened(MenuModel item) {
        // Kind 24 reports feature id 108 to the window callback and returns true even when there
        // is no callback. The default branch returns false for the presenter's own menu and passes
        // any other menu to the presenter's callback. That other menu must be a SubMenuModel, or
        // the cast throws.
        switch (kind) {
            case 24: {
                DelegateImpl appDelegate = (DelegateImpl) target;
                Window.Callback cb = appDelegate.window.getCallback();
                if (cb != null) {
                    cb.onMenuOpened(108, item);
                }
                return true;
            }
            default: {
                ActionPresenter presenter = (ActionPresenter) target;
                MenuModel shown = presenter.menu;
                boolean handled = false;
                if (item != shown) {
                    ((SubMenuModel) item).menuItem.getClass();
                    presenter.getClass();
                    MenuCallback cb = presenter.callback;
                    if (cb != null) {
                        handled = cb.onMenuItemOpened(item);
                    }
                }

                return handled;
            }
        }
    }

    @Override
    public void scheduleAction(MenuModel menu, MenuEntry cb) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler h = popup.handler;
        // A null token removes every pending callback, so only the most recent hover keeps a
        // scheduled action.
        h.removeCallbacksAndMessages(null);
        ArrayList<PopupInfo> arr = popup.infos;

        int windowPosition = -1;
        // The labeled block allows an exit on the first identity match. windowPosition stays -1
        // when the menu is not among the open popups.
        search:
        {
            for (int pos = 0, size = arr.size(); pos < size; pos++) {
                MenuModel sMenu = arr.get(pos).menu;
                if (menu == sMenu) {
                    windowPosition = pos;
                    break search;
                }
            }
        }

        // Menus that are not currently shown schedule nothing, although all earlier callbacks have
        // already been cleared.
        if (windowPosition == -1) {
            return;
        }

        int nextPosition = windowPosition + 1;
        // The action receives the popup just after this one, or null when it is the last. With
        // three popups, a menu at index 1 pairs with index 2, and a menu at index 2 pairs with
        // null.
        PopupInfo nextWindow = (nextPosition < arr.size()) ? arr.get(nextPosition) : null;

        HoverEnterAction item = new HoverEnterAction(this, nextWindow, cb, menu, 7);

        // Based on uptimeMillis because postAtTime measures on that clock. Tagging with menu lets
        // removeCallbacks(menu) cancel the action before the 200 ms pass.
        long time = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(item, menu, time);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentCompat.setLinkUri((ContentInfo.Builder) target, uri);
    }


    /**
     * Failure callback for signal web view setup. It reports the error, sends a ping with the
     * failure message, and then may retry. Retrying requires the Boolean read for Z6.X8 to be true
     * and the collector not yet initialized.
     */
    @Override
    public void w(Throwable e) {
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        SignalCollector collector = (SignalCollector) target;
        Helpers.sendPing(collector.pingContext,
                "sgf",
                new Pair("sgf_reason", e.getMessage()),
                new Pair("se", "query_g"),
                new Pair("ad_format", "BANNER"),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(collector.retryCount.get()))
        );
        AdLog.trace();

        V6 v6 = Z6.X8;
        AdClientRegistry settings = AdClientRegistry.instance;
        if (!((Boolean) settings.flagStore.getFlag(v6)) || collector.initialized.get()) {
            return;
        }

        // getAndIncrement returns the old value, so concurrent failures each see a distinct count.
        // With a limit of 3 read for Z6.Y8, counts 0, 1 and 2 trigger a retry and 3 does not. The
        // counter still grows when no retry follows.
        int rc = collector.retryCount.getAndIncrement();
        V6 v6_1 = Z6.Y8;
        if (rc < ((Integer) settings.flagStore.getFlag(v6_1)).intValue()) {
            collector.retryInitialization();
        }
    }

    /**
     * Target must be an h0_2. Registration is idempotent per listener: an entry whose first
     * element equals setter makes the call return without any change.
     */
    public void addListener(AnalyticsListener setter) {
        h0_2 h0 = (h0_2) target;
        Objects.requireNonNull(h0);

        ArrayList listeners = h0.e;
        d0_2 pair;

        // Locking the list makes the duplicate scan and the add one atomic step for other code
        // that also locks it.
        synchronized (listeners) {
            for (int i = 0; i < h0.e.size(); i++) {
                if (setter.equals(((Pair) h0.e.get(i)).first)) {
                    return;
                }
            }

            // The listener is wrapped in a d0_2 and stored as a pair with it, so later lookups can
            // match on the original listener.
            pair = new d0_2(setter);
            h0.e.add(new Pair(setter, pair));
        }

        // Runs outside the lock. When field i is non-null and registerOnMeasurementEventListener
        // succeeds, the method returns. A null i or any of the caught exceptions falls through to
        // h0.b with a Z_2 built from h0 and the wrapper.
        if (h0.i != null) {
            try {
                h0.i.registerOnMeasurementEventListener(pair);
                return;
            } catch (RemoteException e) {
            } catch (BadParcelableException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NetworkOnMainThreadException e) {
            } catch (NullPointerException e) {
            } catch (SecurityException e) {
            } catch (UnsupportedOperationException e) {
            }
        }
        h0.b(new Z_2(h0, pair));
    }

    public void removeChildAt(int index) {
        // Target must be a RecyclerView. When getChildAt returns null for the index, the detach
        // notification and animation clearing are skipped, but removeViewAt still runs with that
        // index.
        ViewGroup parent = (RecyclerView) target;
        View childAt = parent.getChildAt(index);
        if (childAt != null) {
            // Notifies the detach and stops any running animation before the view leaves its
            // parent.
            RecyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        parent.removeViewAt(index);
    }

    @Override
    public int getDecoratedStart(View child) {
        // Both layoutParams and params read the same ItemLayoutParams object. The result is left
        // minus decoration inset minus margin: left 100, inset 8 and margin 16 give 76.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        LayoutHost dis = (LayoutHost) target;
        // Serves only as a null check on the host.
        dis.getClass();

        final ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        return child.getLeft() - params.insets.left - layoutParams.leftMargin;
    }

    @Override
    public int getDecoratedEnd(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        LayoutHost dis = (LayoutHost) target;
        dis.getClass();

        final ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        // Mirrors getDecoratedStart on the right edge: right 500, inset 8 and margin 16 give 524.
        return child.getRight() + params.insets.right + layoutParams.rightMargin;
    }

    @Override
    public TaskResult getCachedResponse(TaskRequest evt) {
        // Kind 17 wraps a nested adapter and returns null when there is none. The default branch
        // casts target to TaskRunner, logs any Exception through EventBus and returns null in that
        // case.
        switch (kind) {
            case 17: {
                MultiBridgeAdapter nextCache = (MultiBridgeAdapter) target;
                TaskResult cache = null;
                if (nextCache == null) {
                    return null;
                }

                // Uses the same monitor as storeResponse, flush and onRequest, so those calls on a
                // kind 17 wrapper never overlap.
                synchronized (this) {
                    TaskResult found = ((MultiBridgeAdapter) target).getCachedResponse(evt);
                    if (found == null) {
                        // no entry
                        evt.toString();
                        EventBus.trace();
                    } else if (System.currentTimeMillis() >= found.expiresAt) {
                        // entry expired
                        evt.toString();
                        EventBus.trace();
                        ((MultiBridgeAdapter) target).onRequest(evt);
                    } else {
                        // entry still valid
                        evt.toString();
                        EventBus.trace();
                        cache = found;
                    }
                }
                return cache;

            }
            default:
                TaskResult cache2 = null;
                try {
                    cache2 = ((TaskRunner) target).getCachedResponse(evt);
                } catch (Exception e) {
                    e.getMessage();
                    EventBus.logError(e);
                }
                return cache2;
        }
    }

    @Override
    public void storeResponse(TaskRequest evt, TaskResult result) {
        // The same split as getCachedResponse. Kind 17 stores under this object's lock; other
        // kinds store through TaskRunner, and exceptions there are logged, not thrown.
        switch (kind) {
            case 17: {

                MultiBridgeAdapter local = (MultiBridgeAdapter) target;
                if (local == null) {
                    break;
                }

                synchronized (this) {
                    evt.toString();
                    EventBus.trace();
                    ((MultiBridgeAdapter) target).storeResponse(evt, result);
                }
                break;
            }
            default:
                try {
                    ((TaskRunner) target).storeResponse(evt, result);
                } catch (Exception e) {
                    e.getMessage();
                    EventBus.logError(e);
                }
                break;
        }
    }

    @Override
    public void H(String status, int error, String detailedStatus, boolean fatal) {
        // Every argument is ignored. The only effect is calling c0 on the web view client's
        // listener, when that listener is non-null.
        Sd listener = ((AdWebViewClient) target).listener;
        if (listener != null) {
            listener.c0();
        }
    }

    public void checkAppForeground() {
        // Checks the session against the current wall-clock time. An expired session sets the
        // new-session flag, but a session starts here only when the process is in the foreground.
        SessionTracker cand = (SessionTracker) target;
        cand.checkOnWorker();

        AnalyticsRuntime app = (AnalyticsRuntime) cand.runtime;
        SessionStore appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        app.clock.getClass();
        if (appSession.isSessionExpired(System.currentTimeMillis())) {
            appSession = app.store;
            AnalyticsRuntime.checkStore(appSession);
            // When the process is not foreground the flag stays set, and the next updateSession
            // call starts the session instead.
            appSession.newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();
            // Fills the supplied info object with the calling process's state, which provides the
            // importance checked next.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                AnalyticsLog log = app.log;
                AnalyticsRuntime.checkLog(log);
                log.info.log("Detected application was in foreground");
                app.clock.getClass();
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    public boolean isDebugLoggable() {
        AnalyticsRuntime runtime = (AnalyticsRuntime) target;
        // Returns true only when the runtime name is null or empty and the log tag is loggable at
        // DEBUG. Any non-empty name gives false.
        if (TextUtils.isEmpty(runtime.name)) {
            AnalyticsLog log = runtime.log;
            AnalyticsRuntime.checkLog(log);
            if (Log.isLoggable(log.getTag(), Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The expiry check runs before lastActive is overwritten with time. On expiry the flag is set,
     * h4.c() is called, and the session state resets when SESSION_RESET is enabled.
     */
    public void updateSession(boolean paused, long time) {
        SessionTracker cand = (SessionTracker) target;
        cand.checkOnWorker();
        cand.checkActive();
        AnalyticsRuntime app = (AnalyticsRuntime) cand.runtime;
        SessionStore appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        if (appSession.isSessionExpired(time)) {
            appSession = app.store;
            AnalyticsRuntime.checkStore(appSession);
            appSession.newSessionFlag.set(true);
            h4.c();
            if (app.config.isEnabled(null, Flags.SESSION_RESET)) {
                app.getSessionState().reset();
            }
        }

        // lastActive is updated on every call, whether or not the session expired.
        appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        appSession.lastActive.set(time);

        appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        // A flag left by checkAppForeground also leads to a start here, not only one set in this
        // call.
        if (appSession.newSessionFlag.get()) {
            startSession(paused, time);
        }
    }

    public void startSession(boolean paused, long time) {
        SessionTracker cand = (SessionTracker) target;
        cand.checkOnWorker();
        AnalyticsRuntime app = (AnalyticsRuntime) cand.runtime;
        // Does nothing at all, not even updating lastActive, while the runtime is disabled.
        if (!app.isEnabled()) {
            return;
        }

        SessionStore appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        appSession.lastActive.set(time);
        app.clock.getClass();
        // Elapsed realtime appears only in the log line; every stored value is based on time.
        long realtime = SystemClock.elapsedRealtime();
        AnalyticsLog log = app.log;
        AnalyticsRuntime.checkLog(log);
        log.info.logValue(realtime, "Session started, time");
        // Integer division turns the millisecond time into whole seconds, so time 12345678 gives
        // session id 12345. That one value is written both as the "_sid" property and as the
        // stored sessionId.
        long millis = time / 1000;
        EventRecorder events = app.recorder;
        AnalyticsRuntime.checkRecorder(events);
        events.setPropertyAt(time, millis, "auto", "_sid");
        appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        appSession.sessionId.set(millis);

        appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        // Clearing the flag stops updateSession from starting another session until an expiry sets
        // it again.
        appSession.newSessionFlag.set(false);
        Bundle paramsBundle = new Bundle();
        paramsBundle.putLong("_sid", millis);
        // "_aib" is added only when both SESSION_AIB is enabled and the caller passed paused as
        // true.
        if (app.config.isEnabled(null, Flags.SESSION_AIB) && paused) {
            paramsBundle.putLong("_aib", 1L);
        }

        events = app.recorder;
        AnalyticsRuntime.checkRecorder(events);
        events.logEventAt(time, paramsBundle, "auto", "_s");

        ((j3_2) i3_2.p.o.b()).getClass();
        // The "_ssr" event depends on SESSION_FFR being enabled and a non-empty stored ffr value;
        // otherwise the method ends after "_s".
        if (!app.config.isEnabled(null, Flags.SESSION_FFR)) {
            return;
        }

        appSession = app.store;
        AnalyticsRuntime.checkStore(appSession);
        String ffr = appSession.ffrValue.get();
        if (TextUtils.isEmpty(ffr)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("_ffr", ffr);
        events = app.recorder;
        AnalyticsRuntime.checkRecorder(events);
        events.logEventAt(time, bundle, "auto", "_ssr");
    }

    @Override
    public void o(Object result) {
        SignalWebView view = (SignalWebView) result;
        AdLog.info("Initialized webview successfully for SDKCore.");

        V6 v6 = Z6.X8;
        AdClientRegistry settings = AdClientRegistry.instance;
        if (!((Boolean) settings.flagStore.getFlag(v6))) {
            return;
        }

        SignalCollector collector = (SignalCollector) target;
        Helpers.sendPing(collector.pingContext,
                "sgs",
                new Pair("se", "query_g"),
                new Pair("ad_format", "BANNER"),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(collector.retryCount.get()))
        );

        // Once this is set, w returns before its retry step, so later failures no longer start
        // another attempt.
        collector.initialized.set(true);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler webMessage, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Turns the boundary message into a WebMessage. Only string payloads get past the type
        // check below, and they are read as JSON with "method" and "data.adSessionId".
        WebMessageBoundaryInterface boundaryMessage =
                (WebMessageBoundaryInterface) Helpers.castTo(WebMessageBoundaryInterface.class, webMessage);
        InvocationHandler[] boundaryPorts = boundaryMessage.getPorts();
        PortHolder[] ports = new PortHolder[boundaryPorts.length];
        for (int i = 0; i < boundaryPorts.length; i++) {
            PortHolder port = new PortHolder(0);
            port.boundary = (WebMessagePortBoundaryInterface) Helpers.castTo(WebMessagePortBoundaryInterface.class, boundaryPorts[i]);
            ports[i] = port;
        }

        WebMessage message;
        // With payload support, type 0 becomes a string message and type 1 a byte-array message.
        // Any other type leaves message null and ends handling. Without payload support, getData
        // supplies a string.
        if (Features.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface boundaryPayload =
                    (WebMessagePayloadBoundaryInterface) Helpers.castTo(
                            WebMessagePayloadBoundaryInterface.class,
                            boundaryMessage.getMessagePayload()
                    );

            int type = boundaryPayload.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    byte[] b = boundaryPayload.getAsArrayBuffer();
                    message = new WebMessage(b);
                }
            } else {
                String s = boundaryPayload.getAsString();
                message = new WebMessage(s);
            }
        } else {
            String data = boundaryMessage.getData();
            message = new WebMessage(data);
        }

        if (message == null) {
            return;
        }

        InvocationHandler handler = replyProxy;
        IsomorphicObjectBoundaryInterface boundaryProxy =
                (JsReplyProxyBoundaryInterface) Helpers.castTo(
                        JsReplyProxyBoundaryInterface.class,
                        handler
                );
        // The reply proxy is obtained through getOrCreatePeer with a ReplyProxyFactory tagged 7.
        ReplyProxy proxy =
                (ReplyProxy) boundaryProxy.getOrCreatePeer(new ReplyProxyFactory(boundaryProxy, 7));

        Wi wi = (Wi) target;
        int messageType = message.type;
        // Any non-string message throws. For type 1 the message reads "Wrong data accessor type
        // detected. ArrayBuffer expected, but got String".
        if (messageType != 0) {
            String sType;
            switch (messageType) {
                case 1:
                    sType = "ArrayBuffer";
                    break;
                default:
                    sType = "Unknown";
            }
            String sMessage = "String";
            throw new IllegalStateException(
                    "Wrong data accessor type detected. "
                            + sType
                            + " expected, but got "
                            + sMessage);
        }

        String payloadString = message.data;


        String sessionId;
        String methodName;
        boolean terminatePrevSession;
        // Any JsonError while parsing makes the call return quietly, so malformed JSON and a
        // missing method or id are both dropped.
        try {

            JsonDict jo = new JsonDict(payloadString);
            methodName = jo.getString("method");
            sessionId = jo.getDict("data").getString("adSessionId");
            // Method names are compared exactly and case-sensitively. Anything other than
            // "startSession" or "finishSession" is ignored.
            terminatePrevSession = methodName.equals("startSession");

        } catch (JsonError ex) {
            return;
        }

        jc bridge = (jc) wi.p;
        try {
            if (terminatePrevSession) {
                jc.t(bridge, sessionId);
            } else if (methodName.equals("finishSession")) {
                // An unknown session id finds nothing and is ignored. A known one has a() called
                // and is then removed, so a repeated finish for that id does nothing.
                or session = (or) ((HashMap) bridge.r).get(sessionId);
                if (session != null) {
                    session.a();
                    ((HashMap) bridge.r).remove(sessionId);
                }
            }
        } catch (JsonError ex) {
        }
    }

    @Override
    public void flush() {
        // Kind 17 flushes the nested adapter under this object's lock. Other kinds flush the
        // TaskRunner target and log any Exception instead of throwing it.
        switch (kind) {
            case 17:
                MultiBridgeAdapter local = (MultiBridgeAdapter) target;
                if (local == null) {
                    break;
                }
                synchronized (this) {
                    EventBus.trace();
                    ((MultiBridgeAdapter) target).flush();
                }
                break;
            default:
                try {
                    ((TaskRunner) target).flush();
                } catch (Exception e) {
                    e.getMessage();
                    EventBus.logError(e);
                }
                break;
        }
    }

    @Override
    public void onRequest(TaskRequest evt) {
        // Kind 17 passes the request to the nested adapter under this object's lock, and does
        // nothing when there is none. Other kinds forward to the TaskRunner target and log
        // exceptions.
        switch (kind) {
            case 17: {

                MultiBridgeAdapter retries = (MultiBridgeAdapter) target;
                if (retries == null) {
                    break;
                }

                synchronized (this) {
                    evt.toString();
                    EventBus.trace();
                    ((MultiBridgeAdapter) target).onRequest(evt);
                }
                break;
            }
            default:
                try {
                    ((TaskRunner) target).onRequest(evt);
                } catch (Exception e) {
                    e.getMessage();
                    EventBus.logError(e);
                }
                break;
        }
    }

    @Override
    public void recordEvent(String eventType, Bundle params) {
        // Does nothing until setRecord has supplied a recorder. A JsonError from buildMessage
        // drops the event without any log.
        CrashRecorder record = (CrashRecorder) target;
        if (record != null) {
            try {
                final String $A$_event = "$A$:" + MultiBridgeAdapter.buildMessage(eventType, params);
                CrashCore bridge = record.core;
                // The offset is measured from the core's start, in milliseconds: startTime 5000
                // with current time 7250 gives 2250.
                final long timestamp = System.currentTimeMillis() - bridge.startTime;
                final CrashController s = bridge.controller;
                s.getClass();
                // The write happens on the controller's worker, not on the calling thread.
                s.worker.submit(new LogWriteTask(s, timestamp, $A$_event));
            } catch (JsonError ex) {

            }
        }
    }

    public void recordFatalException(CrashContext e, Thread t, Throwable ex) {
        // Here target must be a CrashController, not the CrashRecorder used by recordEvent. The
        // whole submit-and-wait sequence runs while holding the controller's monitor.
        final CrashController s = (CrashController) target;
        synchronized (s) {
            Objects.toString(ex);
            t.getName();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            long timestamp = System.currentTimeMillis();

            PendingResult q = s.worker.submitTask(new FatalCrashTask(s, timestamp, ex, t, e));
            try {
                // Waits on the task's PendingResult through Awaits.await. Any exception from that
                // wait is ignored, so the method returns normally.
                Awaits.await(q);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Kind 21: the suggestions popup of the SearchFragment in target was shown (true) or dismissed
     * (false). The host window dims while the popup shows.
     */
    public void onPopupShown(boolean shown) {
        SearchFragment.animateWindowDim((SearchFragment) target, shown);
    }

    public static int lowerCaseIndex(String word, int index) {
        // Subtracting 97, the code of 'a', maps 'a' to 'z' onto 0 to 25. In "cat", index 0 gives 2
        // and index 1 gives 0. 'C' gives -30 and throws CountryCodeException with "Not allowed
        // char: C". An index outside the string makes charAt throw first.
        char c = word.charAt(index);
        int offset = c - 97;
        boolean valid = offset >= 0 && offset < 26;
        String description = "Not allowed char: " + c;
        boolean checksEnabled = BuildFlags.isUnitTest;
        if (!valid) {
            throw new CountryCodeException(description);
        }
        return offset;
    }


    /**
     * Returns the JSON text for an event.
     *
     * @param name       event name
     * @param parameters event parameters
     */
    public static String buildMessage(String name, Bundle parameters) throws JsonError {
        // Builds {"name": name, "parameters": {...}} from every key in the bundle. An empty bundle
        // yields an empty parameters object, and a null bundle throws NullPointerException at
        // keySet().
        JsonDict root = new JsonDict();
        JsonDict paramsObject = new JsonDict();
        for (String key : parameters.keySet()) {
            // This JsonDict.put takes the value first and the key second, both here and for the
            // two root entries below.
            paramsObject.put(parameters.get(key), key);
        }
        root.put(name, "name");
        root.put(paramsObject, "parameters");
        return root.toString();
    }

    @Override
    public void onMenuChanged(MenuModel item, boolean expects) {
        // Kind 24 closes the action menu through the delegate. The default branch first closes the
        // root menu of a submenu, without the false flag, then forwards the event to the
        // presenter's callback when one exists.
        switch (kind) {
            case 24:
                DelegateImpl appDelegate = (DelegateImpl) target;
                appDelegate.closeActionMenu(item);
                break;

            default:
                if (item instanceof SubMenuModel) {
                    SubMenuModel nextItem = (SubMenuModel) item;
                    nextItem.parentMenu.getRootMenu().close(false);
                }

                ActionPresenter presenter = (ActionPresenter) target;
                MenuCallback itemInvokedListener = presenter.callback;
                if (itemInvokedListener != null) {
                    itemInvokedListener.onMenuChanged(item, expects);
                }
        }
    }

    @Override
    public View getChildView(int pos) {
        // Delegates to the host's getChild for the given position.
        return ((LayoutHost) target).getChild(pos);
    }

    @Override
    public int getChildCount() {
        // Answers with the value of the host's getStartOffset().
        return ((LayoutHost) target).getStartOffset();
    }

    @Override
    public void setFlags(int flags) {
        // Sets the flags on the kind 2 builder through ContentCompat, before buildContentInfo is
        // called.
        ContentCompat.setFlags((ContentInfo.Builder) target, flags);
    }
}
