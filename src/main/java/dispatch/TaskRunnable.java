/*
 * Dispatches one of many small jobs through a single Runnable: the final kind field picks a branch
 * in run, and the two public slots first and second carry that branch's inputs, cast to whatever
 * types it expects. Most branches are short: they hand a value to a consumer or listener, finish a
 * CompletionSource from a Callable or processor, forward a call over a binder, or react to a
 * service connecting or disconnecting. Kind 4 is far larger. It runs one-time startup of an
 * AppMeasurementImpl: it builds and initializes components, applies default consent, registers
 * receivers and listeners, reconciles stored app ids and starts collection. Kinds 13, 15 and 16
 * delegate to the private helpers at the end of the class.
 */
package dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewTreeObserver;

import adloader.RemoteAdLoader;

import ads.AdLoadRequest;
import ads.AdRequestFactory;

import app.analytics.AppInfo;
import app.analytics.AppLogger;
import app.analytics.AppMeasurementImpl;
import analytics.AppMetadata;
import analytics.AppState;
import analytics.ConditionalProperty;
import analytics.ConnectionHolder;
import app.analytics.ConsentPolicy;
import app.analytics.ConsentSettings;
import analytics.ConsentStatus;
import analytics.ConsentType;
import app.analytics.EventBatcher;
import app.analytics.EventManager;
import analytics.EventRecord;
import analytics.EventRunnable;
import analytics.FeatureFlag;
import app.analytics.FirstOpenStore;
import analytics.ListenerHolder;
import analytics.MeasurementConfig;
import app.analytics.MeasurementService;
import app.analytics.MeasurementUtils;
import app.analytics.ProcessLock;
import analytics.RulerValueCallbacks;
import app.analytics.ServiceRegistry;
import app.analytics.SessionStorage;
import app.analytics.TaskExecutor;
import analytics.TaskQueue;
import analytics.TcfListener;
import analytics.TriggerRecord;
import app.analytics.UploadService;
import app.analytics.UserAttribute;

import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

import compat.ReceiverCompat26;
import compat.ReceiverCompat33;

import connection.ServiceConnectionState;
import connection.ServiceNotifyTask;

import consumer.ResultConsumer;

import executor.ServiceHelper;

import holder.ItemHolder;

import identity.IdentityProvider;

import interceptor.EventInterceptor;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import logging.LogUtils;

import manager.ServiceManager;

import preconditions.Checks;

import prefs.StringPreference;

import proxy.ServiceInterfaceProxy;

import runnables.CallRunnable;

import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.ResultListener;
import tasks.TaskCompletionListener;
import tasks.TaskExecutionException;
import tasks.TaskProcessor;
import tasks.TaskSource;

import threading.InitHelper;

import view.ViewHolder;

