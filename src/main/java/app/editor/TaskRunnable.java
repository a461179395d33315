/*
 * Single Runnable type posted by several unrelated callers, each picking a task with mode. The
 * tasks are editor image and sticker updates, an intent handed to a service with a completion
 * callback, an ad shown after a progress dialog, work completion, emoji font loading, closing a
 * logo output stream, view effect steps, performance metric dispatch, and personalization event
 * logging. The three Object fields carry the task's inputs, and each branch casts them to the
 * types it expects. A caller must pair the mode with matching objects, or the cast throws. Any
 * Throwable from a branch leaves run unchanged through rethrowUnchecked.
 */
package app.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import ads.InterstitialAdsHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import analytics.EventLogger;
import analytics.EventLoggerImpl;
import app.drafts.DraftProject;
import app.drafts.TextStyle;
import app.ui.strings.ContextHelper;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.fragments.LogosFragment;
import com.google.android.gms.internal.ads.ut;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.SessionManager;
import configdata.ConfigSnapshot;
import effects.AnimationEffect;
import effects.EffectOperation;
import effects.EffectState;
import effects.EffectsController;
import emoji.FontEmojiConfig;
import emoji.FontMetadataLoader;
import emoji.LoaderCallback;
import emoji.MetadataLoader;
import futures.SettableResult;
import inject.Provider;
import logging.WorkLogger;
import metrics.AppState;
import metrics.GaugeData;
import metrics.MetricEnvelope;
import metrics.MetricEnvelopeBuilder;
import metrics.NetworkData;
import metrics.TraceData;
import perfsession.SessionData;
import personalization.Personalization;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import shared.PersonalizationState;
import shared.WorkId;
import tasks.Logger2;
import transport.MetricsTransport;
import work.CompletionListener;
import work.WorkProcessor;
import work.WorkRunner;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Runnable shared by several call sites; {@link #mode} selects the task and
 * {@link #argument}, {@link #target} and {@link #extra} hold its inputs.
 */
public final class TaskRunnable implements Runnable {
    public final Object extra;
    public final Object target;
    public final Object argument;
    /**
     * Values 0 to 12 each have their own case; any other value runs the personalization logging
     * default.
     */
    public final int mode;

    /**
     * General constructor: the caller supplies the three inputs in the order argument, target,
     * extra, then the mode.
     */
    public TaskRunnable(Object argument, Object target, Object extra, int mode) {
        this.mode = mode;
        this.argument = argument;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Mode 4. Waits on the result future for the reschedule flag. Then, under the processor lock,
     * it drops the runner only if it is still the one registered for that work key, and reports
     * completion to every listener.
     */
    private void handleWorkSpec() {
        WorkProcessor processor = (WorkProcessor) this.argument;
        SettableResult countdownLatch = (SettableResult) this.target;
        WorkRunner state = (WorkRunner) this.extra;
        // getClass() acts only as a null check: a null processor throws here, before the wait.
        processor.getClass();
        // Starts as true, so an interrupted wait or a failed future still reports reschedule =
        // true. A null result would throw on unboxing, which these catches do not cover.
        boolean wantsReschedule = true;
        try {
            wantsReschedule = (Boolean) countdownLatch.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
        }
        synchronized (processor.lock) {
            WorkId id = com.bumptech.glide.c_2.i(state.workSpec);
            String value = id.key;
            // Identity comparison: a different runner registered under the same key is left in
            // place.
            if (processor.findWorker(value) == state) {
                processor.removeWorker(value);
            }
            WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + value + " executed; reschedule = " + wantsReschedule);
            // Listeners are called while processor.lock is still held.
            for (CompletionListener listener : (ArrayList<CompletionListener>) processor.listeners) {
                listener.onWorkDone(id, wantsReschedule);
            }
        }
    }

    /**
     * Throws the given Throwable, checked or not, without wrapping it. T is inferred as an
     * unchecked type at the call site, so run needs no throws clause. It never returns normally;
     * the return type only lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Mode 5. Looks up the emoji font config for the context. If none is found, or any step
     * throws, the Throwable goes to initCallback.C and the executor is shut down. Otherwise the
     * loader is given the executor, then load is called with a LoaderCallback built from the same
     * callback and executor.
     */
    private void runEmojiCompatFontProviderSetup() {
        ContextHelper stringsHelper = (ContextHelper) this.argument;
        com.bumptech.glide.d_2 initCallback = (com.bumptech.glide.d_2) this.target;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        stringsHelper.getClass();
        try {
            FontEmojiConfig font = com.bumptech.glide.c_2.f(stringsHelper.context);
            if (font == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            } else {
                FontMetadataLoader config = (FontMetadataLoader) ((MetadataLoader) font.loader);
                // The executor is assigned under the loader's own lock, before load is called.
                synchronized (config.lock) {
                    config.executor = executor;
                }
                ((MetadataLoader) font.loader).load(new LoaderCallback(initCallback, executor));
            }
        } catch (Throwable th) {
            initCallback.C(th);
            executor.shutdown();
        }
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0 -> {
                    // Mode 0. objectRef.element must already hold a File. Its absolute path is added
                    // as a "custom" image together with the bitmap in extra.
                    EditorScreen editorScreen = (EditorScreen) this.argument;
                    EditorScreen.Companion constants = EditorScreen.Companion;
                    Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                    ObjectRef objectRef = (ObjectRef) this.target;
                    Intrinsics.checkNotNullParameter(objectRef, "$file");
                    Object fileObject = objectRef.element;
                    Intrinsics.checkNotNull(fileObject);
                    String absolutePath = ((File) fileObject).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    editorScreen.addImageLayer(absolutePath, "custom", (Bitmap) this.extra);
                }
                case 1 -> {
                    // Mode 1. 0 and 8 are View.VISIBLE and View.GONE, so the sticker shows only
                    // when the text at intRef.element is italic. That index must exist in
                    // draft.texts.
                    ClipArtTemplate imageSticker = (ClipArtTemplate) this.argument;
                    Intrinsics.checkNotNullParameter(imageSticker, "$imageSticker");
                    DraftProject draftProject = (DraftProject) this.target;
                    Intrinsics.checkNotNullParameter(draftProject, "$draft");
                    IntRef intRef = (IntRef) this.extra;
                    Intrinsics.checkNotNullParameter(intRef, "$i");
                    imageSticker.setVisibility(((TextStyle) draftProject.texts.get(intRef.element)).italic ? 0 : 8);
                }
                case 2 -> {
                    // Mode 2. The callback is completed in finally, so it runs even when the
                    // service call throws; that exception still propagates out of run.
                    Intent intent = (Intent) this.target;
                    Logger2 callback = (Logger2) this.extra;
                    int i = EnhancedIntentService.A;
                    EnhancedIntentService service = (EnhancedIntentService) this.argument;
                    service.getClass();
                    try {
                        service.c(intent);
                    } finally {
                        callback.complete(null);
                    }
                }
                case 3 -> {
                    // Mode 3. Dismisses the progress dialog, then shows the stored interstitial on
                    // the activity if one is loaded. The shared static ad is cleared in both
                    // paths, so this same ad is not shown again from here and a later show needs a
                    // new load.
                    ProgressDialog progressDialog = (ProgressDialog) this.argument;
                    Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                    Activity activity = (Activity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Context context = (Context) this.extra;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    progressDialog.dismiss();
                    InterstitialAd listener = (InterstitialAd) InterstitialAdsHelper.interstitialAd;
                    if (listener != null) {
                        listener.show(activity);
                        InterstitialAdsHelper.interstitialAd = null;
                    } else {
                        InterstitialAdsHelper.interstitialAd = null;
                    }
                }
                case 4 -> {
                    handleWorkSpec();
                }
                case 5 -> {
                    runEmojiCompatFontProviderSetup();
                }
                case 6 -> {
                    // Mode 6. Closes the output stream held in the ref, then posts a follow-up
                    // onto the fragment's main handler with the file ref. If close throws, nothing
                    // is posted and the exception leaves run.
                    ObjectRef objectRef2 = (ObjectRef) this.target;
                    Intrinsics.checkNotNullParameter(objectRef2, "$outStream");
                    LogosFragment logosFragment = (LogosFragment) this.argument;
                    Intrinsics.checkNotNullParameter(logosFragment, "this$0");
                    ObjectRef objectRef3 = (ObjectRef) this.extra;
                    Intrinsics.checkNotNullParameter(objectRef3, "$file");
                    ((OutputStream) objectRef2.element).close();
                    logosFragment.mainHandler.post(new androidx.window.layout.y_2(22, logosFragment, objectRef3));
                }
                case 7 -> {
                    // Mode 7. Applies the operation's final state to its fragment view only while
                    // the operation is still in the awaiting list. Because it is removed first, a
                    // second run for the same operation does nothing.
                    List awaitingContainerChanges = (List) this.argument;
                    Intrinsics.checkNotNullParameter(awaitingContainerChanges, "$awaitingContainerChanges");
                    EffectOperation operation = (EffectOperation) this.target;
                    Intrinsics.checkNotNullParameter(operation, "$operation");
                    Intrinsics.checkNotNullParameter((EffectsController) this.extra, "this$0");
                    if (awaitingContainerChanges.contains(operation)) {
                        awaitingContainerChanges.remove(operation);
                        EffectState finalState = operation.finalState;
                        View view = operation.fragment.view;
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        finalState.applyState(view);
                    }
                }
                case 8 -> {
                    // Mode 8. Ends the container's view transition for the target view, then calls
                    // e on the animation info.
                    EffectsController controller = (EffectsController) this.argument;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    ut animationInfo = (AnimationEffect) this.extra;
                    Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                    controller.container.endViewTransition((View) this.target);
                    animationInfo.e();
                }
                case 9 -> {
                    // Mode 9. Passes the session manager, context and session data from the three
                    // fields to the static SessionManager.b.
                    SessionManager.b((SessionManager) this.argument, (Context) this.target, (SessionData) this.extra);
                }
                case 10 -> {
                    // Modes 10, 11 and 12 differ only in the payload set on the new envelope:
                    // trace, network or gauge data taken from target. prepareForWrite runs before
                    // the setter touches builder.instance. The builder then goes to dispatch with
                    // the app state from extra.
                    MetricsTransport metricsTransport = (MetricsTransport) this.argument;
                    metricsTransport.getClass();
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    builder.prepareForWrite();
                    MetricEnvelope.setTrace((MetricEnvelope) builder.instance, (TraceData) this.target);
                    metricsTransport.dispatch(builder, (AppState) this.extra);
                }
                case 11 -> {
                    // Network variant of mode 10.
                    MetricsTransport metricsTransport = (MetricsTransport) this.argument;
                    metricsTransport.getClass();
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    builder.prepareForWrite();
                    MetricEnvelope.setNetwork((MetricEnvelope) builder.instance, (NetworkData) this.target);
                    metricsTransport.dispatch(builder, (AppState) this.extra);
                }
                case 12 -> {
                    // Gauge variant of mode 10.
                    MetricsTransport metricsTransport = (MetricsTransport) this.argument;
                    metricsTransport.getClass();
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    builder.prepareForWrite();
                    MetricEnvelope.setGauge((MetricEnvelope) builder.instance, (GaugeData) this.target);
                    metricsTransport.dispatch(builder, (AppState) this.extra);
                }
                default -> {
                    // Any other mode. Logs a personalization assignment for key, taking its inputs
                    // from the analytics provider and the config snapshot.
                    Personalization tracker = (Personalization) this.argument;
                    String key = (String) this.target;
                    ConfigSnapshot config = (ConfigSnapshot) this.extra;
                    PersonalizationState state = tracker.state;
                    EventLogger logger = (EventLogger) ((Provider) state.analyticsProvider).get();
                    // Nothing is logged when no logger is available or either config JSON object
                    // is empty. A key with no entry or an empty choiceId also logs nothing.
                    if (logger != null && config.personalization.length() >= 1 && config.values.length() >= 1) {
                        JSONObject optJSONObject = config.personalization.optJSONObject(key);
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("choiceId");
                            if (!optString.isEmpty()) {
                                Map map = (Map) state.assignments;
                                // Log each choice only once per key
                                synchronized (map) {
                                    // If the choiceId matches the one last stored for this key,
                                    // return without logging. Otherwise the new one replaces it
                                    // and is logged. For example, key k logs with c1, then c2
                                    // logs, and a repeated c2 returns here.
                                    if (optString.equals(((Map) state.assignments).get(key))) {
                                        return;
                                    }
                                    ((Map) state.assignments).put(key, optString);
                                }
                                // Built outside the lock; only the compare-and-store needs it.
                                Bundle bundle = new Bundle();
                                bundle.putString("arm_key", key);
                                bundle.putString("arm_value", config.values.optString(key));
                                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                // -1 when the entry has no armIndex.
                                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                bundle.putString("group", optJSONObject.optString("group"));
                                EventLoggerImpl fpConfig = (EventLoggerImpl) logger;
                                // Two events go out in order: the assignment details, then an _fpc
                                // event carrying only the choiceId.
                                fpConfig.logEvent("fp", "personalization_assignment", bundle);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("_fpid", optString);
                                fpConfig.logEvent("fp", "_fpc", bundle2);
                            }
                        }
                    }
                }
            }
        } catch (Throwable bridge) {
            // The throw keyword is never reached because rethrowUnchecked always throws; the
            // original Throwable leaves run as it was.
            throw rethrowUnchecked(bridge);
        }
    }

    /**
     * Mode 6 constructor. Its parameter order differs from the field roles: the stream ref goes to
     * target, the fragment to argument and the file ref to extra, matching the casts in case 6.
     */
    public TaskRunnable(ObjectRef objectRef, LogosFragment logosFragment, ObjectRef objectRef2) {
        this.mode = 6;
        this.target = objectRef;
        this.argument = logosFragment;
        this.extra = objectRef2;
    }
}
