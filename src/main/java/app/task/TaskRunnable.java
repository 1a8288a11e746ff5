/*
 * Packs many unrelated small jobs into one Runnable. The action number picks a case in run, which
 * casts target and argument to the types that case expects and does its job. The jobs include
 * delivering a CallbackSession result, loading stored ad settings, posting search events, showing
 * a suggestions popup, finishing queued work, and handling connection and sign-in results. Any
 * throwable raised inside run, checked ones included, leaves run unchanged through rethrow.
 */
package app.task;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.view.View;

import adclient.AdClientRegistry;

import adlog.AdLogger;

import adruntime.AdRuntime;

import adsettings.AdPreferenceStore;
import adsettings.AdSettingsLog;

import apimanager.ApiConnection;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.SignInHandler;

import app.screens.AppUtils;
import app.screens.SearchFoundEvent;
import app.screens.QueryTask;
import app.screens.ResultCallback;
import app.screens.SearchFailedEvent;
import app.screens.SuggestionsPopup;

import app.torritro.lookup.TorritroSearchProvider;

import clientbase.AccountAccessor;
import clientbase.AccountAccessorProxy;
import clientbase.Checks;

import clients.RemoteClient;

import connection.ConnectionState;

import constraints.ConstraintWatcher;

import cache.ArticleCache;

import json.JsonDict;
import json.JsonError;

import messaging.MessageRelay;

import netsecurity.SecurityPolicyCompat;

import app.data.NetworkError;

import recreation.LifecycleCheck;
import recreation.RecreationHelper;

import serial.SerialQueue;

import signals.ClickTaggingBridge;
import signals.SignalCollector;

import trackers.StateTracker;

import workapi.WorkLog;
import workapi.WorkOutcome;

import workexec.WorkRunner;

import workfuture.SettableResult;

import workmodel.WorkSpecification;

