/*
 * Bundles many small deferred jobs into one Runnable. The final type field picks the branch run()
 * takes. owner and payload hold that branch's two operands, cast to whatever the branch expects.
 * The branches cover the DelayedTask handoff, conditional user properties, app id updates, DMA
 * consent, current-screen reports, an ad load, an IPC request timeout and continuation steps for
 * the task library. Callers must pair each type with objects of the matching classes, because
 * run() casts without checking and a mismatch ends in ClassCastException.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.dispatch.TaskRunnable;
import component.BaseComponent;
import concurrent.DirectExecutor;
import ipc.ServiceConnectionState;
import ipc.ServiceRequest;
import preconditions.Checks;
import tasks.Continuation;
import tasks.ContinuationRunner;
import tasks.Task;
import tasks.TaskCompletionListener;
import tasks.TaskCompletionSource;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import tasks.TaskProcessor;
import tasks.TaskSource;

import java.util.concurrent.CancellationException;

/**
 * type is fixed at construction, while payload and owner are plain public fields that the chosen
 * branch reads on every run.
 */
public final class ActionRunnable implements Runnable {
    public final int type;
    public Object payload;
    public Object owner;

    /**
     * Type 3 is the app id branch. owner and payload start null here, so both must be assigned
     * before run(), or the payload cast and the host access throw NullPointerException.
     */
    public ActionRunnable() {
        this.type = 3;
    }