/**
 * A slot whose contents don't match what kind's branch casts to fails with ClassCastException only
 * when run is called, not at construction, so callers must pair each kind with the right slot
 * types.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; values 0 to 16 have their own branch, and any other value falls to
     * the default Callable branch.
     */
    public final int kind;
    /**
     * Not final, so code holding the instance can reassign it after construction; the no-argument
     * constructor relies on this by leaving both slots null.
     */
    public Object first;
    public Object second;

    @Override
    public final void run() {
        // Every case ends in its own return or throw, so no branch falls through into the next
        // one.
        switch (this.kind) {
            case 0:
                ((ResultConsumer) this.first).accept(this.second);
                return;
            case 1:
                // Kind 1: second is the work and first is a ServiceHelper; scheduleNext sits in
                // finally so the helper moves on even when the work throws, and the helper's lock
                // is held only while scheduling, not while the work runs.
                try {
                    ((Runnable) this.second).run();
                    return;
                } finally {
                    synchronized (((ServiceHelper) this.first).lock) {
                        ((ServiceHelper) this.first).scheduleNext();
                    }
                }
            case 2: {
                // Kind 2: first is the draw listener and second the ViewHolder; getClass on the
                // singleton throws NullPointerException if getInstance returned null, before any
                // flag is set.
                ServiceManager manager = ServiceManager.getInstance();
                manager.getClass();
                InitHelper.ensureInitialized();
                // The drawn flag is set, the tracker is marked finished, the draw listener is
                // detached and pending entries are dropped, so later draws of the same view do
                // nothing here.
                manager.drawn.set(true);
                ((ViewHolder) this.second).tracker.finished = true;
                ((ViewHolder) this.second).view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.first);
                ((ViewHolder) this.second).tracker.pending.clear();
                return;
            }
            case 3: {
                // Kind 3: second is the client and first the referrer service object, as set by
                // the three-argument constructor.
                wd1 client = (wd1) this.second;
                ServiceRegistry registry = (ServiceRegistry) client.x;
                AppMeasurementImpl measurement = registry.measurement;
                ProcessLock processLock = measurement.processLock;
                AppMeasurementImpl.checkReady(processLock);
                // Both readiness and the calling thread are checked before the service is touched;
                // a failing check throws out of run before any request is made.
                processLock.checkThread();
                j0_2 installReferrerService = (j0_2) this.first;
                AppLogger logger = measurement.logger;
                // A null service only logs a warning, and control then goes on to the same final
                // checks as a successful call.
                if (installReferrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", (String) client.w);
                    try {
                        // Builds the request parcel, writes the bundle into it, sends it, and
                        // reads a Bundle back from the reply, which is recycled once read.
                        oc_2 binder = (l0_2) installReferrerService;
                        Parcel request = binder.L();
                        g0_2.c(request, bundle);
                        Parcel reply = binder.A2(request, 1);
                        Bundle response = (Bundle) g0_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // The returned bundle is only tested for null here; a non-null response is
                        // not used further in this branch.
                        if (response == null) {
                            AppMeasurementImpl.checkReady(logger);
                            logger.error.f("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AppMeasurementImpl.checkReady(logger);
                        String message = e.getMessage();
                        logger.error.g("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    AppMeasurementImpl.checkReady(logger);
                    logger.warning.f("Attempting to use Install Referrer Service while it is not initialized");
                }
                // After either path the process lock is checked again, and the branch then always
                // throws IllegalStateException, so kind 3 never returns normally.
                ProcessLock lock = registry.measurement.processLock;
                AppMeasurementImpl.checkReady(lock);
                lock.checkThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 4: {
                // Kind 4: second is the AppMeasurementImpl being started and first is the AppState
                // supplying the start timestamp and init parameters.
                AppMeasurementImpl measurement = (AppMeasurementImpl) this.second;
                ProcessLock processLock = measurement.processLock;
                AppMeasurementImpl.checkReady(processLock);
                processLock.checkThread();
                // Each new component is initialized before it is stored on the measurement object,
                // so later steps that read measurement.uploadService, appInfo, eventBatcher or
                // measurementService find them ready.
                UploadService uploadService = new UploadService(measurement);
                uploadService.initialize();
                measurement.uploadService = uploadService;
                AppState appState = (AppState) this.first;
                long timestamp = appState.timestamp;
                AppInfo appInfo = new AppInfo(measurement);
                // The AppInfo cache is cleared and its timestamp taken from the AppState before
                // initialize runs.
                appInfo.cachedTime = 0L;
                appInfo.cachedValue = null;
                appInfo.timestamp = timestamp;
                appInfo.initialize();
                measurement.appInfo = appInfo;
                EventBatcher eventBatcher = new EventBatcher(measurement);
                eventBatcher.initialize();
                measurement.eventBatcher = eventBatcher;
                MeasurementService measurementService = new MeasurementService(measurement);
                measurementService.initialize();
                measurement.measurementService = measurementService;
                MeasurementUtils utils = measurement.utils;
                // The same guard pattern repeats for utils, sessionStorage and appInfo: throw if
                // already initialized, run onInitialize, increment the owner's
                // initializedComponents, then set the flag, so running this branch twice on one
                // object throws "Can't initialize twice".
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((AppMeasurementImpl) utils.owner).initializedComponents.incrementAndGet();
                utils.initialized = true;
                SessionStorage sessionStorage = measurement.sessionStorage;
                if (sessionStorage.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                sessionStorage.onInitialize();
                ((AppMeasurementImpl) sessionStorage.owner).initializedComponents.incrementAndGet();
                sessionStorage.initialized = true;
                AppInfo registeredAppInfo = measurement.appInfo;
                if (registeredAppInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.onInitialize();
                ((AppMeasurementImpl) registeredAppInfo.owner).initializedComponents.incrementAndGet();
                registeredAppInfo.initialized = true;
                AppLogger logger = measurement.logger;
                AppMeasurementImpl.checkReady(logger);
                Long version = 95001L;
                un infoLog = logger.info;
                // The version is passed as a boxed Long because the log method takes an Object
                // argument.
                infoLog.g("App measurement initialized, version", version);
                AppMeasurementImpl.checkReady(logger);
                infoLog.f("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appName = appInfo.getAppName();
                // Debug-mode hints are logged only when no custom app id is set; isDebugApp
                // compares the app name against the configured debug app name to pick which hint
                // to show.
                boolean noCustomAppId = TextUtils.isEmpty(measurement.customAppId);
                MeasurementConfig config = measurement.config;
                if (noCustomAppId) {
                    if (utils.isDebugApp(appName, config.debugAppName)) {
                        AppMeasurementImpl.checkReady(logger);
                        infoLog.f("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppMeasurementImpl.checkReady(logger);
                        infoLog.f("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appName);
                    }
                }
                AppMeasurementImpl.checkReady(logger);
                logger.debug.f("Debug-level message logging enabled");
                int expectedComponents = measurement.componentCount;
                AtomicInteger initializedComponents = measurement.initializedComponents;
                // A mismatch is only logged, with both counts, and startup continues; for example
                // a componentCount of 5 with 4 increments logs 5 and 4 under "Not all components
                // initialized".
                if (expectedComponents != initializedComponents.get()) {
                    AppMeasurementImpl.checkReady(logger);
                    Integer expectedCount = measurement.componentCount;
                    Integer actualCount = initializedComponents.get();
                    logger.error.e(expectedCount, actualCount, "Not all components initialized");
                }
                // Marked initialized before consent, receivers and collection are set up, so these
                // later steps run on an object already flagged as initialized.
                measurement.initialized = true;
                a1_2 initParams = appState.initParams;
                ProcessLock workerLock = measurement.processLock;
                AppMeasurementImpl.checkReady(workerLock);
                workerLock.checkThread();
                f9_2.a();
                // The triggers receiver is registered only when the feature flag is on and the
                // trigger setting equals 1; API 33 and above and API 26 and above go through
                // compat helpers with a flags argument, while older releases use the four-argument
                // registerReceiver.
                if (config.isEnabled(null, RulerValueCallbacks.TRIGGERS)) {
                    AppMeasurementImpl.checkCreated(utils);
                    utils.checkThread();
                    if (utils.getTriggerSetting() == 1L) {
                        utils.checkThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurementImpl receiverOwner = (AppMeasurementImpl) utils.owner;
                        zzo triggersReceiver = new zzo(receiverOwner);
                        Context receiverContext = receiverOwner.context;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReceiverCompat33.register(receiverContext, triggersReceiver, intentFilter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            ReceiverCompat26.register(receiverContext, triggersReceiver, intentFilter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(triggersReceiver, intentFilter, null, null);
                        }
                        utils.getLogger().debug.f("Registered app receiver");
                    }
                }
                AppMeasurementImpl.checkCreated(sessionStorage);
                // Starts from the stored consent settings; they stay the effective value unless a
                // default is chosen below.
                ConsentSettings consentSettings = sessionStorage.getConsentSettings();
                d7_2.a();
                FeatureFlag consentDefaultsFlag = RulerValueCallbacks.DEFAULT_CONSENT_STATUS;
                // The flag only decides whether defaults are read as a ConsentStatus, where
                // UNINITIALIZED means unset, or as a nullable Boolean, where null means unset;
                // both branches then follow the same order of precedence.
                boolean useConsentStatus = config.isEnabled(null, consentDefaultsFlag);
                long startTime = measurement.startTime;
                EventManager eventManager = measurement.eventManager;
                int storedSource = consentSettings.source;
                ConsentSettings defaultSettings;
                if (useConsentStatus) {
                    ConsentStatus adStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStorage = config.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                    // First choice is the config defaults at source -10 when either type is set
                    // and source -10 may override storage; for example ad storage set and
                    // analytics unset gives a map with AD_STORAGE set and ANALYTICS_STORAGE
                    // UNINITIALIZED.
                    if ((adStorage != uninitialized || analyticsStorage != uninitialized) && sessionStorage.isConsentSourceAllowed(-10)) {
                        EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                        defaultSettings = new ConsentSettings(map, -10);
                    } else if (!TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        // Second choice, with a gmp app id present and the stored source in the
                        // listed values: empty -10 settings go straight to the event manager and
                        // defaultSettings stays null, so nothing is applied a second time below.
                        AppMeasurementImpl.checkStarted(eventManager);
                        eventManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultSettings = null;
                    } else {
                        Bundle bundle;
                        // Third choice is the init bundle at source 30, used only when there is no
                        // gmp app id; the short-circuit order means fromBundle runs only after
                        // every earlier test passes, and the parsed settings are dropped unless
                        // isSet.
                        if (!TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId()) || initParams == null || (bundle = initParams.B) == null
                                || !sessionStorage.isConsentSourceAllowed(30)
                                || !(defaultSettings = ConsentSettings.fromBundle(30, bundle)).isSet()) {
                            defaultSettings = null;
                        }
                    }
                } else {
                    Boolean adStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorage = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsStorage != null) && sessionStorage.isConsentSourceAllowed(-10)) {
                        // Same first choice as the status branch, built from the two Booleans,
                        // either of which may be null.
                        defaultSettings = new ConsentSettings(adStorage, analyticsStorage, -10);
                    } else if (!TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AppMeasurementImpl.checkStarted(eventManager);
                        eventManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultSettings = null;
                    } else {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId()) || initParams == null || (bundle = initParams.B) == null
                                || !sessionStorage.isConsentSourceAllowed(30)
                                || !(defaultSettings = ConsentSettings.fromBundle(30, bundle)).isSet()) {
                            defaultSettings = null;
                        }
                    }
                }
                // A chosen default is applied with the start time and the CONSENT_UPDATE flag,
                // then replaces consentSettings so the value stored next is the effective one.
                if (defaultSettings != null) {
                    AppMeasurementImpl.checkStarted(eventManager);
                    eventManager.applyConsent(defaultSettings, startTime, config.isEnabled(null, RulerValueCallbacks.CONSENT_UPDATE));
                    consentSettings = defaultSettings;
                }
                AppMeasurementImpl.checkStarted(eventManager);
                // Runs whether or not a default was chosen, so the event manager always receives
                // either the stored or the default settings.
                eventManager.storeConsent(consentSettings);
                sessionStorage.checkThread();
                // The source of the stored ad-user-data settings decides below whether config or
                // bundle defaults may override them.
                int dmaSource = ConsentPolicy.parse(sessionStorage.getPreferences().getString("dma_consent_settings", null)).source;
                d7_2.a();
                // The labeled block lets the config-default paths skip every fallback with one
                // break; the fallbacks run only when the config gives no ad_user_data default or
                // canOverride refuses source -10.
                dmaDefaults: {
                    if (config.isEnabled(null, consentDefaultsFlag)) {
                        ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data");
                        if (adUserData != ConsentStatus.UNINITIALIZED && ConsentSettings.canOverride(-10, dmaSource)) {
                            AppMeasurementImpl.checkStarted(eventManager);
                            EnumMap map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, adUserData);
                            eventManager.applyDmaConsent(new ConsentPolicy(map, -10, null, null), config.isEnabled(null, RulerValueCallbacks.CONSENT_UPDATE));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            AppMeasurementImpl.checkStarted(eventManager);
                            eventManager.applyDmaConsent(new ConsentPolicy(-10, adUserData, null, null), config.isEnabled(null, RulerValueCallbacks.CONSENT_UPDATE));
                            break dmaDefaults;
                        }
                    }
                    // With a gmp app id and a stored source of 0 or 30, an empty -10 policy is
                    // applied, and neither the bundle policy nor the personalized-ads property is
                    // touched.
                    if (!TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AppMeasurementImpl.checkStarted(eventManager);
                        eventManager.applyDmaConsent(new ConsentPolicy(-10, null, null, null), config.isEnabled(null, RulerValueCallbacks.CONSENT_UPDATE));
                    } else {
                        bundlePolicy: {
                            if (TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId()) && initParams != null) {
                                Bundle bundle = initParams.B;
                                if (bundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                    // For example, a bundle whose parsed statuses are all
                                    // UNINITIALIZED leaves the loop through break bundlePolicy and
                                    // applies nothing, while one non-UNINITIALIZED status stops
                                    // the loop and applies the whole policy.
                                    ConsentPolicy policy = ConsentPolicy.fromBundle(30, bundle);
                                    // only applied when the bundle sets at least one status
                                    Iterator iterator = policy.statuses.values().iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break bundlePolicy;
                                        }
                                    } while ((ConsentStatus) iterator.next() == ConsentStatus.UNINITIALIZED);
                                    AppMeasurementImpl.checkStarted(eventManager);
                                    eventManager.applyDmaConsent(policy, config.isEnabled(null, RulerValueCallbacks.CONSENT_UPDATE));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId()) && initParams != null) {
                            Bundle bundle = initParams.B;
                            // The allow_personalized_ads user property is taken from the bundle
                            // only when no personalized-ads preference is stored yet, and only
                            // when the bundle yields a non-null value.
                            if (bundle != null && sessionStorage.personalizedAdsPreference.get() == null) {
                                Boolean personalizedAds = ConsentPolicy.personalizedAds(bundle);
                                if (personalizedAds != null) {
                                    AppMeasurementImpl.checkStarted(eventManager);
                                    String value = personalizedAds.toString();
                                    eventManager.setUserProperty(initParams.z, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    }
                }
                ((u9_2) r9_2.w.get()).getClass();
                if (config.isEnabled(null, RulerValueCallbacks.TCF_CLIENT)) {
                    Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                    // A missing config value counts as enabled, so TCF handling is off only when
                    // the flag is off or the value is explicitly false.
                    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                        AppMeasurementImpl.checkReady(logger);
                        logger.debug.f("TCF client enabled.");
                        AppMeasurementImpl.checkStarted(eventManager);
                        eventManager.checkThread();
                        eventManager.getLogger().debug.f("Register tcfPrefChangeListener.");
                        // The observer and listener holder are created only once; a later
                        // registration reuses the same listener object on the shared preferences.
                        if (eventManager.tcfPreferenceListener == null) {
                            AppMeasurementImpl eventOwner = (AppMeasurementImpl) eventManager.owner;
                            eventManager.tcfObserver = new TcfListener(eventManager, eventOwner, 1);
                            ListenerHolder listenerHolder = new ListenerHolder();
                            listenerHolder.manager = eventManager;
                            eventManager.tcfPreferenceListener = listenerHolder;
                        }
                        eventManager.getSessionStorage().getSharedPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfPreferenceListener);
                        AppMeasurementImpl.checkStarted(eventManager);
                        // Called right after registration so the current TCF preferences are read
                        // now rather than on their next change.
                        eventManager.updateTcfData();
                    }
                }
                FirstOpenStore firstOpenTime = sessionStorage.firstOpenTime;
                // Zero means no first-open time was stored, so an existing value is kept and only
                // a fresh install records startTime.
                if (firstOpenTime.get() == 0L) {
                    AppMeasurementImpl.checkReady(logger);
                    Long firstOpen = startTime;
                    logger.verbose.g("Persisting first open", firstOpen);
                    firstOpenTime.set(startTime);
                }
                AppMeasurementImpl.checkStarted(eventManager);
                ServiceRegistry registry = eventManager.serviceRegistry;
                // The stored session id is cleared only when the registry reports both available
                // and ready.
                if (registry.isAvailable() && registry.isReady()) {
                    SessionStorage registryStorage = registry.measurement.sessionStorage;
                    AppMeasurementImpl.checkCreated(registryStorage);
                    registryStorage.sessionIdPreference.set(null);
                }
                setup: {
                    // When uploading is impossible, the branch only reports problems, and only
                    // when measurement is enabled; missing permissions or components are logged
                    // one by one without stopping the checks, then a final error is logged and no
                    // collection starts.
                    if (!measurement.canUpload()) {
                        if (measurement.isMeasurementEnabled()) {
                            AppMeasurementImpl.checkCreated(utils);
                            if (!utils.hasPermission("android.permission.INTERNET")) {
                                AppMeasurementImpl.checkReady(logger);
                                logger.error.f("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppMeasurementImpl.checkReady(logger);
                                logger.error.f("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = measurement.context;
                            // Receiver and service checks are skipped for restricted identities or
                            // when the config skips the manifest check.
                            if (!IdentityProvider.of(appContext).isRestricted() && !config.skipsManifestCheck()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    AppMeasurementImpl.checkReady(logger);
                                    logger.error.f("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                    AppMeasurementImpl.checkReady(logger);
                                    logger.error.f("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppMeasurementImpl.checkReady(logger);
                            logger.error.f("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId());
                        StringPreference instanceIdPreference = sessionStorage.instanceIdPreference;
                        appIdCheck: {
                            // The stored-id reconciliation is skipped only when both the gmp app
                            // id and the admob app id are empty.
                            if (noGmpAppId) {
                                AppInfo pendingInfo = measurement.getAppInfo();
                                pendingInfo.checkInitialized();
                                if (TextUtils.isEmpty(pendingInfo.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            measurement.prepare();
                            String gmpAppId = measurement.getAppInfo().getGmpAppId();
                            sessionStorage.checkThread();
                            String storedGmpAppId = sessionStorage.getPreferences().getString("gmp_app_id", null);
                            AppInfo latestInfo = measurement.getAppInfo();
                            latestInfo.checkInitialized();
                            String admobAppId = latestInfo.admobAppId;
                            sessionStorage.checkThread();
                            // Compares the current gmp and admob ids with those stored from the
                            // last start; a change wipes local state so data under the old id is
                            // not carried over.
                            if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, sessionStorage.getPreferences().getString("admob_app_id", null))) {
                                AppMeasurementImpl.checkReady(logger);
                                logger.info.f("Rechecking which service to use due to a GMP App Id change");
                                sessionStorage.checkThread();
                                sessionStorage.checkThread();
                                Boolean storedMeasurementEnabled;
                                // measurement_enabled is read before the wipe because clear
                                // removes it; it is restored only if it was present, so an absent
                                // key stays absent rather than becoming true.
                                if (sessionStorage.getPreferences().contains("measurement_enabled")) {
                                    storedMeasurementEnabled = sessionStorage.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    storedMeasurementEnabled = null;
                                }
                                SharedPreferences.Editor edit = sessionStorage.getPreferences().edit();
                                edit.clear();
                                // apply updates the in-memory preferences at once, so the restore
                                // editor below writes into the already cleared preferences.
                                edit.apply();
                                if (storedMeasurementEnabled != null) {
                                    sessionStorage.checkThread();
                                    SharedPreferences.Editor restore = sessionStorage.getPreferences().edit();
                                    restore.putBoolean("measurement_enabled", storedMeasurementEnabled);
                                    restore.apply();
                                }
                                // After preferences, the local store is reset and the service
                                // connection is restarted, then first-open time is set to
                                // startTime and the instance id cleared, as for a new install.
                                measurement.getLocalStore().reset();
                                measurement.measurementService.disconnect();
                                measurement.measurementService.connect();
                                firstOpenTime.set(startTime);
                                instanceIdPreference.set(null);
                            }
                            // The current ids are saved on every start that reaches this block,
                            // changed or not, so the next start compares against them.
                            String currentGmpAppId = measurement.getAppInfo().getGmpAppId();
                            sessionStorage.checkThread();
                            SharedPreferences.Editor edit2 = sessionStorage.getPreferences().edit();
                            edit2.putString("gmp_app_id", currentGmpAppId);
                            edit2.apply();
                            AppInfo savedInfo = measurement.getAppInfo();
                            savedInfo.checkInitialized();
                            String currentAdmobAppId = savedInfo.admobAppId;
                            sessionStorage.checkThread();
                            SharedPreferences.Editor edit3 = sessionStorage.getPreferences().edit();
                            edit3.putString("admob_app_id", currentAdmobAppId);
                            edit3.apply();
                        }
                        // Without analytics storage consent the stored instance id is cleared
                        // before being handed to the event manager, which then receives null.
                        if (!sessionStorage.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            instanceIdPreference.set(null);
                        }
                        AppMeasurementImpl.checkStarted(eventManager);
                        eventManager.setInstanceId(instanceIdPreference.get());
                        AppMeasurementImpl.checkCreated(utils);
                        boolean remoteConfigPresent = false;
                        // Whether the remote-config class can be loaded by name decides whether
                        // stored feature rollouts may stay; ClassNotFoundException just leaves the
                        // flag false.
                        try {
                            ((AppMeasurementImpl) utils.owner).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigPresent = true;
                        } catch (ClassNotFoundException e) {
                        }
                        if (!remoteConfigPresent) {
                            StringPreference rolloutsPreference = sessionStorage.rolloutsPreference;
                            if (!TextUtils.isEmpty(rolloutsPreference.get())) {
                                AppMeasurementImpl.checkReady(logger);
                                logger.warning.f("Remote config removed with active feature rollouts");
                                rolloutsPreference.set(null);
                            }
                        }
                        // Same empty-id test as above; leaving setup here skips collection, the
                        // scheduler and the service calls below, though the trigger step and
                        // initializedFlag after the block still run.
                        if (TextUtils.isEmpty(measurement.getAppInfo().getGmpAppId())) {
                            AppInfo checkedInfo = measurement.getAppInfo();
                            checkedInfo.checkInitialized();
                            if (TextUtils.isEmpty(checkedInfo.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean collectionEnabled = measurement.isMeasurementEnabled();
                        SharedPreferences analyticsPreferences = sessionStorage.analyticsPreferences;
                        // The deferred flag is written only when not already stored and collection
                        // is not deactivated in config; it stores the inverse of the current
                        // state, so enabled true stores deferred false.
                        if (analyticsPreferences == null || !analyticsPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                sessionStorage.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            AppMeasurementImpl.checkStarted(eventManager);
                            eventManager.startCollection();
                        }
                        TaskExecutor taskExecutor = measurement.taskExecutor;
                        AppMeasurementImpl.checkStarted(taskExecutor);
                        // The scheduler starts only on this full upload path, after the instance
                        // id and collection state have been set.
                        taskExecutor.scheduler.start();
                        measurement.getMeasurementService().fetchAppInstanceId(new AtomicReference<>());
                        MeasurementService connectedService = measurement.getMeasurementService();
                        Bundle eventParameters = sessionStorage.eventParameters.get();
                        connectedService.checkThread();
                        connectedService.checkInitialized();
                        // App metadata is built after the thread and initialization checks, then
                        // passed with the stored event parameters to a CallRunnable that runs once
                        // the service connection is available.
                        AppMetadata metadata = connectedService.buildAppMetadata(false);
                        connectedService.runOnConnection(new CallRunnable(connectedService, metadata, eventParameters, 21, false));
                    }
                }
                f9_2.a();
                // Same flag and setting test as the receiver registration; when both hold, trigger
                // processing starts on its own new thread rather than on the current one.
                if (config.isEnabled(null, RulerValueCallbacks.TRIGGERS)) {
                    AppMeasurementImpl.checkCreated(utils);
                    utils.checkThread();
                    if (utils.getTriggerSetting() == 1L) {
                        AppMeasurementImpl.checkStarted(eventManager);
                        EventRunnable triggerTask = new EventRunnable(0);
                        triggerTask.manager = eventManager;
                        new Thread(triggerTask).start();
                    }
                }
                // Set last, after all the work above, including when setup was left early through
                // break.
                sessionStorage.initializedFlag.set(true);
                return;
            }
            case 5: {
                // Kind 5: first is the event manager and second the list of trigger records; below
                // API 30 nothing is queued or processed.
                EventManager eventManager = (EventManager) this.first;
                eventManager.checkThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = eventManager.getSessionStorage().getTriggerTimestamps();
                    // For example, with 100 stored for a record's source, a record at 100 is
                    // dropped and one at 101 is queued; a source with no stored entry is always
                    // queued.
                    for (TriggerRecord record : (List<TriggerRecord>) this.second) {
                        // skip triggers already recorded at or after this timestamp
                        if (timestamps.contains(record.source) && (Long) timestamps.get(record.source) >= record.timestamp) {
                            continue;
                        }
                        eventManager.getPendingTriggers().add(record);
                    }
                    // Runs even when no record was added, so triggers already pending are still
                    // processed.
                    eventManager.processTriggers();
                }
                return;
            }
            case 6: {
                // Kind 6: second is the event manager and first the bundle describing the
                // conditional property to clear.
                EventManager eventManager = (EventManager) this.second;
                eventManager.checkThread();
                eventManager.checkInitialized();
                Bundle bundle = (Bundle) this.first;
                Checks.checkNotNull(bundle);
                String name = bundle.getString("name");
                // A null bundle or an empty name throws from the checks before any measurement
                // state is read.
                Checks.checkNotEmpty(name);
                AppMeasurementImpl measurement = (AppMeasurementImpl) eventManager.owner;
                if (!measurement.isMeasurementEnabled()) {
                    eventManager.getLogger().verbose.f("Conditional property not cleared since app measurement is disabled");
                } else {
                    // The attribute carries the name with an empty value and a zero timestamp,
                    // marking the property to clear rather than set.
                    UserAttribute attribute = new UserAttribute(0L, null, name, "");
                    EventRecord expiredEvent;
                    try {
                        MeasurementUtils utils = eventManager.getUtils();
                        bundle.getString("app_id");
                        // createEvent builds the expired event from the bundle; an
                        // IllegalArgumentException from it ends the branch silently, and nothing
                        // is cleared.
                        expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                                bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    String appId = bundle.getString("app_id");
                    long creationTimestamp = bundle.getLong("creation_timestamp");
                    boolean active = bundle.getBoolean("active");
                    String triggerEventName = bundle.getString("trigger_event_name");
                    long triggerTimeout = bundle.getLong("trigger_timeout");
                    long timeToLive = bundle.getLong("time_to_live");
                    ConditionalProperty property = new ConditionalProperty(appId, "", attribute, creationTimestamp, active, triggerEventName, null, triggerTimeout, null, timeToLive, expiredEvent);
                    // The property, rebuilt from the bundle's stored fields, is passed to the
                    // measurement service to remove.
                    measurement.getMeasurementService().clearConditionalProperty(property);
                }
                return;
            }
            case 7: {
                // Kind 7: second is the event manager and first the callback receiving the session
                // id.
                EventManager eventManager = (EventManager) this.second;
                ItemHolder holder = eventManager.getItemHolder();
                Long sessionId;
                // Without analytics storage consent the id is null and no stored session data is
                // read.
                if (!holder.getSessionStorage().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    holder.getLogger().notice.f("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    SessionStorage storage = holder.getSessionStorage();
                    ((AppMeasurementImpl) holder.owner).clock.getClass();
                    // The id is null when the session has expired at the current wall-clock time
                    // or no session timestamp is stored (0); otherwise the stored timestamp itself
                    // is the id.
                    sessionId = (storage.isSessionExpired(System.currentTimeMillis()) || holder.getSessionStorage().sessionTimestamp.get() == 0) ? null : Long.valueOf(holder.getSessionStorage().sessionTimestamp.get());
                }
                AppMeasurementImpl measurement = (AppMeasurementImpl) eventManager.owner;
                u0_2 callback = (u0_2) this.first;
                if (sessionId != null) {
                    MeasurementUtils utils = measurement.utils;
                    AppMeasurementImpl.checkCreated(utils);
                    // A found id goes back through the utils helper, while a null id is sent
                    // directly below, where a RemoteException is caught and logged.
                    utils.returnLong(callback, sessionId);
                    return;
                }
                try {
                    callback.Z(null);
                    return;
                } catch (RemoteException e) {
                    AppLogger logger = measurement.logger;
                    AppMeasurementImpl.checkReady(logger);
                    logger.error.g("getSessionId failed with exception", e);
                    return;
                }
            }
            case 8: {
                // Kind 8: second is the dynamite service whose event manager receives the
                // interceptor held in first.
                EventManager eventManager = ((AppMeasurementDynamiteService) this.second).v.eventManager;
                AppMeasurementImpl.checkStarted(eventManager);
                eventManager.checkThread();
                eventManager.checkInitialized();
                EventInterceptor interceptor = (EventInterceptor) this.first;
                // A null interceptor always clears the field; re-setting the same instance passes;
                // a different non-null interceptor fails the state check unless none is set yet.
                if (interceptor != null) {
                    EventInterceptor current = eventManager.eventInterceptor;
                    if (interceptor != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                eventManager.eventInterceptor = interceptor;
                return;
            }
            case 9: {
                // Kind 9: second holds the measurement service and first is the disconnected
                // component's name.
                MeasurementService measurementService = ((ConnectionHolder) this.second).owner;
                measurementService.checkThread();
                // Only a live connection is dropped and reconnected; if the remote service is
                // already null the branch does nothing.
                if (measurementService.remoteService != null) {
                    measurementService.remoteService = null;
                    measurementService.getLogger().verbose.g("Disconnected from device MeasurementService", (ComponentName) this.first);
                    measurementService.checkThread();
                    measurementService.connect();
                    return;
                }
                return;
            }
            case 10: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.second;
                // Kind 10: reports whether measurement is enabled to the callback in first; an
                // unset (null) value is reported as false.
                MeasurementUtils utils = appMeasurementDynamiteService.v.utils;
                AppMeasurementImpl.checkCreated(utils);
                AppMeasurementImpl measurement = appMeasurementDynamiteService.v;
                utils.returnBoolean((u0_2) this.first, measurement.measurementEnabled != null && measurement.measurementEnabled.booleanValue());
                return;
            }
            case 11: {
                // Kind 11: first is the queue and second the task; the checks run before the list
                // is touched, so a call off the scheduler thread throws without queuing.
                TaskQueue taskQueue = (TaskQueue) this.first;
                taskQueue.checkStarted();
                taskQueue.getScheduler().checkThread();
                // The list is created lazily, and the new task is appended after any already
                // pending before they are run.
                if (taskQueue.pendingTasks == null) {
                    taskQueue.pendingTasks = new ArrayList<>();
                }
                taskQueue.pendingTasks.add((Runnable) this.second);
                taskQueue.runPendingTasks();
                return;
            }
            case 12: {
                // Kind 12: getClass on the loader throws NullPointerException for a null loader
                // before the request is built.
                AdLoadRequest loadRequest = (AdLoadRequest) this.second;
                RemoteAdLoader adLoader = (RemoteAdLoader) this.first;
                adLoader.getClass();
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The request is built from the loader's context and sent remotely; a
                    // RemoteException is logged and not rethrown.
                    adLoader.remote.loadAd(AdRequestFactory.build(adLoader.context, loadRequest));
                    return;
                } catch (RemoteException e) {
                    LogUtils.error("Failed to load ad.", e);
                    return;
                }
            }
            case 13:
                handleServiceConnected();
                return;
            case 14: {
                // Kind 14: first is the task and second the source whose primary is the processor
                // and whose delegate is the completion source.
                PendingTask task = (PendingTask) this.first;
                boolean canceled = task.isCanceled();
                TaskSource source = (TaskSource) this.second;
                // A canceled task cancels the completion source and the processor is never called.
                if (canceled) {
                    ((CompletionSource) source.delegate).cancel();
                } else {
                    Object result;
                    try {
                        result = ((TaskProcessor) source.primary).process(task);
                    } catch (TaskExecutionException e) {
                        // A TaskExecutionException is unwrapped so the completion source fails
                        // with its underlying Exception; a cause that is not an Exception fails it
                        // with the wrapper itself.
                        if (e.getCause() instanceof Exception) {
                            ((CompletionSource) source.delegate).fail((Exception) e.getCause());
                            return;
                        }
                        ((CompletionSource) source.delegate).fail(e);
                        return;
                    } catch (Exception e) {
                        ((CompletionSource) source.delegate).fail(e);
                        return;
                    }
                    ((CompletionSource) source.delegate).complete(result);
                }
                return;
            }
            case 15:
                completeTask();
                return;
            case 16:
                completeTaskWithResult();
                return;
            default: {
                // Any unlisted kind: first is the completion source and second the Callable whose
                // result completes it.
                CompletionSource completionSource = (CompletionSource) this.first;
                try {
                    completionSource.complete(((Callable) this.second).call());
                    return;
                } catch (Exception e) {
                    completionSource.fail(e);
                    return;
                } catch (Throwable th) {
                    completionSource.fail(new RuntimeException(th));
                    return;
                }
            }
        }
    }

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the main constructor but with second before first; the boolean only gives this
     * signature its own shape and is not stored.
     */
    public TaskRunnable(int kind, Object second, Object first, boolean ignored) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixed to kind 3 with the service in first and the client in second; the connection argument
     * is not stored.
     */
    public TaskRunnable(wd1 client, j0_2 installReferrerService, ServiceConnection serviceConnection) {
        this.kind = 3;
        this.first = installReferrerService;
        this.second = client;
    }

    /**
     * Fixed to kind 5 with both slots left null.
     */
    public TaskRunnable() {
        this.kind = 5;
    }

    /**
     * Kind 13: first is the connection state and second the binder; every step runs under the
     * state's own lock, so the state cannot be read midway through an update made here.
     */
    private final void handleServiceConnected() {
        ServiceConnectionState connectionState = (ServiceConnectionState) this.first;
        IBinder binder = (IBinder) this.second;
        synchronized (connectionState) {
            if (binder == null) {
                // A null binder fails the connection with code 0 before any proxy is built.
                connectionState.fail(0, "Null service connection");
                return;
            }
            try {
                // Proxy construction can throw RemoteException, which fails the connection with
                // its message instead of leaving a half-built proxy.
                connectionState.serviceProxy = new ServiceInterfaceProxy(binder);
            } catch (RemoteException e) {
                connectionState.fail(0, e.getMessage());
                return;
            }
            // The state is set before the notify task is posted; the task runs later on the
            // owner's executor, not under this lock.
            connectionState.state = 2;
            ((ScheduledExecutorService) connectionState.owner.executor).execute(new ServiceNotifyTask(connectionState, 0));
        }
    }

    /**
     * Kind 15: the delegate listener is read and called under the primary's lock, so these form
     * one step against any other code locking the same object; a null listener makes this a no-op.
     */
    private final void completeTask() {
        synchronized (((TaskSource) this.second).primary) {
            TaskCompletionListener listener = (TaskCompletionListener) ((TaskSource) this.second).delegate;
            if (listener != null) {
                listener.onComplete((PendingTask) this.first);
            }
        }
    }

    /**
     * Kind 16: same locking and null handling as completeTask, but the listener gets the task's
     * result instead of the task itself.
     */
    private final void completeTaskWithResult() {
        synchronized (((TaskSource) this.second).primary) {
            ResultListener listener = (ResultListener) ((TaskSource) this.second).delegate;
            if (listener != null) {
                listener.onResult(((PendingTask) this.first).getResult());
            }
        }
    }
}
