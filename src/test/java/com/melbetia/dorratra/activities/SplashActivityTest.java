/*
 * Robolectric tests of the splash screen. Each test feeds remote config from a properties file
 * named by the RemoteConfig.FILE_PROPERTY system property, idles the main looper, and then drives
 * the update dialog or the start button. update_versions holds JSON with an equal list and a less
 * bound, next to update_type. With this build at 35, equal [34] with less 35 asks for no update,
 * while less 36, or equal [35], does ask for one. The @After clear stops one test's config file
 * from reaching the next.
 */
package com.melbetia.dorratra.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import remoteconfig.RemoteConfig;

/** The splash: the update check against remote config, then the start button that opens home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The notification permission is granted up front, so every splash starts with it already
     * allowed.
     */
    @Before
    public void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void dropConfig() {
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    /** Starts the splash with remote config read from a file holding these values (this build is version 35). */
    private SplashActivity start(String versions, String updateType) throws Exception {
        File config = folder.newFile();
        Files.write(config.toPath(), ("update_versions=" + versions + "\nupdate_type=" + updateType + "\n").getBytes());
        return start(config);
    }

    private static SplashActivity start(File config) {
        // The property is set before the activity is built, so the file is in place when setup and
        // the idle after it run.
        System.setProperty(RemoteConfig.FILE_PROPERTY, config.getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * idleFor advances the main looper's clock, and successive calls add up: 5 seconds then 1 more
     * reaches the 6 seconds by which the button shows, while at 5 it is still hidden.
     */
    private static View startButtonAfter(SplashActivity splash, int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return (View) splash.binding.startButton;
    }

    @Test
    public void currentVersionShowsStartButtonAfterItsDelayAndItOpensHome() throws Exception {
        SplashActivity splash = start("{\"version\":{\"equal\":[34],\"less\":35}}", "normal");
        // The app-open ad is asked for as the app starts; the stand-in has none, and the app goes on.
        assertEquals("No app-open ad: No ad to show.", ShadowLog.getLogsForTag("AppOpenManager").get(0).msg);

        // No dialog appears, because 35 is neither in equal [34] nor below less 35.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, startButtonAfter(splash, 5).getVisibility());
        View button = startButtonAfter(splash, 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, ((View) splash.binding.loadingView).getVisibility());

        button.performClick();
        assertEquals(HomeScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void oldVersionOffersUpdateThatOpensTheStoreListing() throws Exception {
        SplashActivity splash = start("{\"version\":{\"equal\":[],\"less\":36}}", "normal");

        // 35 is below 36, so the update dialog shows; its positive button opens the app's store
        // listing and finishes the splash.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melbetia.dorratra", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void normalUpdateCanBeSkippedToTheStartButton() throws Exception {
        // equal [35] alone brings up the dialog, since less 0 matches no version; the capitalised
        // type must still count as normal, so no leads on to the start button after the usual
        // delay.
        SplashActivity splash = start("{\"version\":{\"equal\":[35],\"less\":0}}", "Normal");

        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, startButtonAfter(splash, 6).getVisibility());
    }

    @Test
    public void otherUpdateTypeLeavesTheAppOnNo() throws Exception {
        SplashActivity splash = start("{\"version\":{\"equal\":[35],\"less\":0}}", "force");

        // Any other update type turns the negative button into leaving the app: it starts the
        // device's home (CATEGORY_HOME) and finishes the splash.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(splash).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void goesOnToTheStartButtonWhenTheUpdateCheckCannotRun() throws Exception {
        // Three splashes are built: one with a config file that does not exist, one with a value
        // that is not JSON, and one with no file and the notification permission denied, answered
        // with PERMISSION_DENIED (-1).
        SplashActivity unreadable = start(new File(folder.getRoot(), "missing.properties"));
        SplashActivity malformed = start("not json", "normal");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        SplashActivity denied = start(new File(folder.getRoot(), "missing.properties"));
        denied.onRequestPermissionsResult(20213, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {-1});

        // None of the three shows a dialog. One 6-second idle advances the shared main looper for
        // all three splashes, so the other two are checked without idling again.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, startButtonAfter(unreadable, 6).getVisibility());
        assertEquals(View.VISIBLE, ((View) malformed.binding.startButton).getVisibility());
        assertEquals(View.VISIBLE, ((View) denied.binding.startButton).getVisibility());
    }
}