    // The second argument becomes the owner, the third the payload.
    public ActionRunnable(int type, Object owner, Object payload) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Unlike the three-argument constructor, this one takes the payload second and the owner
     * third. The boolean only selects this overload.
     */
    public ActionRunnable(int type, Object payload, Object owner, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Payload is the AnalyticsHost and owner the DelayedTask. Run on the main thread, the
            // runnable hands itself to the worker scheduler, which runs it again off the main
            // thread, where it fires.
            case 0:
                ((AnalyticsHost) payload).start();
                // Only the pass on the main looper re-posts. The later pass from the scheduler
                // runs on another looper and falls through to the firing check.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ((AnalyticsHost) payload).getScheduler().post(this);
                    return;
                }
                // scheduledAt serves as the pending flag. DelayedTask.cancel() zeroes it, so a
                // cancel between posting and this point suppresses fire(). Clearing it before
                // firing means a repeated run fires nothing.
                boolean wasScheduled = ((DelayedTask) owner).scheduledAt != 0;
                ((DelayedTask) owner).scheduledAt = 0;
                if (wasScheduled) {
                    ((DelayedTask) owner).fire();
                    return;
                }
                return;
            // The owner's v member supplies the measurement service. A fresh RequestInfo built
            // with false and the payload are wrapped in a TaskRunnable with code 20 and queued on
            // that service.
            case 1:
                MeasurementService measurementService = ((AppMeasurementDynamiteService) owner).v.getMeasurementService();
                measurementService.assertBackground();
                measurementService.assertMainThread();
                RequestInfo requestInfoCreateRequestInfo = measurementService.createRequestInfo(false);
                measurementService.runTask(new TaskRunnable(measurementService, requestInfoCreateRequestInfo, (com.google.android.gms.internal.measurement.u0_2) payload, 20, false));
                return;
            case 2:
                Metrics metrics = (Metrics) owner;
                EventStore eventStore = metrics.store;
                eventStore.prepare();
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) payload;
                // A null value means removal, so the property is cleared; any other value sets it.
                // In both paths, a name with no RequestInfo drops the request silently.
                if (conditionalUserProperty.value.getValue() == null) {
                    EventStore eventStore2 = metrics.store;
                    String str = conditionalUserProperty.name;
                    eventStore2.getClass();
                    Checks.checkNotNull(str);
                    RequestInfo infoByName = eventStore2.getInfoByName(str);
                    if (infoByName != null) {
                        eventStore2.clearConditional(conditionalUserProperty, infoByName);
                        return;
                    }
                    return;
                }
                EventStore eventStore3 = metrics.store;
                String name = conditionalUserProperty.name;
                eventStore3.getClass();
                Checks.checkNotNull(name);
                RequestInfo infoByName2 = eventStore3.getInfoByName(name);
                if (infoByName2 != null) {
                    eventStore3.setConditional(conditionalUserProperty, infoByName2);
                    return;
                }
                return;
            case 3:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) ((EventManager) payload).host;
                AppInfo appInfo = appMeasurementImpl.getAppInfo();
                String oldAppId = appInfo.appId;
                String newAppId = (String) owner;
                // Example: an old id of null and a new id of "a" gives changed=false, so the id is
                // stored in memory but not saved. Old "a" and new "b" both stores and saves. The
                // assignment happens in every case.
                boolean changed = oldAppId != null && !oldAppId.equals(newAppId);
                appInfo.appId = newAppId;
                if (changed) {
                    appMeasurementImpl.getAppInfo().save();
                    return;
                }
                return;
            case 4:
                ((EventManager) owner).setMeasurementEnabled((Boolean) payload, true);
                return;
            case 5:
                BaseComponent eventManager = (EventManager) owner;
                SessionStorage sessionStorage = eventManager.getSessionStorage();
                sessionStorage.assertBackground();
                sessionStorage.assertBackground();
                // The stored settings come from the key dma_consent_settings. When the key is
                // absent, null goes to ConsentPolicy.parse, and its result supplies the current
                // source to compare against.
                ConsentPolicy consentPolicyParse = ConsentPolicy.parse(sessionStorage.getPreferences().getString("dma_consent_settings", null));
                ConsentPolicy consentPolicy = (ConsentPolicy) payload;
                // A proposal whose source is not of higher precedence than the stored one is
                // logged and dropped without touching preferences.
                if (!ConsentSources.isHigherPrecedence(consentPolicy.source, consentPolicyParse.source)) {
                    AppLogger logger2 = eventManager.getLogger();
                    Integer num = consentPolicy.source;
                    logger2.warn.log("Lower precedence consent source ignored, proposed source", num);
                    return;
                }
                SharedPreferences.Editor editorEdit = sessionStorage.getPreferences().edit();
                editorEdit.putString("dma_consent_settings", consentPolicy.json);
                // apply() makes the new JSON visible at once to later reads of these preferences
                // but writes it to disk asynchronously.
                editorEdit.apply();
                eventManager.getLogger().info.log("Setting DMA consent. consent", consentPolicy);
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) eventManager.host;
                // With DMA_CONSENT on, a ServiceTask of kind 1 is queued when the service is not
                // connected or reports version 241200 or above. In every other case, including the
                // flag being off, DMA is disabled on the service instead.
                if (appMeasurementImpl2.config.isEnabled(null, FeatureFlags.DMA_CONSENT)) {
                    MeasurementService measurementService2 = appMeasurementImpl2.getMeasurementService();
                    measurementService2.assertBackground();
                    measurementService2.assertMainThread();
                    if (!measurementService2.isConnected() || measurementService2.getAppInfo().getVersion() >= 241200) {
                        MeasurementService measurementService3 = appMeasurementImpl2.getMeasurementService();
                        measurementService3.assertBackground();
                        measurementService3.assertMainThread();
                        ServiceTask serviceTask = new ServiceTask(1);
                        serviceTask.service = measurementService3;
                        measurementService3.runTask(serviceTask);
                        return;
                    }
                }
                appMeasurementImpl2.getMeasurementService().setDmaEnabled(false);
                return;
            case 6:
                MeasurementService measurementService4 = (MeasurementService) owner;
                MeasurementProxy measurementProxy = measurementService4.proxy;
                if (measurementProxy == null) {
                    measurementService4.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) payload;
                    // A null payload clears the screen: timestamp 0, a null name and a null class
                    // are sent along with the package name.
                    if (screenInfo == null) {
                        measurementProxy.setCurrentScreen(0L, null, null, ((AppMeasurementImpl) measurementService4.host).context.getPackageName());
                    } else {
                        measurementProxy.setCurrentScreen(screenInfo.timestamp, screenInfo.name, screenInfo.className, ((AppMeasurementImpl) measurementService4.host).context.getPackageName());
                    }
                    // updateScreen runs only after a successful send. A RemoteException skips it
                    // and is only logged.
                    measurementService4.updateScreen();
                    return;
                } catch (RemoteException e) {
                    measurementService4.getLogger().error.log("Failed to send current screen to the service", e);
                    return;
                }
            case 7:
                ((TaskCompletionListener) payload).onComplete((Task) owner);
                return;
            case 8:
                BaseAdView baseAdView = (BaseAdView) payload;
                AdRequest adRequest = (AdRequest) owner;
                try {
                    // An IllegalStateException from the load is not propagated. It is handed, with
                    // the tag BaseAdView.loadAd, to the object that aq.d returns for the view's
                    // context.
                    baseAdView.v.c(adRequest.a);
                    return;
                } catch (IllegalStateException e) {
                    aq.d(baseAdView.getContext()).b("BaseAdView.loadAd", e);
                    return;
                }
            case 9:
                ServiceConnectionState serviceConnectionState = (ServiceConnectionState) payload;
                int requestId = ((ServiceRequest) owner).requestId;
                // The lookup and the removal hold the state's lock together, so a response
                // arriving at the same moment cannot also complete the request. If the request is
                // already gone, the timeout does nothing.
                synchronized (serviceConnectionState) {
                    ServiceRequest serviceRequest = (ServiceRequest) serviceConnectionState.requests.get(requestId);
                    if (serviceRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        serviceConnectionState.requests.remove(requestId);
                        serviceRequest.fail(new qm("Timed out waiting for response", null, 0));
                        // finish() runs only when this timeout actually removed a request.
                        serviceConnectionState.finish();
                    }
                }
                return;
            case 10:
                ContinuationRunner continuationRunner = (ContinuationRunner) owner;
                Task taskProcess;
                try {
                    // The continuation receives the whole antecedent task rather than its result,
                    // so it sees failed and cancelled antecedents as well.
                    taskProcess = (Task) ((Continuation) continuationRunner.processor).process((Task) payload);
                } catch (TaskExecutionException e) {
                    // A TaskExecutionException is unwrapped: its cause is reported when that cause
                    // is an Exception, otherwise the wrapper itself is reported.
                    if (e.getCause() instanceof Exception) {
                        continuationRunner.source.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationRunner.source.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationRunner.source.setException(e);
                    return;
                }
                // A null returned task cannot be chained, so the runner fails with a
                // NullPointerException.
                if (taskProcess == null) {
                    continuationRunner.setException(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor = TaskExecutors.DIRECT;
                    // The runner listens for success, failure and cancellation on the direct
                    // executor, so it completes with the returned task on whichever thread
                    // finishes that task.
                    taskProcess.addOnSuccessListener(executor, continuationRunner);
                    taskProcess.addOnFailureListener(executor, continuationRunner);
                    taskProcess.addOnCanceledListener(executor, continuationRunner);
                    return;
                }
            case 11:
                // Under the source's lock, the antecedent's exception is copied into the
                // completion source if one is still present. The payload must be a task with an
                // exception, since a null exception makes checkNotNull throw.
                synchronized (((TaskSource) owner).lock) {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) ((TaskSource) owner).completion;
                    if (taskCompletionSource != null) {
                        Exception exception = ((Task) payload).getException();
                        Checks.checkNotNull(exception);
                        taskCompletionSource.setException(exception);
                    }
                }
                return;
            // Types 12 and above, and negative types, land here. The processor gets the
            // antecedent's result, and anything thrown while getting that result or running then()
            // is caught below.
            default:
                ContinuationRunner continuationRunner3 = (ContinuationRunner) owner;
                Task taskThen;
                try {
                    taskThen = ((TaskProcessor) continuationRunner3.processor).then(((Task) payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationRunner3.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationRunner3.setException(e);
                        return;
                    }
                } catch (CancellationException e) {
                    continuationRunner3.cancel();
                    return;
                } catch (Exception e) {
                    continuationRunner3.setException(e);
                    return;
                }
                if (taskThen == null) {
                    continuationRunner3.setException(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor2 = TaskExecutors.DIRECT;
                    taskThen.addOnSuccessListener(executor2, continuationRunner3);
                    taskThen.addOnFailureListener(executor2, continuationRunner3);
                    taskThen.addOnCanceledListener(executor2, continuationRunner3);
                    return;
                }
        }
    }
}