import worktrack.DelayedWorkScheduler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.signin.internal.zak;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {

    /** Selects which of the bundled tasks {@link #run()} performs. */
    public final int action;

    /**
     * Its type depends on action; each case casts it on use, so a mismatched pair fails with a
     * ClassCastException only when run executes.
     */
    public final Object argument;

    /**
     * Cast per case like argument; for action 0 it is the CallbackSession whose listener receives
     * the result.
     */
    public final Object target;

    /**
     * Stores action, argument and target; the boolean is accepted but not kept.
     */
    public TaskRunnable(int action, Object argument, Object target, boolean flag) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Used by action 7. Takes the first element of the Qj array held in target, converts it with
     * ts.V and pushes the result onto the front of the collector's pendingSignals while holding
     * that queue's lock. A null first element adds nothing.
     */
    private final void enqueueSignal() {
        SignalCollector collector = (SignalCollector) this.argument;
        // getClass serves as a null check, so a missing collector fails here before anything is
        // queued.
        collector.getClass();
        Qj qj = ((Qj[]) this.target)[0];
        if (qj != null) {
            pv signal = ts.V(qj);
            dq queue = collector.pendingSignals;
            synchronized (queue) {
                queue.a.addFirst(signal);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The outer catch passes every throwable to rethrow, so cases may throw checked exceptions
        // without run declaring them.
        try {
            // accessor and success are scratch values shared by cases 15 and 16; success becomes 1
            // when a ConnectionResult has status code 0.
            AccountAccessor accessor = null;
            int success = 0;
            switch (this.action) {
                // CallbackSession.deliverResult queues this case on its executor, with the
                // delivered value as argument.
                case 0:
                    ((CallbackSession) this.target).listener.deliverResult(this.argument);
                    return;
                case 1:
                    // Loads the private "admob" preferences into the store. Each getter falls back
                    // to the field's current value, so a missing key leaves that field as it was.
                    AdPreferenceStore store = (AdPreferenceStore) this.argument;
                    Context context = (Context) this.target;
                    store.getClass();
                    // Every field below is read while holding store.lock, so readers never see a
                    // half-loaded store.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    try {
                        synchronized (store.lock) {
                            store.preferences = sharedPreferences;
                            store.editor = editor;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                SecurityPolicyCompat.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance());
                            }
                            store.useHttps = store.preferences.getBoolean("use_https", store.useHttps);
                            store.contentUrlOptedOut = store.preferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
                            store.contentUrlHashes = store.preferences.getString("content_url_hashes", store.contentUrlHashes);
                            store.gadIdless = store.preferences.getBoolean("gad_idless", store.gadIdless);
                            store.contentVerticalOptedOut = store.preferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
                            store.contentVerticalHashes = store.preferences.getString("content_vertical_hashes", store.contentVerticalHashes);
                            store.versionCode = store.preferences.getInt("version_code", store.versionCode);
                            // When the boolean from t7.g is true and the registry's flag store
                            // sets skipAppSettings, the stored settings JSON and timestamp are
                            // ignored, and an empty Bc with 0 is used instead.
                            if (((Boolean) t7.g.s()).booleanValue() && AdClientRegistry.instance.flagStore.skipAppSettings) {
                                store.appSettings = new Bc("", 0L);
                            } else {
                                store.appSettings = new Bc(store.preferences.getString("app_settings_json", store.appSettings.e), store.preferences.getLong("app_settings_last_update_ms", store.appSettings.f));
                            }
                            store.appLastBackgroundTimeMs = store.preferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
                            store.requestInSessionCount = store.preferences.getInt("request_in_session_count", store.requestInSessionCount);
                            store.firstAdRequestTimeMs = store.preferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
                            store.neverPoolSlots = store.preferences.getStringSet("never_pool_slots", store.neverPoolSlots);
                            store.displayCutout = store.preferences.getString("display_cutout", store.displayCutout);
                            store.appMeasurementNpa = store.preferences.getInt("app_measurement_npa", store.appMeasurementNpa);
                            store.sdAppMeasureNpa = store.preferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
                            store.sdAppMeasureNpaTimestamp = store.preferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTimestamp);
                            store.inspectorInfo = store.preferences.getString("inspector_info", store.inspectorInfo);
                            store.linkedDevice = store.preferences.getBoolean("linked_device", store.linkedDevice);
                            store.linkedAdUnit = store.preferences.getString("linked_ad_unit", store.linkedAdUnit);
                            store.inspectorUiStorage = store.preferences.getString("inspector_ui_storage", store.inspectorUiStorage);
                            store.tcString = store.preferences.getString("IABTCF_TCString", store.tcString);
                            store.hasConsentForCookies = store.preferences.getInt("gad_has_consent_for_cookies", store.hasConsentForCookies);
                            // Unparsable JSON is only logged at level 5 and leaves
                            // nativeAdvancedSettings unchanged, so the rest of the load still
                            // completes.
                            try {
                                store.nativeAdvancedSettings = new JsonDict(store.preferences.getString("native_advanced_settings", "{}"));
                            } catch (JsonError parseError) {
                                AdLogger.logAtLevel(5);
                            }
                            // applyLoadedSettings still runs inside the lock, after every field
                            // has been assigned.
                            store.applyLoadedSettings();
                        }
                        return;
                    } catch (Throwable error) {
                        AdRuntime.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", error);
                        AdSettingsLog.logLoadFailure();
                        return;
                    }
                case 2:
                    // Blocks until the search provider's readyLatch opens, then runs the query on
                    // this thread. An interrupt restores the thread's interrupt flag and skips the
                    // query entirely.
                    try {
                        ((TorritroSearchProvider) this.target).readyLatch.await();
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    ((QueryTask) this.argument).run();
                    return;
                case 3:
                    // Posts the found event only while the query is not cancelled, tagged with the
                    // query's requestId; a cancelled query posts nothing.
                    if (!((QueryTask) this.target).cancelled) {
                        AppUtils.eventBus.post(new SearchFoundEvent((ResultCallback) this.argument, ((QueryTask) this.target).requestId));
                        return;
                    }
                    return;
                case 4:
                    // Same cancellation check as case 3, but posts a failure event carrying the
                    // NetworkError.
                    if (!((QueryTask) this.target).cancelled) {
                        AppUtils.eventBus.post(new SearchFailedEvent((NetworkError) this.argument, ((QueryTask) this.target).requestId));
                        return;
                    }
                    return;
                case 5:
                    SuggestionsPopup popup = (SuggestionsPopup) this.target;
                    // With a popup window present, it shows the window under the anchor view at
                    // the view's width and tells the host it was shown. While the view has no
                    // window token, meaning it is not attached to a window, this same runnable is
                    // posted again every 50 ms with no retry limit. A null popupWindow ends the
                    // case without showing anything.
                    if (popup.popupWindow != null) {
                        View view = (View) this.argument;
                        if (view.getWindowToken() != null) {
                            popup.popupWindow.setWidth(view.getWidth());
                            popup.popupWindow.showAsDropDown(view, 0, popup.verticalOffset);
                            popup.host.onPopupShown(true);
                            return;
                        }
                        view.postDelayed(this, 50L);
                        return;
                    }
                    return;
                case 6:
                    ((ArticleCache) this.target).executor.execute((Runnable) this.argument);
                    return;
                case 7:
                    enqueueSignal();
                    return;
                case 8:
                    // Tags a click URL, given as the target string, and reports it. The
                    // experimental tagger is used only when flag Z6.nb is on and an experimental
                    // tagger exists; otherwise the regular tagger is used.
                    ClickTaggingBridge bridge = (ClickTaggingBridge) this.argument;
                    bridge.getClass();
                    Uri uri = Uri.parse((String) this.target);
                    try {
                        if (((Boolean) AdClientRegistry.instance.flagStore.getFlag(Z6.nb)).booleanValue() && bridge.experimentTagger != null) {
                            uri = bridge.experimentTagger.a(uri, bridge.context, bridge.webView, null);
                        } else {
                            uri = bridge.tagger.a(uri, bridge.context, bridge.webView, null);
                        }
                    } catch (q4 error) {
                        AdLogger.logAtLevel(3);
                        AdRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", error);
                    }
                    bridge.clickReporter.a(uri.toString(), null);
                    return;
                case 9:
                    MessageRelay relay = (MessageRelay) this.target;
                    relay.receiver.deliver((String) this.argument);
                    return;
                case 10:
                    // Reads the finished work result. A non-null outcome is stored on the runner,
                    // while a null one is only logged as an error. Cancellation is logged at info
                    // level, and interruption or execution failure at error level.
                    WorkRunner runner = (WorkRunner) this.target;
                    try {
                        try {
                            WorkOutcome outcome = (WorkOutcome) ((SettableResult) this.argument).get();
                            if (outcome == null) {
                                WorkLog nullLog = WorkLog.get();
                                String workerName = runner.spec.workerClassName;
                                nullLog.error();
                            } else {
                                WorkLog resultLog = WorkLog.get();
                                String.format("%s returned a %s result.", runner.spec.workerClassName, outcome);
                                resultLog.debug();
                                runner.result = outcome;
                            }
                        } catch (CancellationException cancellation) {
                            WorkLog cancelLog = WorkLog.get();
                            cancelLog.info(cancellation);
                        } catch (InterruptedException | ExecutionException failure) {
                            WorkLog failureLog = WorkLog.get();
                            failureLog.error(failure);
                        }
                        return;
                    } finally {
                        // complete runs on every path, including unexpected throws, so the runner
                        // is finished once this task has run.
                        runner.complete();
                    }
                case 11:
                    // Logs, then hands the specification to the scheduler held by the
                    // DelayedWorkScheduler.
                    WorkLog scheduleLog = WorkLog.get();
                    WorkSpecification spec = (WorkSpecification) this.argument;
                    scheduleLog.debug();
                    ((DelayedWorkScheduler) this.target).scheduler.schedule(spec);
                    return;
                case 12:
                    // Case 12 records the argument as the check's activity, and case 13
                    // unregisters the check from the application's lifecycle callbacks.
                    LifecycleCheck lifecycleCheck = (LifecycleCheck) this.target;
                    lifecycleCheck.activity = this.argument;
                    return;
                case 13:
                    ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleCheck) this.target);
                    return;
                case 14:
                    // Invokes the stop method kept by RecreationHelper on the argument, passing
                    // the target and false. It prefers the variant that also takes a reason string
                    // whenever that method was found.
                    try {
                        Method method = RecreationHelper.performStopWithReason;
                        if (method != null) {
                            method.invoke(this.argument, this.target, Boolean.FALSE, "AppCompat recreation");
                            return;
                        }
                        RecreationHelper.performStop.invoke(this.argument, this.target, Boolean.FALSE);
                        return;
                    } catch (RuntimeException error) {
                        // Only an exception of exactly class RuntimeException whose message starts
                        // with "Unable to stop" is rethrown. Subclasses, other messages and every
                        // other throwable, reflection failures included, are swallowed.
                        if (error.getClass() == RuntimeException.class && error.getMessage() != null && error.getMessage().startsWith("Unable to stop")) {
                            throw error;
                        }
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                case 15:
                    // Handles a connection result for the connection registered under the state's
                    // apiKey; if the manager has none for that key, nothing happens.
                    ConnectionState connectionState = (ConnectionState) this.target;
                    ApiConnection connection = (ApiConnection) ((ApiManager) connectionState.manager).connections.get((ApiKey) connectionState.apiKey);
                    if (connection != null) {
                        ConnectionResult connectionResult = (ConnectionResult) this.argument;
                        if (connectionResult.statusCode == 0) {
                            success = 1;
                        }
                        if (success != 0) {
                            connectionState.connected = true;
                            RemoteClient client = (RemoteClient) connectionState.client;
                            // A client that requires sign-in connects here only if case 16 has
                            // already stored an account accessor; otherwise it waits for case 16
                            // to connect it. A client without sign-in connects at once with its
                            // default scopes.
                            if (client.requiresSignIn()) {
                                if (connectionState.connected && (accessor = (AccountAccessor) connectionState.accountAccessor) != null) {
                                    client.connectService(accessor, (Set) connectionState.scopes);
                                }
                            } else {
                                try {
                                    client.connectService(null, client.defaultScopes());
                                } catch (SecurityException ignored) {
                                    client.disconnect("Failed to get service from broker.");
                                    connection.onConnectionFailed(new ConnectionResult(10), null);
                                }
                            }
                        } else {
                            // A nonzero status is passed to the connection unchanged.
                            connection.onConnectionFailed(connectionResult, null);
                        }
                        return;
                    }
                    return;
                case 16:
                    // Processes a sign-in response. Success needs status 0 on both the response
                    // and its resolve-account result. The binder is then used as the local
                    // AccountAccessor if it provides one, and is otherwise wrapped in a proxy; a
                    // null binder leaves accessor null.
                    zak signInResponse = (zak) this.argument;
                    if (signInResponse.p.statusCode == 0) {
                        success = 1;
                    }
                    SignInHandler handler = (SignInHandler) this.target;
                    if (success != 0) {
                        zav resolveResponse = signInResponse.q;
                        Checks.checkNotNull(resolveResponse);
                        ConnectionResult accountResult = resolveResponse.q;
                        if (accountResult.statusCode == 0) {
                            ConnectionState state = handler.connectionState;
                            IBinder binder = resolveResponse.p;
                            if (binder != null) {
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                            state.getClass();
                            Set scopes;
                            // Both an accessor and the handler's scopes are needed. They are
                            // stored on the state so case 15 can connect later, and the client
                            // connects now only if the state is already connected. If either is
                            // missing, the state fails with status 4.
                            if (accessor != null && (scopes = handler.scopes) != null) {
                                state.accountAccessor = accessor;
                                state.scopes = scopes;
                                if (state.connected) {
                                    ((RemoteClient) state.client).connectService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                                state.onFailure(new ConnectionResult(4));
                            }
                        } else {
                            String valueOf = String.valueOf(accountResult);
                            StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                            sb.append("Sign-in succeeded with resolve account failure: ");
                            sb.append(valueOf);
                            Exception exc = new Exception();
                            Log.wtf("SignInCoordinator", sb.toString(), exc);
                            // Fails the state with the resolve-account result. This branch returns
                            // early, so it releases the sign-in client itself; the other paths
                            // release it below.
                            handler.connectionState.onFailure(accountResult);
                            handler.signInClient.release();
                            return;
                        }
                    } else {
                        handler.connectionState.onFailure(signInResponse.p);
                    }
                    handler.signInClient.release();
                    return;
                case 17:
                    // For each watcher, reads the tracker's current state anew, sets it as the
                    // watcher's currentValue and then notifies the watcher's callback with that
                    // value.
                    for (ConstraintWatcher watcher : (ArrayList<ConstraintWatcher>) this.argument) {
                        Object value = watcher.currentValue = ((StateTracker) this.target).currentState;
                        watcher.notifyChange(watcher.callback, value);
                    }
                    return;
                default:
                    // Any other action runs the target runnable, then asks the SerialQueue to
                    // schedule its next task even if the runnable throws, so one failure does not
                    // stall the queue.
                    SerialQueue queue = (SerialQueue) this.argument;
                    try {
                        ((Runnable) this.target).run();
                        return;
                    } finally {
                        queue.scheduleNext();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; it is written as a throw only so the compiler sees
            // that this branch ends here.
            throw rethrow(thrown);
        }
    }

    public TaskRunnable(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores target, argument and action; the extra parameter is not kept.
     */
    public TaskRunnable(Object target, Object argument, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
