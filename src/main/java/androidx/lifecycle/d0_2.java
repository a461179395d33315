/*
 * Dispatches a Runnable by its kind field to one of many unrelated tasks, and each branch casts
 * the shared target to the type it expects, so the pair passed to the constructor must match or
 * run throws ClassCastException. Most kinds make one or two calls on the target. The longer ones
 * build an emoji typeface and metadata from a font result, start a delegate worker once its
 * constraints hold, copy bundled font assets to external storage when no fonts are found, fill a
 * template list from intent extras, save a queue to SharedPreferences, and recreate an activity
 * through reflection on older platform levels. delegateToWorker schedules another instance of this
 * class with kind 26, which falls to the default branch and cancels a Job.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.adapters.ContentAdapter;
import app.adapters.TemplateAdapter2;
import bindings.Args;
import callbacks.Supplier;
import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.SplashActivity;
import com.melbetia.dorratra.activities.SubTemplates;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.customClasses.CustomPaletteView;
import com.melbetia.dorratra.fragments.NewTemplatesFragment;
import com.melbetia.dorratra.model.ModelPath;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.xp;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import app.editor2.StorageAssetHelper;
import app.listeners.SubTemplatesSpanLookup;
import app.template.TemplateUtils;
import editor.ui.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// Runs one of several posted tasks, chosen by kind.
public final class d0_2 implements Runnable {
  /**
   * Selects the branch of run: values 0 to 25 have their own case, and any other value is treated
   * as a Job to cancel.
   */
  public final int kind;

  /**
   * Object the chosen branch casts and acts on; its runtime type must be the one that branch
   * expects.
   */
  public final Object target;

  public d0_2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Returns at once if C is already null under the y lock. Otherwise it fetches a result through
   * d(). Status 0 builds a typeface and a mapped buffer, wraps them in an xp and hands that to
   * C.D. Any other status, and any throwable, goes to C.C instead. a() is called after either
   * outcome.
   */
  private final void loadEmojiFontRequest() {
    Object syncLock;
    n1.t_2 emojiHelper = (n1.t_2) this.target;
    syncLock = emojiHelper.y;
    synchronized (syncLock) {
      if (emojiHelper.C == null) {
        return;
      }
    }
    try {
      t0.i_2 result = emojiHelper.d();
      int resultCode = result.e;
      // Status 2 only blocks until the y lock is free. It is still not 0, so it reaches the throw
      // below and is reported as a failure like any other nonzero status.
      if (resultCode == 2) {
        Object lock = emojiHelper.y;
        synchronized (lock) {
          // only waits until the lock is free
        }
      }
      if (resultCode == 0) {
        xp metadataRepoLoader;
        try {
          int traceState = s0.m_2.a;
          Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
          Context context = emojiHelper.v;
          t0.i_2[] result2 = {result};
          Typeface typeface = o0.k_2.a.n(context, result2, 0);
          MappedByteBuffer buffer = l8.e_2.P(
                  emojiHelper.v, result.a);
          // If either part is missing, the exception here is caught below and passed to the
          // failure callback.
          if (buffer == null || typeface == null) {
            throw new RuntimeException("Unable to open file.");
          }
          // Each section has its own finally: the inner one closes the repo section and the outer
          // one the typeface section, so every beginSection is balanced even when creation throws.
          try {
            Trace.beginSection("EmojiCompat.MetadataRepo.create");
            metadataRepoLoader = new xp(
                    typeface, j8.a_2.F(buffer));
          } finally {
            Trace.endSection();
          }
        } finally {
          Trace.endSection();
        }

        // C is read again under the lock because it may have been cleared while the font was
        // loading; a null callback drops the result.
        synchronized (emojiHelper.y) {
          com.bumptech.glide.d_2 loaderCallback = emojiHelper.C;
          if (loaderCallback != null) {
            loaderCallback.D(metadataRepoLoader);
          }
        }
        emojiHelper.a();
      } else {
        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
      }

    } catch (Throwable t) {
      // Any throwable lands here, including the status exception above, and goes to C.C under the
      // same lock.
      synchronized (emojiHelper.y) {
        com.bumptech.glide.d_2 loaderCallback = emojiHelper.C;
        if (loaderCallback != null) {
          loaderCallback.C(t);
        }
      }
      emojiHelper.a();
    }
  }

  /**
   * Nothing happens when C.v is already a w3.a_2. Otherwise the method reads the delegate class
   * name, creates that worker, looks up its work spec and checks constraints. Failures complete C
   * with l3.n_2, unmet constraints complete it with l3.o_2, and success starts the delegate and
   * attaches a listener to its future.
   */
  private final void delegateToWorker() {
    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
    if (!(constraintTrackingWorker.C.v instanceof w3.a_2)) {
      String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
      l3.s_2 logger = l3.s_2.d();
      // A null or empty class name skips straight to the log and the l3.n_2 completion at the end
      // of the method.
      if (delegateClassName != null && delegateClassName.length() != 0) {
        constraintTrackingWorker.D = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.z);
        if (constraintTrackingWorker.D == null) {
          logger.a(y3.a_2.a, "No worker to delegate to.");
          w3.j future = constraintTrackingWorker.C;
          future.j(new l3.n_2());
          return;
        }
        m3.q_2 workManager = m3.q_2.C0(constraintTrackingWorker.getApplicationContext());
        u3.q_2 workSpecDao = workManager.c.u();
        String workSpecId = constraintTrackingWorker.getId().toString();
        u3.p_2 workSpec = workSpecDao.j(workSpecId);
        // A missing spec for this worker's id completes C with l3.n_2 without logging anything.
        if (workSpec == null) {
          w3.j future2 = constraintTrackingWorker.C;
          String tag = y3.a_2.a;
          future2.j(new l3.n_2());
          return;
        }
        u3.i_2 trackers = workManager.j_2;
        i7.i_2 workConstraintsTracker = new i7.i_2(trackers);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) ((js) workManager.d).w;
        kotlinx.coroutines.Job listenableJob = q3.h_2.a(workConstraintsTracker, workSpec, coroutineDispatcher, constraintTrackingWorker);
        // Registers a d0_2 of kind 26 with C; run sends kind 26 to its default branch, which
        // cancels listenableJob.
        constraintTrackingWorker.C.a(new d0_2(listenableJob, 26), new c5.g_2(4));
        // When f reports the constraints unmet, C gets l3.o_2 rather than l3.n_2, the result the
        // log message calls a retry.
        if (!workConstraintsTracker.f(workSpec)) {
          logger.a(y3.a_2.a, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
          w3.j future5 = constraintTrackingWorker.C;
          future5.j(new l3.o_2());
          return;
        }
        logger.a(y3.a_2.a, "Constraints met for delegate ".concat(delegateClassName));
        try {
          l3.r delegate = constraintTrackingWorker.D;
          Objects.requireNonNull(delegate);
          pa.b_2 innerFuture = delegate.startWork();
          // The listener takes the worker and the inner future and runs on the background
          // executor; this method returns without completing C itself.
          innerFuture.a(new androidx.window.layout.y_2(28, constraintTrackingWorker, innerFuture), constraintTrackingWorker.getBackgroundExecutor());
          return;
        } catch (Throwable t) {
          String tag = y3.a_2.a;
          String message = "Delegated worker " + delegateClassName + " threw exception in startWork.";
          // The throwable is logged only when the logger level is at most 3, the value of
          // Log.DEBUG.
          if (logger.a <= 3) {
            Log.d(tag, message, t);
          }
          // B is read under the A lock to pick the outcome: true completes C with l3.o_2 as a
          // retry, false with l3.n_2.
          synchronized (constraintTrackingWorker.A) {
            if (constraintTrackingWorker.B) {
              logger.a(tag, "Constraints were unmet, Retrying.");
              w3.j future6 = constraintTrackingWorker.C;
              future6.j(new l3.o_2());
            } else {
              w3.j future7 = constraintTrackingWorker.C;
              future7.j(new l3.n_2());
            }
            return;
          }
        }
      }
      logger.b(y3.a_2.a, "No worker to delegate to.");
      w3.j future3 = constraintTrackingWorker.C;
      future3.j(new l3.n_2());
    }
  }

  @Override
  public void run() {
    // i is used only as the child index in kind 13.
    int i = 0;
    switch (kind) {
      // ON_PAUSE fires when w is zero, and x records it. ON_STOP fires only when v is also zero
      // and a pause has been recorded, and y records that. With w 0 and v 0 both events fire in
      // order; with w 0 and v 2 only ON_PAUSE fires.
      case 0: {
        h0_2 owner = (h0_2) this.target;
        int resumedCount = owner.w;
        LifecycleRegistry registry = owner.A;
        if (resumedCount == 0) {
          owner.x = true;
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (owner.v == 0 && owner.x) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          owner.y = true;
        }
        break;
      }
      case 1:
        ((cc.d_2) this.target).b(false);
        break;
      // The finally makes s run after w even when w throws, and also after the return inside try.
      case 2: {
        HashMap<?, ?> hashMap = com.google.firebase.storage.c_2.s;
        com.google.firebase.storage.c_2 storageTask = (com.google.firebase.storage.c_2) this.target;
        try {
          storageTask.w();
          return;
        } finally {
          storageTask.s();
        }
      }
      // Runs the pending w once and then clears it; if run throws, w stays set.
      case 3: {
        d.j pending = (d.j) this.target;
        Runnable runnable = pending.w;
        if (runnable != null) {
          runnable.run();
          pending.w = null;
          return;
        }
        return;
      }
      case 4:
        d.o_2.b((d.o_2) this.target);
        break;
      // Clears c first. If there is no drag helper or h() is false, the sheet settles with x(d)
      // only when its state is 2. Otherwise the tracker's a is called again with the same d.
      case 5: {
        c8.j tracker = (c8.j) this.target;
        tracker.c = false;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.b;
        f1.d_2 viewDragHelper = sideSheetBehavior.D;
        if (viewDragHelper == null || !viewDragHelper.h()) {
          int state = sideSheetBehavior.C;
          if (state == 2) {
            sideSheetBehavior.x(tracker.d);
            return;
          }
          return;
        }
        tracker.a(tracker.d);
        return;
      }
      // Copies every file in the fonts asset folder to a hidden fonts directory unless one of two
      // candidate directories already holds files.
      case 6: {
        int noRequest = HomeScreen.NO_REQUEST;
        HomeScreen homeScreen = (HomeScreen) this.target;
        boolean foundAny = false;
        try {
          String basePath;
          if (Build.VERSION.SDK_INT >= 29) {
            // API 29 and up use the app-specific external directory; older levels use
            // StoragePaths.rootPath.
            File externalFilesDir = homeScreen.getExternalFilesDir("dorratra");
            Objects.requireNonNull(externalFilesDir);
            basePath = externalFilesDir.getAbsolutePath();
          } else {
            basePath = StoragePaths.rootPath;
          }
          // list returns null for a missing directory, so reading length throws; the catch then
          // leaves foundAny false and the copy goes ahead.
          String[] files = new File(basePath + "/.dorratra/fonts").list();
          foundAny = !(files.length == 0);
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (foundAny) {
          return;
        }

        // This second check looks in ".dorraTra" (capital M), a separate directory from
        // ".dorratra" on case-sensitive storage. Copying happens only when both are empty or
        // missing.
        if (Build.VERSION.SDK_INT >= 29) {
          File externalFilesDirRoot = homeScreen.getExternalFilesDir("dorratra");
          if (externalFilesDirRoot == null) {
            return;
          }
          File externalFilesDirAbs = externalFilesDirRoot.getAbsoluteFile();
          File fontsDir = new File(externalFilesDirAbs + "/.dorraTra/fonts");
          if (fontsDir.exists() && fontsDir.isDirectory()) {
            File[] files = fontsDir.listFiles();
            if (files != null && files.length != 0) {
              return;
            }
          }
        } else {
          String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath().toString();
          File fontsDir = new File(storagePath + "/.dorraTra/fonts");
          if (fontsDir.exists() && fontsDir.isDirectory()) {
            File[] files = fontsDir.listFiles();
            if (files != null && files.length != 0) {
              return;
            }
          }
        }

        // Q is API 29. This branch writes under the app-specific directory, and the other branch
        // writes under the top of external storage; both copy each asset in 1024-byte chunks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          AssetManager assetManager = homeScreen.getAssets();

          try {
            String[] fontFiles = assetManager.list("fonts");
            if (fontFiles == null) {
              return;
            }
            for (String file : fontFiles) {
              InputStream in = null;
              OutputStream out = null;
              File outFile = null;
              try {
                in = assetManager.open("fonts/" + file);
                File externalFilesDir = homeScreen.getExternalFilesDir("dorratra");
                Objects.requireNonNull(externalFilesDir);
                File outDir = new File(externalFilesDir.getAbsolutePath() + "/.dorratra/fonts/");
                // mkdirs also creates missing parent directories where mkdir alone fails.
                if (!outDir.exists()) {
                  outDir.mkdir();
                  outDir.mkdirs();
                }
                outFile = new File(outDir, file);
                out = new FileOutputStream(outFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                  out.write(buf, 0, len);
                }
              } catch (Exception e) {
                e.printStackTrace();
                if (outFile != null) {
                  outFile.delete();
                }
              } finally {
                // Both streams are closed in finally, so each asset's handles are released whether
                // or not its copy succeeded.
                if (in != null) {
                  try {
                    in.close();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                if (out != null) {
                  try {
                    out.close();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          AssetManager assetManager = homeScreen.getAssets();

          try {
            String[] fontFiles = assetManager.list("fonts");
            if (fontFiles == null) {
              return;
            }
            for (String file : fontFiles) {
              InputStream in = null;
              OutputStream out = null;
              File outFile = null;
              try {
                in = assetManager.open("fonts/" + file);
                // Same copy as the branch above, except that the target sits under the top-level
                // external storage directory.
                File outDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.dorratra/fonts/");
                if (!outDir.exists()) {
                  outDir.mkdir();
                  outDir.mkdirs();
                }

                outFile = new File(outDir, file);
                out = new FileOutputStream(outFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                  out.write(buf, 0, len);
                }
              } catch (Exception e) {
                e.printStackTrace();
                if (outFile != null) {
                  outFile.delete();
                }
              } finally {
                if (in != null) {
                  try {
                    in.close();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

                if (out != null) {
                  try {
                    out.close();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

        }
        break;
      }
      // 8 and 0 are View.GONE and View.VISIBLE: the loading spinner hides and the start button
      // shows.
      case 7: {
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        SplashActivity splash = (SplashActivity) this.target;
        Args binding = splash.binding;
        ((SpinKitView) binding.loadingView).setVisibility(8);
        Args binding2 = splash.binding;
        ((Button) binding2.startButton).setVisibility(0);
        break;
      }
      // Builds one ModelPath per index from 1 to total_items. The thumbnail prefix is ent_ for
      // entertainment, tech_ for technology, and the category plus an underscore otherwise; for
      // example, total_items 3 in category sports yields indices 1, 2 and 3 with prefix sports_.
      case 8: {
        int defaultValue = SubTemplates.DEFAULT_VALUE;
        SubTemplates subTemplates = (SubTemplates) this.target;
        int totalItems = 0;
        String title = "";
        String category = "";
        // With no intent, totalItems stays 0, so no items are added and the title stays empty;
        // with an intent, a missing cat_name or cat_name_main throws.
        if (subTemplates.getIntent() != null) {
          totalItems = subTemplates.getIntent().getIntExtra("total_items", 0);
          title = subTemplates.getIntent().getStringExtra("cat_name");
          Objects.requireNonNull(title);
          category = subTemplates.getIntent().getStringExtra("cat_name_main");
          Objects.requireNonNull(category);
        }

        GridLayoutManager gridLayoutManager2 = subTemplates.gridLayoutManager;
        Objects.requireNonNull(gridLayoutManager2);
        gridLayoutManager2.setSpanSizeLookup(new SubTemplatesSpanLookup(subTemplates));
        ArrayList<ModelPath> mainTemplatesArraylist = subTemplates.items;
        // A total below 1 skips the loop entirely.
        if (1 <= totalItems) {
          int index = 1;
          while (true) {
            if (category.equals("entertainment")) {
              String thumbPath = TemplateUtils.getImageName(category, "ent_", String.valueOf(index));
              mainTemplatesArraylist.add(new ModelPath(category, index, totalItems, category, thumbPath));
            } else if (category.equals("technology")) {
              String thumbPath = TemplateUtils.getImageName(category, "tech_", String.valueOf(index));
              mainTemplatesArraylist.add(new ModelPath(category, index, totalItems, category, thumbPath));
            } else {
              String thumbPath = TemplateUtils.getImageName(category, category.concat("_"), String.valueOf(index));
              mainTemplatesArraylist.add(new ModelPath(category, index, totalItems, category, thumbPath));
            }
            // The exit test runs after the add, so index totalItems itself is included.
            if (index == totalItems) break;
            index++;
          }
        }
        // Items are appended to subTemplates.items without clearing it, so each run adds every
        // index again; a new adapter is created each time and receives the list last.
        subTemplates.adapter = new ContentAdapter(subTemplates, subTemplates, subTemplates.appState);
        ((RecyclerView) subTemplates.getBinding().recyclerView).setAdapter(subTemplates.adapter);
        RecyclerView.Adapter adapter = ((RecyclerView) subTemplates.getBinding().recyclerView).getAdapter();
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) subTemplates.getBinding().titleText).setText(title);
        ContentAdapter adapter2 = subTemplates.adapter;
        Objects.requireNonNull(adapter2);
        adapter2.items = mainTemplatesArraylist;
        break;
      }
      case 9: {
        Object editorConstants = EditorScreen.imageProcessor;
        ClipArtTemplate clipArtTemplate = (ClipArtTemplate) this.target;
        clipArtTemplate.resetColor();
        break;
      }
      // Joins every item of the z deque, each followed by the y separator, and commits the string
      // under key x. Items a and b with separator "," store "a,b,". Holding the deque's monitor
      // blocks changes made under the same lock during iteration.
      case 10: {
        g7.n_2 queue = (g7.n_2) this.target;
        synchronized ((ArrayDeque) queue.z) {
          SharedPreferences.Editor editor = ((SharedPreferences) queue.w).edit();
          String key = (String) queue.x;
          StringBuilder builder = new StringBuilder();
          for (String item : (ArrayDeque<String>) queue.z) {
            builder.append(item);
            builder.append((String) queue.y);
          }
          // commit writes synchronously, so the write finishes before the lock is released.
          editor.putString(key, builder.toString()).commit();
        }
        break;
      }
      case 11: {
        // Logs the timed-out intent's action and then calls d(null) on b.
        ic.d0_2 request = (ic.d0_2) this.target;
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
        request.b.d(null);
        break;
      }
      // Recreates the activity only when it is not finishing. API 28 and up call recreate
      // directly; older levels first try the reflective handles held in j0.f_2.
      case 12: {
        Activity activity = (Activity) this.target;
        if (!activity.isFinishing()) {
          int sdkInt = Build.VERSION.SDK_INT;
          Class<?> activityThreadClass = j0.f_2.a;
          if (sdkInt >= 28) {
            activity.recreate();
            break;
          }

          // On API 26 and 27 the reflective method f is required, and the branch is skipped when
          // it is null; on any level it is also skipped when both e and d are null.
          boolean apiWorkaround = sdkInt == 26 || sdkInt == 27;
          Method activityInModeMethod = j0.f_2.f;
          if ((!apiWorkaround || activityInModeMethod != null) && (j0.f_2.e != null || j0.f_2.d != null)) {
            try {
              Object activityThread = j0.f_2.c.get(activity);
              if (activityThread != null) {
                Object token = j0.f_2.b.get(activity);
                if (token != null) {
                  Application application = activity.getApplication();
                  j0.e_2 callbacks = new j0.e_2(activity);
                  // Callbacks are registered before the restart. A uo0 task holding the
                  // application and the callbacks is posted in finally, whether or not the restart
                  // threw.
                  application.registerActivityLifecycleCallbacks(callbacks);
                  Handler mainHandler = j0.f_2.g;
                  mainHandler.post(new gp0(13, callbacks, activityThread));

                  try {
                    if (apiWorkaround) {
                      // Nine arguments are passed. If they don't fit f's parameters, invoke
                      // throws, the outer catch swallows it, and the plain recreate below runs.
                      activityInModeMethod.invoke(token, new Object[]{activityThread, null, null, 0, false, null, null, false, false});
                    } else {
                      activity.recreate();
                    }
                  } finally {
                    mainHandler.post(new uo0(14, application, callbacks));
                  }

                  // Leaves the switch so the fallback recreate below is not run after the
                  // reflective path.
                  break;
                }
              }
            } catch (Throwable e) {
              // falls back to a plain recreate below
            }
          }
          // Reached when activityThread or token is null, when a required handle is missing, or
          // when anything above threw.
          activity.recreate();
        }
        break;
      }
      case 13: {
        TemplateAdapter2 templateAdapter = (TemplateAdapter2) this.target;
        ViewGroup recyclerView = templateAdapter.recyclerView;
        int childCount = recyclerView.getChildCount();
        // Re-enables each child currently attached to the recycler view; views not attached at
        // this moment are left as they are.
        while (i < childCount) {
          recyclerView.getChildAt(i).setEnabled(true);
          i++;
        }
        break;
      }
      case 14:
        ((CarouselLayoutManager) this.target).j1();
        break;
      case 15:
        ((ja.d_2) this.target).t(true);
        break;
      case 16: {
        ja.i_2 dropdownDelegate = (ja.i_2) this.target;
        // The popup's current visibility is passed to t and also stored in m.
        boolean menuPopupStatus = dropdownDelegate.h.isPopupShowing();
        dropdownDelegate.t(menuPopupStatus);
        dropdownDelegate.m = menuPopupStatus;
        break;
      }
      case 17:
        ((TextInputLayout) this.target).y.requestLayout();
        break;
      case 18: {
        CoroutineWorker worker = (CoroutineWorker) this.target;
        // z is cancelled only when A.v is a w3.a_2.
        if (worker.A.v instanceof w3.a_2) {
          worker.z.cancel((java.util.concurrent.CancellationException) null);
        }
        break;
      }
      case 19: {
        int paletteId = CustomPaletteView.defaultFlag;
        CustomPaletteView paletteView = (CustomPaletteView) this.target;
        BrightnessSlideBar bs = (BrightnessSlideBar) paletteView.binding.brightnessSlider;
        // Moves the selector to an x equal to the slider's measured width, which is 0 if the
        // slider has not been measured yet.
        bs.updateSelectorX(bs.getMeasuredWidth());
        break;
      }
      case 20:
        loadEmojiFontRequest();
        break;
      case 21: {
        NewTemplatesFragment fragment = (NewTemplatesFragment) this.target;
        Context context = fragment.context;
        // A null context field throws NullPointerException here instead of loading templates.
        Objects.requireNonNull(context);
        fragment.loadTemplates(context);
        break;
      }
      case 22: {
        s1.t_2 owner = (s1.t_2) this.target;
        s1.t0_2 lifecycleRegistry = owner.l0;

        Bundle b = owner.y;

        // Hands y to the registry's z.d, then nulls y so any later run passes null.
        lifecycleRegistry.z.d(b);

        owner.y = null;
        break;
      }
      case 23: {
        s6.j task = (s6.j) this.target;
        // The listener wraps the task with kind 21 and is registered through the B method of the
        // task's d.
        Supplier listener = new Supplier(task, 21);
        ((t6.j) task.d).B(listener);
        break;
      }
      case 24: {
        StorageAssetHelper holder = (StorageAssetHelper) this.target;
        // The holder's three slots carry the callback, its first argument and the view. A null
        // callback makes this case do nothing, and the last argument passed is always true.
        w9.c_2 callback = (w9.c_2) holder.getFirst();
        if (callback != null) {
          callback.b((w9.b_2) holder.getSecond(), (View) holder.getThird(), true);
        }
        break;
      }
      case 25:
        this.delegateToWorker();
        break;
      default: {
        // Any kind without a case, such as 26 from delegateToWorker, needs a Job target.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.target;
        // A null cause makes the Job cancel with a default CancellationException.
        job.cancel((java.util.concurrent.CancellationException) null);
        break;
      }
    }
  }

}
