package com.melbetia.dorratra.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melbetia.dorratra.activities.HomeScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StorageServer;
import storagerequests.DownloadUrlRequest;

/** The host's part for the tab tests: HomeScreen with the user's permissions, its tabs, the storage server. */
public final class Home {
    private Home() {
    }

    static HomeScreen open() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Shadows.shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // A device has been up for a while: the lists' one-second tap debounce counts from boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        return home;
    }

    /** Taps the tab and returns the fragment the pager shows for it. */
    static <T extends Fragment> T tab(HomeScreen home, int position, Class<T> type) {
        home.getBinding().tabLayout.getTabAt(position).select();
        idle();
        return type.cast(home.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    /** Runs the main looper while work on other threads posts back to it. */
    static void idle() {
        waitFor(() -> false, 5);
    }

    static boolean waitFor(BooleanSupplier done, int rounds) {
        for (int i = 0; i < rounds; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return false;
    }

    /** Holds a finger on the view past the long-press delay, then lifts it. */
    static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** The next activity the screen started, or null. */
    static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Serves stubs/storage-data at the address the setting dorratra.storage.url names. The app reads
     * it once per run, so a later test class reuses the first one's port.
     */
    public static StorageServer storage() throws Exception {
        if (System.getProperty("dorratra.storage.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("dorratra.storage.url", "http://127.0.0.1:" + free.getLocalPort() + "/v0");
            }
        }
        return new StorageServer(new File("stubs/storage-data"), DownloadUrlRequest.BASE_URI.getPort());
    }
}
