/*
 * Runs one of many small deferred tasks chosen by the kind code v, so one Runnable class can be
 * handed to handlers and executors in place of separate lambdas. The constructor stores the kind,
 * a target in w and an argument in x. run() switches on v and casts w and x to the types that case
 * expects, so a mismatched pair fails with a ClassCastException when the task runs, not when it is
 * built. Kinds 0 to 27 are handled inline, 28 goes to c(), and any other value takes the default
 * branch.
 */
package androidx.window.layout;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.fragments.LogosFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.yg0;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import org.apache.commons.io.input.ReadAheadInputStream;

import perfproto.TraceBuilder;
import perfproto.TraceRecord;

public final class y_2 implements Runnable {
    /**
     * Argument passed to the chosen task; its type depends on v and is cast only inside that case.
     */
    public final Object x;
    /**
     * Object the chosen task acts on, usually the receiver of the call the case makes; cast per
     * case just like x.
     */
    public final Object w;
    // Selects which task run() performs.
    public final int v;

    /**
     * No check is made on kind: values 0 to 28 select a named case, and any other value, including
     * negatives, runs the default branch.
     */
    public y_2(int kind, Object target, Object argument) {
        this.v = kind;
        this.w = target;
        this.x = argument;
    }

    /**
     * Completes the worker's future C while holding the worker's lock A, so the check of flag B
     * and the completion cannot interleave with another thread that also takes that lock.
     */
    private final void c() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.w;
        futureapi.ObservableFuture innerFuture = (futureapi.ObservableFuture) this.x;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
        synchronized (constraintTrackingWorker.A) {
            // When B is set, C is completed with a RetryResult and innerFuture is not attached, so
            // its outcome is ignored.
            if (constraintTrackingWorker.B) {
                w3.j future = constraintTrackingWorker.C;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "future");
                String tag = worklog.WorkLog.TAG;
                future.set(new workresult.RetryResult());
            } else {
                // Otherwise C follows innerFuture and completes or cancels when innerFuture does.
                constraintTrackingWorker.C.setFuture(innerFuture);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The case numbers must match the kind codes used where instances are built; renumbering a
        // case silently changes which task an existing caller gets.
        switch (this.v) {
            case 0:
                z_2 layoutTracker = (z_2) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutTracker, "this$0");
                g0_2 newLayoutInfo = (g0_2) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                // Forwards the new layout value to the tracker's consumer c on whatever thread
                // runs this task, normally the tracker's executor b.
                layoutTracker.c.accept(newLayoutInfo);
                return;
            case 1:
                components.DeferredValue deferredValue = (components.DeferredValue) this.w;
                inject.ValueProvider provider = (inject.ValueProvider) this.x;
                // The once-only check reads provider outside the lock, so a second call fails
                // fast; the handler swap below is what is done under the lock.
                if (deferredValue.provider != components.DeferredValue.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.ProviderHandler providerHandler;
                // Taking the handler and clearing it in the same block as setting provider means a
                // handler registered afterwards can see the provider instead of being stored and
                // missed.
                synchronized (deferredValue) {
                    providerHandler = deferredValue.handler;
                    deferredValue.handler = null;
                    deferredValue.provider = provider;
                }
                // The handler is called outside the lock so its work cannot block other threads
                // that synchronize on deferredValue.
                providerHandler.handle(provider);
                return;
            case 2:
                components.ProviderSet providerSet = (components.ProviderSet) this.w;
                inject.ValueProvider valueProvider = (inject.ValueProvider) this.x;
                synchronized (providerSet) {
                    // A null values list means the set is not resolved yet, so the provider is
                    // queued; once values exists the provider is resolved at once with get() and
                    // the value added directly.
                    if (providerSet.values == null) {
                        providerSet.providers.add(valueProvider);
                    } else {
                        providerSet.values.add(valueProvider.get());
                    }
                }
                return;
            case 3:
                com.google.firebase.storage.t_2 listenerManager = (com.google.firebase.storage.t_2) this.w;
                Object listener = this.x;
                listenerManager.getClass();
                base.Checks.checkNotNull(listener);
                com.google.firebase.storage.c_2 storageState = (com.google.firebase.storage.c_2) listenerManager.d;
                // Removal from all three places happens under storageState.a, so another thread
                // holding that lock never sees the listener registered in only some of them.
                synchronized (storageState.a) {
                    ((HashMap) listenerManager.c).remove(listener);
                    ((ConcurrentLinkedQueue) listenerManager.b).remove(listener);
                    activitywatch.ActivityListeners.INSTANCE.remove(listener);
                }
                return;
            case 4:
                corecomponents.LifecycleActivity componentActivity = (backnav.HostActivity) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                backnav.BackDispatcher backDispatcher = (backnav.BackDispatcher) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backDispatcher, "$dispatcher");
                int defaultValue = backnav.HostActivity.DEFAULT_VALUE;
                backnav.DispatcherObserver dispatcherObserver = new backnav.DispatcherObserver(0, backDispatcher, componentActivity);
                componentActivity.lifecycleRegistry.addObserver(dispatcherObserver);
                return;
            case 5:
                // Priority and the optional StrictMode policy are applied to the running thread
                // before the wrapped runnable, so it runs under those settings; a null policy
                // leaves the thread's current policy in place.
                android.os.Process.setThreadPriority(((executors.ThreadSettings) this.w).priority);
                StrictMode.ThreadPolicy threadPolicy = ((executors.ThreadSettings) this.w).threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.x).run();
                return;
            case 6:
                Callable callable = (Callable) this.w;
                tasks.TaskSource taskSource = (tasks.TaskSource) this.x;
                // Any Exception from call() fails the task instead of escaping; Errors are not
                // caught and propagate to the thread running this.
                try {
                    Object result = callable.call();
                    ((executors.CompletableTask) taskSource.task).complete(result);
                } catch (Exception exception) {
                    ((executors.CompletableTask) taskSource.task).fail(exception);
                }
                return;
            case 7:
                Runnable runnable = (Runnable) this.x;
                executors.LimitedExecutor limitedExecutor = (executors.LimitedExecutor) this.w;
                Semaphore semaphore = limitedExecutor.permits;
                try {
                    runnable.run();
                    return;
                } finally {
                    semaphore.release();
                    limitedExecutor.scheduleNext();
                }
            case 8:
                String token = ((tokens.TokenResult) this.x).token;
                ((tokenlisteners.TokenListener) this.w).onTokenChanged(token);
                return;
            case 9:
                Runnable runnable2 = (Runnable) this.x;
                runners.SerialRunner serialRunner = (runners.SerialRunner) this.w;
                serialRunner.getClass();
                try {
                    runnable2.run();
                    return;
                } finally {
                    serialRunner.runNext();
                }
            case 10:
                EditorScreen.Companion editorConstants = EditorScreen.Companion;
                EditorScreen editorScreen = (EditorScreen) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef objectRef = (kotlin.jvm.internal.Ref.ObjectRef) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$file");
                Object file = objectRef.element;
                kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                // The file reference is read when the task runs, not when it is built, so the
                // latest assignment to the ObjectRef is used; a null element fails checkNotNull.
                editorScreen.openImageFile(((File) file).getAbsolutePath());
                return;
            case 11:
                EditorScreen.Companion editorConstants2 = EditorScreen.Companion;
                ClipArtTemplate clipArtTemplate = (ClipArtTemplate) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipArtTemplate, "$imageStickerView");
                ClipArtTemplate clipArtTemplate2 = (ClipArtTemplate) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipArtTemplate2, "$temp");
                clipArtTemplate.setColor(clipArtTemplate2.color);
                return;
            case 12:
                kotlin.jvm.internal.Ref.IntRef intRef = (kotlin.jvm.internal.Ref.IntRef) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intRef, "$hhh");
                EditorScreen editorScreen2 = (EditorScreen) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorScreen2, "$this_setaspectRatioArea");
                // Copies the panel's current layout height into the shared IntRef so the caller
                // can read it after this posted task has run.
                intRef.element = editorScreen2.getBinding().secondPanel.getLayoutParams().height;
                return;
            case 13:
                ((services.IntentProcessor) this.w).getClass();
                Intent intent = (Intent) this.x;
                services.IntentProcessor.process(intent);
                return;
            case 14:
                completion.ResultSink resultSink = (completion.ResultSink) this.x;
                services.ResultLoader resultLoader = (services.ResultLoader) this.w;
                resultLoader.getClass();
                try {
                    resultSink.setResult(resultLoader.load());
                    return;
                } catch (Exception loadException) {
                    resultSink.setException(loadException);
                    return;
                }
            case 15:
                ((ProfileInstallerInitializer) this.w).getClass();
                // On API 28 and later the handler is made asynchronous through AsyncHandlers;
                // older versions use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? handlers.AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) returns 0 to 999, so with the 5000 added below the delay falls
                // between 5000 and 5999 ms; for example a draw of 412 gives 5412 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                Context context = (Context) this.x;
                handler.postDelayed(new runners.ContextRunnable(context, 1), 5000 + nextInt);
                return;
            case 16:
                workruntime.WorkerRunner workerRunner = (workruntime.WorkerRunner) this.w;
                Future pendingFuture = (futureapi.ObservableFuture) this.x;
                // Propagates cancellation: if the runner's future already holds a
                // CancellationMarker, the pending future is cancelled with interruption allowed;
                // otherwise nothing happens.
                if (workerRunner.future.value instanceof futures.CancellationMarker) {
                    pendingFuture.cancel(true);
                }
                return;
            case 17:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.w).onFontRetrieved((Typeface) this.x);
                return;
            case 18:
                em owner = (em) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                workruntime.RunToken runToken = (workruntime.RunToken) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runToken, "$token");
                ((scheduling.Args) owner.x).dispatch(runToken, 3);
                return;
            case 19:
                perfcache.PreferenceCache preferenceCache = (perfcache.PreferenceCache) this.w;
                Context context2 = (Context) this.x;
                // Loads the preferences only once and only when a context is given; later calls or
                // a null context leave the field as it is, and mode 0 is MODE_PRIVATE.
                if (preferenceCache.preferences == null && context2 != null) {
                    preferenceCache.preferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            case 20:
                com.google.firebase.perf.util.p_2 perfUtil = AppStartTrace.R;
                AppStartTrace appStartTrace = (AppStartTrace) this.w;
                appStartTrace.getClass();
                // Builds the trace record when the task runs and passes it to appStartTrace.w with
                // the FOREGROUND_BACKGROUND process state.
                TraceRecord traceRecord = (TraceRecord) ((TraceBuilder) this.x).build();
                perfproto.ProcessState processState = perfproto.ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.w.c(traceRecord, processState);
                return;
            case 21:
                ReadAheadInputStream.b((ReadAheadInputStream) this.w, (byte[]) this.x);
                return;
            case 22:
                LogosFragment logosFragment = (LogosFragment) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logosFragment, "this$0");
                kotlin.jvm.internal.Ref.ObjectRef objectRef2 = (kotlin.jvm.internal.Ref.ObjectRef) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef2, "$file");
                Context context3 = logosFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                // Opens the editor with fixed width and height of "1000", passed as strings, plus
                // the file's absolute path and the "custom_image" condition; a missing context or
                // a null file fails checkNotNull before the activity starts.
                Intent putExtra = new Intent(context3, EditorScreen.class).putExtra("width", "1000").putExtra("height", "1000");
                Object file2 = objectRef2.element;
                kotlin.jvm.internal.Intrinsics.checkNotNull(file2);
                logosFragment.startActivity(putExtra.putExtra("image_path", ((File) file2).getAbsolutePath()).putExtra("condition", "custom_image"));
                return;
            case 23:
                List list = (List) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$listenersList");
                tracking.StateTracker stateTracker = (tracking.StateTracker) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateTracker, "this$0");
                Iterator it = list.iterator();
                // Every listener gets the same currentState, read again on each iteration, in list
                // order.
                while (it.hasNext()) {
                    ((listeners.StateListener) it.next()).onStateChanged(stateTracker.currentState);
                }
                return;
            case 24:
                yg0 purchaseSource = (yg0) this.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseSource, "this$0");
                Map map = (Map) this.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$iapKeyPrices");
                // Each element of the two lists causes one call to the shared
                // BillingManager.listener with the same map, so two elements in x yield two
                // onSkuDetailsLoaded calls; a null listener fails checkNotNull.
                Iterator it2 = ((ArrayList) purchaseSource.x).iterator();
                while (it2.hasNext()) {
                    ((billing.RestoredPurchaseObserver) it2.next()).getClass();
                    billing.PurchaseListener purchaseListener = billing.BillingManager.listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(purchaseListener);
                    purchaseListener.onSkuDetailsLoaded(map);
                }
                // Same pattern for the second list, calling onProductDetailsLoaded once per
                // element.
                Iterator it3 = ((ArrayList) purchaseSource.y).iterator();
                while (it3.hasNext()) {
                    ((billing.PurchaseObserver) it3.next()).getClass();
                    billing.PurchaseListener purchaseListener2 = billing.BillingManager.listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(purchaseListener2);
                    purchaseListener2.onProductDetailsLoaded(map);
                }
                return;
            case 25:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.w;
                JobParameters jobParameters = (JobParameters) this.x;
                int serviceFlag = JobInfoSchedulerService.v;
                // Passing false tells the JobScheduler that the job is done and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 26:
                foreground.ForegroundTask foregroundTask = (foreground.ForegroundTask) this.w;
                futures.ResultFuture resultFuture = (futures.ResultFuture) this.x;
                // If the foreground task was already cancelled, the result future is cancelled
                // too; otherwise it follows the worker's getForegroundInfoAsync() future.
                if (!(foregroundTask.future.value instanceof futures.CancellationMarker)) {
                    resultFuture.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                    return;
                } else {
                    resultFuture.cancel(true);
                    return;
                }
            case 27:
                gauges.GaugeRecorder gaugeRecorder = (gauges.GaugeRecorder) this.w;
                gaugeRecorder.getClass();
                gauges.GaugeReading gaugeReading = (gauges.GaugeReading) this.x;
                // Passes the reading's two values to record() in first, second order.
                gaugeRecorder.record(gaugeReading.first, gaugeReading.second);
                return;
            case 28:
                c();
                return;
            // Restores a persisted App Check token into tokenManager.cachedToken and then
            // completes the sink x with null whether or not a token was found.
            default:
                tokens.TokenManager tokenManager = (tokens.TokenManager) this.w;
                tokenManager.getClass();
                String tag = tokens.TokenLogger.INSTANCE.tag;
                components.LazyValue preferences = tokenManager.storage.preferences;
                // Both the type and the token must be present; if either key is missing, no parse
                // is attempted and storedToken ends up null.
                String string = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String string2 = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                tokenmodel.StoredToken storedToken;
                parsed: {
                    // A stored token that cannot be read is treated as absent.
                    invalid: {
                        if (string != null && string2 != null) {
                            try {
                                // valueOf throws IllegalArgumentException for a stored name that
                                // is not a TokenType constant; an IllegalArgumentException from
                                // either parse call is caught by the same handler.
                                switch (tokens.TokenType.valueOf(string)) {
                                    case DEFAULT_APP_CHECK_TOKEN:
                                        storedToken = tokenmodel.StoredToken.parseDefault(string2);
                                        break parsed;
                                    case UNKNOWN_APP_CHECK_TOKEN:
                                        storedToken = tokenmodel.StoredToken.parseUnknown(string2);
                                        break parsed;
                                    default:
                                        break;
                                }
                            } catch (IllegalArgumentException parseException) {
                                // A failed parse logs the stored type and removes both keys, so
                                // the bad entry is not read again on the next restore.
                                Log.e(tag, textutil.StringBuilders.of("Failed to parse TokenType of stored token  with type [", string, "] with exception: ").append(parseException.getMessage()).toString(), null);
                                ((SharedPreferences) preferences.get()).edit()
                                        .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                        .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                                // Leaves through the invalid block, which skips the
                                // unreachable-section log and sets storedToken to null.
                                break invalid;
                            }
                            // Reached only if the type parses to a constant without a case above;
                            // it is logged and then treated as no token.
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    }
                    // Shared fall-through for every path that yields no usable token.
                    storedToken = null;
                }
                // A null result keeps any token already cached, and the sink is completed after
                // this step, so waiters resume only once the cache has been updated.
                if (storedToken != null) {
                    tokenManager.cachedToken = storedToken;
                }
                ((completion.ResultSink) this.x).setResult(null);
                return;
        }
    }
}
