/*
 * Runs one of many unrelated background jobs from a single Runnable, chosen by the integer kind
 * fixed at construction. The three untyped slots target, argument and extra carry that job's
 * inputs. Each case casts the slots to the types it expects, so an instance must be built with the
 * slot layout that its kind's case reads. run() switches on kind and either does the work inline
 * or hands off to a private helper. The HTTP kind reports through postResult, which posts the
 * outcome, with this runnable attached, to the network client's scheduler; any kind outside 0 to
 * 24 reaches the default branch, which acknowledges an incoming message.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.ca0;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.u0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import adsruntime.AdsRuntime;
import adtypes.AdType;
import app.analytics.ActionRunnable;
import app.analytics.AppInfo;
import app.analytics.AppLogger;
import app.analytics.AppMeasurementImpl;
import app.analytics.ConditionalProperty;
import app.analytics.ConfigStore;
import app.analytics.ConsentType;
import app.analytics.EventNameMap;
import app.analytics.EventParams;
import app.analytics.EventParcel;
import app.analytics.EventStore;
import app.analytics.JobCallback;
import app.analytics.LoggedValue;
import app.analytics.MeasurementCore;
import app.analytics.MeasurementService;
import app.analytics.MeasurementUtils;
import app.analytics.NetworkClient;
import app.analytics.ProtoConverter;
import app.analytics.RemoteMeasurementService;
import app.analytics.ServiceHandler;
import app.analytics.UserAttribute;
import app.analytics.WorkerScheduler;
import banner.BannerAdLoader;
import callbacks.ResultListener;
import collections.KeyedMap;
import common.Checks;
import components.ComponentToggler;
import consumers.ResultConsumer;
import decorations.ViewDecoration;
import delivery.ResultDelivery;
import engine.Camera2Engine;
import camera.CameraEngine;
import engine.LatchCountDown;
import jobs.UploadJobHost;
import lifecycle.CallbackFragment;
import lifecycle.SupportCallbackFragment;
import listeners.TaskListener;
import messaging.DirectExecutor;
import messaging.IncomingMessage;
import messaging.MessageRequest;
import messaging.MessengerClient;
import netcallback.ResponseCallback;
import orchestrator.CameraOrchestrator;
import orchestrator.CameraState;
import orchestrator.OrchestratorJob;
import paths.PathUtils;
import platform.BannerLoadCallback;
import platform.PlatformApp;
import requests.FailureListener;
import requests.QueuedRequest;
import requests.RequestError;
import requests.RequestResult;
import sender.RequestSender;
import signals.SignalGenerator;
import storagerequests.DownloadUrlRequest;
import support.StorageLocation;
import taskutil.TaskResults;
import tasks.CompletableTask;
import tasks.PendingTask;
import tasks.TaskCompletion;
import views.ViewCallback;
import views.ViewHelper;
import web.CookieManagers;
import work.StartToken;
import work.WorkProcessor;
import workers.WorkerThread;
import workextras.StartExtras;
import worklog.WorkLogger;

/**
 * A runnable built once for one job. Only kind is final; the three slots are public and mutable,
 * so they can be filled or replaced after construction, as long as that happens before run().
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run() and never changes, so one instance always performs the same job.
     * The constructors that hard-code it (12, 18 and 23) tie their parameter types to the matching
     * case.
     */
    public final int kind;
    /**
     * First input slot: for example, the Callable in kind 11, the URL in kind 18 and the
     * orchestrator job in kind 24.
     */
    public Object target;
    /**
     * Second input slot: for example, the event name in kind 5, the app id in kind 13 and the
     * worker thread in kind 24.
     */
    public Object argument;
    /**
     * Third input slot: in kinds 14 to 17 it holds the ServiceHandler, and in kind 18 the
     * NetworkClient that both fetchHttp and postResult read.
     */
    public Object extra;

    /**
     * Leaves all three slots null. Any case that reads a slot casts and dereferences it without
     * checking, so the slots must be assigned before run().
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * General form: the slots are stored as given, with kind last.
     */
    public TaskRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    // Same fields as above, with the extra object passed first.
    public TaskRunnable(Object extra, Object target, Object argument, int kind, boolean extraFirst) {
        // The boolean only tells this signature apart from the one above; its value is not stored
        // and has no effect on run().
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds kind 18, the HTTP fetch. The name is only checked for emptiness and is not kept; the
     * URL goes to target and the response callback to argument.
     */
    public TaskRunnable(NetworkClient extra, String name, URL target, ResponseCallback argument) {
        this.kind = 18;
        this.extra = extra;
        Checks.checkNotEmpty(name);
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds kind 12, whose case passes the token and extras to the processor's start call.
     */
    public TaskRunnable(WorkProcessor target, StartToken argument, StartExtras extra) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds kind 23. The callback parameter is not stored; only the view, the decoration and the
     * animator reach run().
     */
    public TaskRunnable(View target, ViewCallback callback, ViewDecoration argument, ValueAnimator extra) {
        this.kind = 23;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void run() {
        // A slot holding the wrong type fails with ClassCastException here, when the case runs,
        // not at construction.
        switch (kind) {
            case 0: {
                EventRecorder recorder = (EventRecorder) target;
                recorder.getClass();
                // The event is recorded before the listener is called, so the record is already
                // made even if the listener throws. The listener receives the same status object
                // that went into the event, together with the request's token.
                ResultStatus status = ResultStatuses.COMMON_STATUS;
                recorder.record(EventFactory.create(24, 4, status));
                String token = ((RequestInfo) extra).token;
                ((ResultListener) argument).onResult(status, token);
                break;
            }
            case 1:
                // Kind 1 delivers a queued request's result; see deliverResponse.
                deliverResponse();
                break;
            case 2: {
                CallbackFragment fragment = (CallbackFragment) extra;
                // Replays lifecycle steps on a callback that was attached late. Each threshold the
                // fragment's state has already passed triggers its call, in ascending order. For
                // example, a state of 3 gives calls d, g and e but not h, and a state of 0 gives
                // none.
                int state = fragment.state;
                LifecycleCallback callback = (LifecycleCallback) target;
                if (state > 0) {
                    Bundle bundle = fragment.savedState;
                    // The saved state is looked up under the key held in argument; with no saved
                    // bundle the callback receives null.
                    callback.d(bundle != null ? bundle.getBundle((String) argument) : null);
                }
                if (fragment.state >= 2) {
                    callback.g();
                }
                if (fragment.state >= 3) {
                    callback.e();
                }
                if (fragment.state >= 4) {
                    callback.h();
                }
                if (fragment.state >= 5) {
                    callback.getClass();
                }
                break;
            }
            case 3: {
                // Same replay as kind 2, for the other fragment type that exposes state and
                // savedState.
                SupportCallbackFragment fragment = (SupportCallbackFragment) extra;
                int state = fragment.state;
                LifecycleCallback callback = (LifecycleCallback) target;
                if (state > 0) {
                    Bundle bundle = fragment.savedState;
                    callback.d(bundle != null ? bundle.getBundle((String) argument) : null);
                }
                if (fragment.state >= 2) {
                    callback.g();
                }
                if (fragment.state >= 3) {
                    callback.e();
                }
                if (fragment.state >= 4) {
                    callback.h();
                }
                if (fragment.state >= 5) {
                    callback.getClass();
                }
                break;
            }
            case 4: {
                Uri uri_1 = DownloadUrlRequest.BASE_URI;

                // Builds a download URL for a storage reference. It sends a DownloadUrlRequest
                // through the sender, reads the first download token from the JSON reply, and
                // appends it to the object's media URL.
                com.google.firebase.storage.h_2 reference = (com.google.firebase.storage.h_2) target;
                reference.w.getClass();
                Uri uri = reference.v;

                // The request is built from the reference's URI and from the app that owns the
                // reference's storage instance.
                StorageLocation location = new StorageLocation(uri);

                com.google.firebase.storage.d_2 storage = reference.w;
                PlatformApp app = storage.a;
                DownloadUrlRequest request = new DownloadUrlRequest(location, app, 0);
                RequestSender sender = (RequestSender) extra;
                sender.send(request, true);

                Uri parseResult = null;

                if (request.isSuccessful()) {
                    JSONObject jsonObject;
                    // An empty or unparseable body becomes an empty JSON object. optString then
                    // yields an empty string, so no URL is built and parseResult stays null.
                    if (!TextUtils.isEmpty(request.responseBody)) {
                        try {
                            jsonObject = new JSONObject(request.responseBody);
                        } catch (JSONException e) {
                            Log.e("NetworkRequest", "error parsing result into JSON:" + request.responseBody, e);
                            jsonObject = new JSONObject();
                        }
                    } else {
                        jsonObject = new JSONObject();
                    }

                    String str = jsonObject.optString("downloadTokens");
                    if (!TextUtils.isEmpty(str)) {
                        // The token field can hold several comma-separated tokens, and only the
                        // first is used. For a non-empty string, split always returns at least one
                        // element, so index 0 exists; for example, "t1,t2" gives t1.
                        String tokenValue = str.split(",", -1)[0];

                        storage.getClass();
                        Uri baseUri = DownloadUrlRequest.BASE_URI;
                        String authority = uri.getAuthority();
                        // Example: for bucket B, if the normalized path is x/y.jpg, the result is
                        // BASE_URI/b/B/o/x%2Fy.jpg?alt=media&token=t1, because appendPath
                        // percent-encodes the slash. An empty or root path skips the o segment.
                        Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
                        String path = PathUtils.normalize(uri.getPath());
                        // Only a real object path gets the "o" segment.
                        Uri.Builder downloadBuilder = (path.length() > 0 && !"/".equals(path)
                                ? builder.appendPath("o").appendPath(path) : builder).build().buildUpon();
                        downloadBuilder.appendQueryParameter("alt", "media");
                        downloadBuilder.appendQueryParameter("token", tokenValue);
                        parseResult = downloadBuilder.build();
                    }
                }

                // A null completion means no caller is waiting, and the result is dropped. Success
                // needs both a successful request and no recorded IOException; otherwise the
                // failure is built from the result code and that exception. A successful request
                // whose reply carries no token completes with a null URI.
                TaskCompletion completion = (TaskCompletion) argument;
                if (completion != null) {
                    IOException iOException = request.exception;
                    if (request.isSuccessful() && iOException == null) {
                        completion.setResult(parseResult);
                    } else {
                        completion.setException(com.google.firebase.storage.g_2.b(request.resultCode, iOException));
                    }
                }
                break;
            }
            case 5: {
                vl listener = (uv) ((ListenerHolder) target).listener;
                // If the holder has no listener, the name and map are dropped without error.
                if (listener != null) {
                    listener.a((String) argument, (Map) extra);
                }
                break;
            }
            case 6: {
                // Switches each of the four constraint proxy receivers on or off to match the
                // booleans in the broadcast. A missing extra counts as false and disables that
                // receiver.
                BroadcastReceiver.PendingResult pendingResult_1 = (BroadcastReceiver.PendingResult) extra;
                Context context_1 = (Context) argument;
                Intent intent_1 = (Intent) target;
                try {
                    boolean enabled1 = intent_1.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean enabled2 = intent_1.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean enabled3 = intent_1.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean enabled4 = intent_1.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String reason_1 = "Updating proxies: "
                            + "(BatteryNotLowProxy ("
                            + enabled1
                            + "), "
                            + "BatteryChargingProxy ("
                            + enabled2
                            + "), "
                            + "StorageNotLowProxy ("
                            + enabled3
                            + "), "
                            + "NetworkStateProxy ("
                            + enabled4
                            + "), ";
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, reason_1);

                    ComponentToggler.setEnabled(context_1, ConstraintProxy.BatteryNotLowProxy.class, enabled1);
                    ComponentToggler.setEnabled(context_1, ConstraintProxy.BatteryChargingProxy.class, enabled2);
                    ComponentToggler.setEnabled(context_1, ConstraintProxy.StorageNotLowProxy.class, enabled3);
                    ComponentToggler.setEnabled(context_1, ConstraintProxy.NetworkStateProxy.class, enabled4);
                } finally {
                    // finish() runs even if the logging or a toggle throws, so the broadcast's
                    // pending result is released on every path.
                    pendingResult_1.finish();
                }
                break;
            }
            case 7: {
                Camera2Engine engine = (Camera2Engine) extra;
                CaptureRequest.Builder builder = engine.repeatingBuilder;

                com.otaliastudios.cameraview.controls.g_2 flash = (com.otaliastudios.cameraview.controls.g_2) target;
                // applyFlash reports whether the builder changed. Outside preview, that report
                // alone decides whether the repeating request is reissued.
                boolean modified_1 = engine.applyFlash(builder, flash);
                // In preview, the code sends one capture with engine.flash set to OFF, then
                // restores engine.flash from argument, reapplies and restarts the repeating
                // request, so the single capture is made before the new setting takes effect.
                if (engine.stateHolder.state == CameraState.PREVIEW) {
                    engine.flash = com.otaliastudios.cameraview.controls.g_2.OFF;
                    engine.applyFlash(engine.repeatingBuilder, flash);

                    try {
                        // The one-off capture uses no listener and no handler. On
                        // CameraAccessException the case leaves through the rethrow with
                        // engine.flash still OFF and no repeating request reissued.
                        engine.session.capture(engine.repeatingBuilder.build(), /* listener= */ null, /* handler= */ null);
                    } catch (CameraAccessException e) {
                        throw Camera2Engine.toCameraException(e);
                    }

                    engine.flash = (com.otaliastudios.cameraview.controls.g_2) argument;
                    engine.applyFlash(engine.repeatingBuilder, flash);
                    engine.applyRepeatingRequest();
                } else if (modified_1) {
                    engine.applyRepeatingRequest();
                }
                break;
            }
            case 8: {
                com.otaliastudios.cameraview.controls.f_2 mode_1 = (com.otaliastudios.cameraview.controls.f_2) target;
                CameraEngine engine2_1 = (CameraEngine) extra;

                // If the engine accepts the control value, the preview restarts. Otherwise the
                // preview is left running, and the value from argument is stored in
                // pendingControl.
                if (engine2_1.applyControl(mode_1)) {
                    engine2_1.restartPreview();
                } else {
                    engine2_1.pendingControl = (com.otaliastudios.cameraview.controls.f_2) argument;
                }
                break;
            }
            case 9: {
                BannerAdLoader loader = (BannerAdLoader) target;
                Bundle extras = (Bundle) argument;
                loader.getClass();
                // Records in the request extras whether the loader's web view accepts third-party
                // cookies, before banner signals are generated. With no cookie manager available,
                // the flag is false.
                boolean accept = false;
                final AdsRuntime runtime = AdsRuntime.instance;
                runtime.webViewSupport.getClass();

                final CookieManager cookieManager = CookieManagers.get();
                if (cookieManager != null) {
                    accept = cookieManager.acceptThirdPartyCookies(loader.webView);
                }
                extras.putBoolean("accept_3p_cookie", accept);
                AdType adType = AdType.BANNER;

                // The extras go into a new ad request whose builder takes 5 and the extras, and
                // the banner callback from extra is passed along with the loader's context.
                SignalGenerator.generate(loader.context, adType, new AdRequest(new AdRequest.Builder(5).d(extras)),
                        (BannerLoadCallback) extra);
                break;
            }
            case 10: {
                ca0 reporter = (ca0) target;
                // Copies the reporter's base map, so each report adds its own keys without
                // touching the shared one. It then adds the action, followed by every pair whose
                // key and value are both non-empty; a pair with an empty value is skipped. When
                // keys repeat, later pairs overwrite earlier entries, including action.
                ConcurrentHashMap newMap = new ConcurrentHashMap(reporter.a);
                String actionKey = "action";
                if (!TextUtils.isEmpty(actionKey)) {
                    String action = (String) argument;
                    if (!TextUtils.isEmpty(action)) {
                        newMap.put(actionKey, action);
                    }
                }
                for (Pair pair : (Pair[]) extra) {
                    String str = (String) pair.first;
                    String str2 = (String) pair.second;
                    if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                        newMap.put(str, str2);
                    }
                }
                reporter.a(newMap, false);
                break;
            }
            case 11: {
                // Runs the Callable on the current thread and posts its value to the handler's
                // thread inside a ResultDelivery of kind 0. The consumer cannot tell a thrown
                // Exception from a real null result. A thrown Error escapes run(), and nothing is
                // posted.
                Object result = null;
                try {
                    result = ((Callable<?>) target).call();
                } catch (Exception e) {
                    // A failed call delivers null.
                }
                ResultConsumer consumer = (ResultConsumer) argument;
                ResultDelivery delivery = new ResultDelivery(0, consumer, result);
                Handler handler = (Handler) extra;
                handler.post(delivery);
                break;
            }
            // Kind 12 starts the work processor with the token and extras.
            case 12:
                ((WorkProcessor) target).start((StartToken) argument, (StartExtras) extra);
                break;
            case 13: {
                // Stores default event parameters for one app id. The store must be ready, on its
                // worker thread and initialized before anything is read, and the app id must be
                // non-empty.
                EventStore store = ((ServiceHandler) target).core.store;
                MeasurementCore.ensureReady(store);
                store.checkOnWorker();
                store.checkInitialized();
                String appId = (String) argument;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle inputBundle = (Bundle) extra;
                AppMeasurementImpl measurement = (AppMeasurementImpl) store.runtime;
                EventParams params;

                // Cleans a copy of the input bundle. Null keys, and values that normalize to null,
                // are removed through the iterator; every other value is rewritten in its
                // normalized form. A null or empty input gives an empty parameter set, which is
                // still encoded and stored.
                if (inputBundle != null && !inputBundle.isEmpty()) {
                    Bundle bundle = new Bundle(inputBundle);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();

                        if (key == null) {
                            final AppLogger nameLogger = measurement.logger;
                            AppMeasurementImpl.ensureInitialized(nameLogger);
                            nameLogger.error.f("Param name can't be null");
                            iterator.remove();
                        } else {
                            final MeasurementUtils utils = measurement.utils;
                            AppMeasurementImpl.ensureCreated(utils);
                            Object value = utils.normalizeValue(key, bundle.get(key));
                            if (value == null) {
                                final AppLogger valueLogger = measurement.logger;
                                AppMeasurementImpl.ensureInitialized(valueLogger);
                                final String formattedName = measurement.formatter.formatParamName(key);
                                valueLogger.warning.g("Param value can't be null", formattedName);
                                iterator.remove();
                            } else {
                                final MeasurementUtils putUtils = measurement.utils;
                                AppMeasurementImpl.ensureCreated(putUtils);
                                putUtils.putValue(bundle, key, value);
                            }
                        }
                    }
                    params = new EventParams(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    params = new EventParams(bundle);
                }
                ProtoConverter converter = store.converter();

                // Encodes the parameters as one message with time 0 and one param entry per key.
                // Each value is non-null here because null values were removed above, and
                // checkNotNull enforces this.
                com.google.android.gms.internal.measurement.e3_2 builder = f3_2.E();
                builder.d();
                f3_2.B(/* timeMillis= */ 0L, (f3_2) builder.w);
                BaseBundle paramBundle = params.bundle;
                for (String key : paramBundle.keySet()) {
                    h3_2 paramBuilder = com.google.android.gms.internal.measurement.i3_2.F();
                    paramBuilder.g(key);
                    Object value = paramBundle.get(key);
                    Checks.checkNotNull(value);
                    converter.putParamValue(paramBuilder, value);
                    builder.f(paramBuilder);
                }

                byte[] byteArray = ((f3_2) builder.b()).c();

                AppLogger logger = store.logger();
                String formattedAppId = measurement.formatter.formatAppId(appId);
                Integer size = byteArray.length;
                // Logs the formatted app id together with the byte size of the encoded parameters.
                logger.verbose.e(formattedAppId, size, "Saving default event parameters, appId, data size");

                // The insert uses the replace conflict mode, so a conflicting row is replaced
                // instead of failing. A -1 return and an SQLiteException are both only logged, and
                // nothing is retried.
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", byteArray);
                try {
                    // 5 is SQLiteDatabase.CONFLICT_REPLACE.
                    if (store.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        store.logger().error.g("Failed to insert default event parameters (got -1). appId",
                                AppLogger.wrapAppId(appId));
                    }
                } catch (SQLiteException e) {
                    final AppLogger errorLogger = store.logger();
                    final LoggedValue loggedAppId = AppLogger.wrapAppId(appId);
                    errorLogger.error.e(loggedAppId, e, "Error storing default event parameters. appId");
                }
                break;
            }
            case 14: {
                ServiceHandler handler = (ServiceHandler) extra;
                handler.core.checkOnWorker();
                // Runs on the core's worker thread. A null attribute value removes the conditional
                // property; any other value sets it.
                ConditionalProperty property = (ConditionalProperty) target;
                Object value = property.attribute.getValue();
                AppInfo appInfo = (AppInfo) argument;
                if (value == null) {
                    handler.core.removeConditionalProperty(property, appInfo);
                } else {
                    handler.core.setConditionalProperty(property, appInfo);
                }
                break;
            }
            case 15: {
                ServiceHandler handler = (ServiceHandler) extra;
                EventParcel event = (EventParcel) target;
                MeasurementCore core = handler.core;
                // An event named _cmp whose _cis parameter is referrer broadcast or referrer API
                // is renamed to _cmpx. It keeps its params, origin and timestamp, and this happens
                // before the engine or processEvent sees it.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle paramBundle = eventParams.bundle;
                        if (paramBundle.size() != 0) {
                            String source = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                final AppLogger filterLogger = core.logger();
                                final String description = event.toString();
                                filterLogger.debug.g("Event has been filtered ", description);
                                event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                // Every path below calls processEvent at least once. Without an app key, or with
                // no config or a config whose r() returns 0, the event goes straight to the final
                // processEvent call.
                final String eventName = event.name;
                final ConfigStore configStore = core.configStore;
                final ProtoConverter converter = core.converter;
                MeasurementCore.ensureReady(configStore);
                final AppInfo appInfo = (AppInfo) argument;
                final String appKey = appInfo.appKey;
                if (!TextUtils.isEmpty(appKey)) {
                    final KeyedMap configs = configStore.configs;
                    com.google.android.gms.internal.measurement.w_2 engine = null;
                    final r2_2 config = (r2_2) configs.getOrDefault(appKey, null);
                    if (config != null && config.r() != 0) {
                        final un verboseLog = core.logger().verbose;
                        final String configKey = appInfo.appKey;
                        verboseLog.g("EES config found for", configKey);
                        final ConfigStore engineStore = core.configStore;
                        MeasurementCore.ensureReady(engineStore);
                        if (!TextUtils.isEmpty(configKey)) {
                            engine = (com.google.android.gms.internal.measurement.w_2) engineStore.engines.get(configKey);
                        }
                        // A config without a loaded engine for that key also falls back to plain
                        // processing.
                        if (engine == null) {
                            core.logger().verbose.g("EES not loaded for", configKey);
                            handler.processEvent(event, appInfo);
                            return;
                        }

                        boolean applied;
                        try {
                            MeasurementCore.ensureReady(converter);
                            // The engine sees the event under its translated name when
                            // EventNameMap maps it, and under its own name otherwise, with the
                            // params copied into a map. A k0_2 thrown here is logged and counts as
                            // not applied.
                            HashMap paramMap = ProtoConverter.toMap(event.params.copyBundle(), true);
                            String translated = EventNameMap.translate(eventName, EventNameMap.SOURCE_NAMES,
                                    EventNameMap.TARGET_NAMES);
                            String engineName = translated == null ? eventName : translated;
                            Object unusedInit = com.google.android.gms.internal.measurement.d_2.d;
                            long timestamp = event.timestamp;
                            applied = engine.b(new com.google.android.gms.internal.measurement.d_2(engineName, timestamp,
                                    paramMap));
                        } catch (k0_2 e) {
                            final AppLogger errorLogger = core.logger();
                            final String loggedAppId = appInfo.appId;
                            errorLogger.error.e(loggedAppId, eventName, "EES error. appId, eventName");
                            applied = false;
                        }

                        if (!applied) {
                            core.logger().verbose.g("EES was not applied to event", eventName);
                            handler.processEvent(event, appInfo);
                            return;
                        }

                        // When state.b does not equal state.a, the event converted from result.b
                        // is processed in place of the original; otherwise the original is
                        // processed. After that, every entry in result.c is converted and
                        // processed in turn, so one input can produce several processEvent calls.
                        final com.google.android.gms.internal.measurement.c_2 state = engine.c;
                        final boolean edited = !state.b.equals(state.a);
                        final com.google.android.gms.internal.measurement.c_2 result = engine.c;
                        if (edited) {
                            core.logger().verbose.g("EES edited event", eventName);
                            MeasurementCore.ensureReady(converter);
                            handler.processEvent(ProtoConverter.toEvent(result.b), appInfo);
                        } else {
                            handler.processEvent(event, appInfo);
                        }

                        if (!engine.c.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.d_2 created
                                    : (ArrayList<com.google.android.gms.internal.measurement.d_2>) result.c) {
                                final AppLogger createdLogger = core.logger();
                                final String createdName = created.a;
                                createdLogger.verbose.g("EES logging created event", createdName);
                                MeasurementCore.ensureReady(converter);
                                handler.processEvent(ProtoConverter.toEvent(created), appInfo);
                            }
                        }
                        return;
                    }
                }
                handler.processEvent(event, appInfo);
                return;
            }
            case 16: {
                // Runs on the core's worker thread and passes the event and the string from
                // argument to the core's handleEvent.
                ServiceHandler handler = (ServiceHandler) extra;
                handler.core.checkOnWorker();
                handler.core.handleEvent((EventParcel) target, (String) argument);
                break;
            }
            case 17: {
                // Mirrors kind 14 for user attributes: a null value removes the attribute by its
                // name, and any other value sets it.
                ServiceHandler handler = (ServiceHandler) extra;
                handler.core.checkOnWorker();
                UserAttribute attribute = (UserAttribute) target;
                Object value = attribute.getValue();
                AppInfo appInfo = (AppInfo) argument;
                if (value == null) {
                    handler.core.removeUserAttribute(attribute.name, appInfo);
                } else {
                    handler.core.setUserAttribute(attribute, appInfo);
                }
                return;
            }
            case 18:
                // Kind 18 runs the HTTP fetch, and fetchHttp reports through postResult.
                fetchHttp();
                return;
            case 19:
                // Kind 19 fills the AtomicReference held in target and wakes a thread waiting on
                // it.
                fetchAppInstanceId();
                return;
            case 20: {
                // Gets the app instance id from the remote service when analytics storage consent
                // is granted, caches it in identity and settings, and sends it to the result
                // receiver. The finally block sends even if consent is denied, the binder is null,
                // or the call throws RemoteException; in those cases the receiver gets null.
                AppInfo appInfo = (AppInfo) target;
                u0_2 resultReceiver = (u0_2) argument;
                MeasurementService service = (MeasurementService) extra;
                String instanceId = null;
                try {
                    if (service.settings().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                        RemoteMeasurementService binder = service.binder;
                        if (binder == null) {
                            service.logger().error.f("Failed to get app instance id");
                            return;
                        }

                        Checks.checkNotNull(appInfo);
                        instanceId = binder.getAppInstanceId(appInfo);
                        // A null id from the service leaves the cached identity and preference
                        // untouched.
                        if (instanceId != null) {
                            service.identity().setAppInstanceId(instanceId);
                            service.settings().instanceIdPref.set(instanceId);
                        }

                        service.afterServiceCall();
                    } else {
                        service.logger().info.f("Analytics storage consent denied; will not get app instance id");
                        service.identity().setAppInstanceId(null);
                        service.settings().instanceIdPref.set(null);
                    }
                } catch (RemoteException e) {
                    service.logger().error.g("Failed to get app instance id", e);
                } finally {
                    service.results().sendString(instanceId, resultReceiver);
                }
                break;
            }
            case 21: {
                AppInfo appInfo = (AppInfo) target;
                MeasurementService service = (MeasurementService) extra;
                // Pushes default event parameters to the remote service. With no binder, or on
                // RemoteException, the failure is only logged, and nothing is retried here.
                RemoteMeasurementService binder = service.binder;
                if (binder == null) {
                    service.logger().error.f("Failed to send default event parameters to service");
                    return;
                } else {
                    try {
                        Checks.checkNotNull(appInfo);
                        binder.setDefaultEventParameters((Bundle) argument, appInfo);
                    } catch (RemoteException e) {
                        service.logger().error.g("Failed to send default event parameters to service", e);
                    }
                }
                break;
            }
            case 22: {
                UploadJobHost host = (UploadJobHost) target;
                // Logs that the upload was processed, then passes the JobParameters back through
                // the host's callback to finish the job.
                host.getClass();
                ((AppLogger) argument).verbose.f("AppMeasurementJobService processed last upload request.");
                ((JobCallback) host.callback).finishJob((JobParameters) extra);
                break;
            }
            case 23: {
                // The decoration is applied to the view before the animator starts.
                ViewDecoration decoration = (ViewDecoration) this.argument;
                ViewHelper.apply((View) this.target, decoration);
                ValueAnimator valueAnimator = (ValueAnimator) this.extra;
                valueAnimator.start();
                break;
            }
            // Kind 24 runs an orchestrator job; see executeTask.
            case 24:
                executeTask();
                break;
            default: {
                // Acknowledges an incoming message. The id comes from google.message_id and falls
                // back to message_id. With neither, a task already completed with null is used, so
                // no request is sent.
                IncomingMessage message = (IncomingMessage) argument;
                Intent intent = message.intent;
                String messageId = intent.getStringExtra("google.message_id");
                boolean empty = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
                Integer productId = null;
                CompletableTask task;
                if (empty) {
                    task = TaskResults.forValue(null);
                } else {
                    // The acknowledgement bundle carries the id, the product id only when the
                    // intent has that extra, and supports_message_handled set to true.
                    Bundle bundle = new Bundle();
                    String idExtra = intent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id",
                            idExtra == null ? intent.getStringExtra("message_id") : idExtra);
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context) target);
                    int requestId;
                    // Request ids come from the shared client's counter. The lock keeps two
                    // concurrent senders from taking the same id; for example, two sends starting
                    // at 5 get 5 and 6.
                    synchronized (client) {
                        requestId = client.nextId++;
                    }
                    task = client.send(new MessageRequest(requestId, 2, bundle, 0));
                }
                // Both branches end here with a task, so the listener built from the latch in
                // extra is attached whether or not a message was sent.
                DirectExecutor executor = DirectExecutor.INSTANCE;
                task.addListener(executor, new LatchCountDown((CountDownLatch) extra, 1));
            }
        }
    }

    /**
     * Fetches the URL in target over HTTP with the default request method. It reports the status,
     * headers and body, or the IOException, through postResult. The check below rejects a call
     * made from the scheduler's worker thread.
     */
    private void fetchHttp() {
        WorkerScheduler scheduler = ((AppMeasurementImpl) ((NetworkClient) this.extra).runtime).scheduler;
        AppMeasurementImpl.ensureInitialized(scheduler);
        scheduler.checkNotOnWorker();

        // n stays 0 if the failure happens before a response code is read, so a reported code of 0
        // means no response arrived.
        int n = 0;
        HttpURLConnection conn = null;
        Map<String, List<String>> headers = null;
        byte[] body;

        try {
            URL url1 = (URL) target;
            // Empty block: it only takes and releases the class monitor.
            synchronized (q0_2.class) {
            }
            URLConnection urlConnection = url1.openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection opened = (HttpURLConnection) urlConnection;
            opened.setDefaultUseCaches(false);
            // The connect timeout is 60 s and the read timeout 61 s. Redirects are not followed,
            // so a 3xx code is reported as the result.
            opened.setConnectTimeout(60000);
            opened.setReadTimeout(61000);
            opened.setInstanceFollowRedirects(false);
            opened.setDoInput(true);
            conn = opened;

            n = conn.getResponseCode();
            headers = conn.getHeaderFields();

            body = NetworkClient.readResponse(conn);
        } catch (IOException x) {
            if (conn != null) {
                conn.disconnect();
            }
            this.postResult(n, x, null, headers);
            return;
        } catch (Throwable t) {
            if (conn != null) {
                conn.disconnect();
            }
            this.postResult(n, null, null, headers);
            throw t;
        }
        // On success the connection is closed before the body, which has already been read, is
        // posted.
        conn.disconnect();
        this.postResult(n, null, body, headers);
    }

    /**
     * Hands the outcome to the network client's scheduler inside an xu built with 2, carrying this
     * runnable, the code, the exception and the body. The scheduler is fetched on each call from
     * the client in extra.
     */
    public void postResult(final int code, IOException x, byte[] body, Map headers) {
        WorkerScheduler servi = ((NetworkClient) extra).scheduler();

        xu delivery = new xu(2);
        delivery.x = this;
        delivery.w = code;
        delivery.y = x;
        delivery.z = body;

        servi.post(delivery);
    }

    /**
     * Fills the AtomicReference in target with the app instance id while holding its monitor. It
     * then calls notify in the finally block, so a thread waiting on that same reference is woken
     * on every path, including a null binder or a RemoteException. In those two cases the
     * reference keeps its earlier value, while denied consent sets it to null.
     */
    private void fetchAppInstanceId() {
        synchronized ((AtomicReference) target) {
            try {
                if (((MeasurementService) extra).settings().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                    RemoteMeasurementService binder = ((MeasurementService) extra).binder;
                    if (binder == null) {
                        ((MeasurementService) extra).logger().error.f("Failed to get app instance id");
                        return;
                    }
                    Checks.checkNotNull((AppInfo) argument);
                    ((AtomicReference) target).set(binder.getAppInstanceId((AppInfo) argument));
                    // The id is read back from the reference and cached only when it is not null.
                    final String instanceId = (String) ((AtomicReference) target).get();
                    if (instanceId != null) {
                        ((MeasurementService) extra).identity().setAppInstanceId(instanceId);
                        ((MeasurementService) extra).settings().instanceIdPref.set(instanceId);
                    }
                    ((MeasurementService) extra).afterServiceCall();
                } else {
                    ((MeasurementService) extra).logger().info.f("Analytics storage consent denied; will not get app instance id");
                    ((MeasurementService) extra).identity().setAppInstanceId(null);
                    ((MeasurementService) extra).settings().instanceIdPref.set(null);
                    ((AtomicReference) target).set(null);
                }
            } catch (final RemoteException e) {
                ((MeasurementService) extra).logger().error.g("Failed to get app instance id", e);
            } finally {
                ((AtomicReference) target).notify();
            }
        }
    }

    /**
     * Runs an orchestrator job's action and routes the resulting task to a TaskListener. If
     * anything in the try throws, the error is logged and dispatched to the camera engine when the
     * job asks for that. The job's completion then fails, and the job is removed from the
     * orchestrator.
     */
    private void executeTask() {
        try {
            CameraOrchestrator.LOG.write(1, ((OrchestratorJob) target).name.toUpperCase(), "- Executing.");

            // get result from task
            PendingTask task = (PendingTask) ((OrchestratorJob) target).action.call();

            // callback handler
            WorkerThread worker = (WorkerThread) argument;
            TaskListener listener = new TaskListener(this, 1);

            // a finished task notifies on the worker thread right away; otherwise the listener waits on the worker's executor
            if (task.isComplete()) {
                ActionRunnable call = new ActionRunnable(7, listener, task, false);
                worker.getClass();
                // On the worker's own thread the call runs immediately; from any other thread it
                // is posted to the worker's handler.
                if (Thread.currentThread() == worker.thread) {
                    call.run();
                } else {
                    worker.handler.post(call);
                }
            } else {
                task.addListener(worker.executor, listener);
            }
        } catch (Exception task2) {
            // This catch covers failures from the listener setup and the post as well as from the
            // action itself.
            CameraOrchestrator.LOG.write(1, ((OrchestratorJob) target).name.toUpperCase(), "- Finished with ERROR.", task2);

            if (((OrchestratorJob) target).dispatchErrors) {
                CameraEngine.dispatchError((CameraEngine) ((CameraOrchestrator) extra).host.engine, task2, false);
            }

            ((OrchestratorJob) target).completion.fail(task2);

            // Removal happens under the orchestrator's lock and only after the completion has
            // already failed.
            synchronized (((CameraOrchestrator) extra).lock) {
                CameraOrchestrator.removeJob((CameraOrchestrator) extra, (OrchestratorJob) target);
            }
        }
    }

    /**
     * Delivers a queued request's result on the calling thread after marking it delivered. Success
     * goes to the request's own delivery; failure goes to its error listener, if one is set. An
     * intermediate result only adds a marker and leaves the request open, while a final one
     * finishes it with done. The runnable in extra, if present, runs last.
     */
    private void deliverResponse() {
        ((QueuedRequest) target).markDelivered();
        RequestResult result = (RequestResult) argument;
        RequestError failure = result.error;
        if (failure == null) {
            ((QueuedRequest) target).deliverResponse(result.result);
        } else {
            final QueuedRequest request = (QueuedRequest) target;
            FailureListener listener;
            synchronized (request.lock) {
                // The listener is copied under the lock and called outside it, so the failure
                // callback does not run while the request lock is held.
                listener = request.errorListener;
            }
            if (listener != null) {
                listener.onFailure(failure);
            }
        }
        if (result.intermediate) {
            ((QueuedRequest) target).addMarker("intermediate-response");
        } else {
            ((QueuedRequest) target).finish("done");
        }
        final Runnable callback = (Runnable) extra;
        if (callback != null) {
            callback.run();
        }
    }
}
