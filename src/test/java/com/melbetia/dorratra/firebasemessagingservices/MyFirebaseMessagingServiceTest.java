/*
 * Drives the app's messaging service with a push-message intent that carries a title and a body.
 * It then checks, through Robolectric's shadow of the notification manager, that exactly one
 * notification was posted and that it shows that same title and text.
 */
package com.melbetia.dorratra.firebasemessagingservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message arriving at the app's messaging service becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageShowsANotification() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New templates")
                .putExtra("gcm.notification.body", "Fresh logo templates are in");
        // create() runs before startCommand, as in a real service's lifecycle, and the intent
        // given to buildService is the one the service receives; 0 means no flags and 1 is the
        // start id.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Counting first makes a duplicate notification for one message fail the test.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New templates", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh logo templates are in", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
