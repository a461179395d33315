/*
 * Wraps an Android Context together with an integer mode and serves several roles over them:
 * loading drawables through ViewUtils, building the resource loader that the mode selects,
 * starting a background task on a one-thread pool, and querying the package manager. The
 * two-argument constructor swaps in the application context except in mode 7, while the
 * three-argument one stores the context as given. The methods share only the two final fields and
 * keep no other state, so they can be called in any order.
 */
package app.ui.strings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Process;

import callbacks.ErrorInfo;
import callbacks.Version;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;

import preconditions.Checks;

import app.editor.TaskRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loaders.ContextResourceLoader;
import loaders.HomeWatcherConfig;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceOpener;
import loaders.TypedResourceLoader;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import app.analytics.AppMeasurementImpl;
import app.analytics.AppLogger;

import compat.ViewUtils;

import platform.TaskUtils;

import versions.ApiLevels;

public final class ContextHelper implements Version, LoaderFactory, ResourceOpener, MetadataLoader {

    /**
     * Chooses the loader built by createLoader: 2, 3 and 4 have their own branches, and any other
     * value, 7 included, takes the default one.
     */
    public final int mode;

    public final Context context;

    /**
     * Stores the context and mode as given, with no null check and no switch to the application
     * context, unlike the two-argument constructor.
     */
    public ContextHelper(Context context, int i2, boolean z) {
            this.mode = i2;
            this.context = context;
        }

    @Override
    public Object loadDrawable(Resources resources, int i, Resources.Theme theme) {
            // This helper's context fills both of the first two ViewUtils arguments, so the
            // drawable is resolved through it rather than through the resources passed in.
            return ViewUtils.getDrawable(this.context, this.context, i, theme);
        }

    @Override
    public void reportNonDebuggableBuild(ErrorInfo error) {
            MediationTestSuite.logNonDebuggableBuildError(this.context);
        }

    @Override
    public Class getModelClass() {
        return Drawable.class;
    }

    @Override
    public void initialize(com.bumptech.glide.d_2 imageRequest) {
        // With zero core threads and an unbounded deque, ThreadPoolExecutor still starts one
        // worker when none is running, so the task runs on a single thread named
        // EmojiCompatInitializer and later submissions queue instead of adding threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
        // Idle workers, core ones included, end after 15 seconds without work.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The pool itself is handed to the task along with this helper and the request.
        threadPoolExecutor.execute(new TaskRunnable(this, imageRequest, threadPoolExecutor, 5));
    }

    @Override
    public void handleDrawable(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public HomeWatcherConfig createLoader(LoaderRegistry registry) {
        HomeWatcherConfig assetLoader;
        Context context = this.context;
        // the mode given at construction selects the loader that is built
        switch (mode) {
            case 2:
                return new ContextResourceLoader(context, this);
            case 3:
                return new TypedResourceLoader(context, 0);
            case 4:
                // Mode 4 wraps the registry's Integer to AssetFileDescriptor loader, while mode 2
                // passes this helper in that position.
                assetLoader = registry.getLoader(Integer.class, AssetFileDescriptor.class);
                return new ContextResourceLoader(context, assetLoader);
            default:
                // Example: a helper built with mode 7 or 0 reaches this branch and gets a
                // TypedResourceLoader built with 1.
                return new TypedResourceLoader(context, 1);
        }
    }

    /**
     * Flags come first and the package name second, the reverse of PackageManager; an unknown
     * package raises NameNotFoundException, as in getPackageInfo below.
     */
    public ApplicationInfo getApplicationInfo(int i2, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i2);
    }

    public PackageInfo getPackageInfo(int i2, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i2);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = Process.myUid();
        Context context = this.context;
        // A call from this process's own uid is answered for this app through TaskUtils instead of
        // a package lookup.
        if (callingUid == myUid) {
            return TaskUtils.isInstantApp(context);
        }
        // PackageManager.isInstantApp(String) exists only from Android O, so older releases return
        // false here.
        if (ApiLevels.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a uid with no package name, which also ends in false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public AppLogger getSettings() {
        // Passes both other arguments as null and runs checkInitialized on the logger before
        // returning it.
        AppLogger logger = AppMeasurementImpl.getInstance(this.context, null, null).logger;
        AppMeasurementImpl.checkInitialized(logger);
        return logger;
    }

    public ContextHelper(Context context, int i) {
        this.mode = i;
        // mode 7 keeps the given context, every other mode uses the application context
        switch (i) {
            case 7:
                // Only this branch checks for null; the default branch fails with
                // NullPointerException at getApplicationContext instead.
                Checks.checkNotNull(context);
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }
}
