/*
 * Passes the notification title and body of each incoming message, with the application context,
 * to d0_2.j; e only writes a fixed log line.
 */
package com.melbetia.dorratra.firebasemessagingservices;

import android.util.Log;

import com.google.android.gms.internal.play_billing.d0_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import ic.IconViewHolder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Shows the received title and body; the app name is used when the title is missing
    @Override
    public final void d(IconViewHolder message) {
        if (message.getNotification() == null) {
            return;
        }
        if ((String) message.getNotification().body != null && (String) message.getNotification().title != null) {
            d0_2.j(getApplicationContext(), (String) message.getNotification().title, (String) message.getNotification().body);
        } else if ((String) message.getNotification().title == null) {
            // Reached only when title is null, so the fixed app name stands in, and body may also
            // be null here. A message with a title but no body reaches neither call.
            d0_2.j(getApplicationContext(), "Thumbnail Maker", (String) message.getNotification().body);
        }
    }

    @Override
    public final void e(String token) {
        Log.e("NEW_TOKEN", "Token refreshed");
    }
}
