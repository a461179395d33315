// Stand-in for Firebase Messaging: FirebaseMessagingService. No messaging server reaches this
// machine; an intent started here (action com.google.firebase.MESSAGING_EVENT with the message
// extras, or NEW_TOKEN with "token") is handed to d (onMessageReceived) or e (onNewToken).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import ic.IconViewHolder;

public abstract class FirebaseMessagingService extends EnhancedIntentService {
    public void d(IconViewHolder message) {
    }

    public void e(String token) {
    }

    @Override
    public final void c(Intent intent) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            e(intent.getStringExtra("token"));
        } else {
            Bundle extras = intent.getExtras();
            d(new IconViewHolder(extras == null ? new Bundle() : extras));
        }
    }
}
