/*
 * Wraps three platform calls behind short static names: f passes a provided value through after a
 * null check, a logs an analytics event whose only parameter is the given value under the key
 * "value", and j posts a notification. j first registers the notification channel on Android 8 and
 * later, then builds a notification on that same channel whose tap starts SplashActivity in a new
 * task.
 */
package com.google.android.gms.internal.play_billing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.SplashActivity;

/**
 * Small helpers the app calls under this name: a logs an analytics event, j shows a push message
 * as a notification that opens the app.
 */
public final class d0_2 {
    /**
     * The channel creation and the builder in j both use this id; on Android 8 and later a
     * notification must name a channel that exists.
     */
    public static final String CHANNEL_ID = "dorratra_messages";

    private d0_2() {
    }

    /** Dagger's check on what a provider returns. */
    public static Object f(Object value) {
        // A null from a provider fails here, at the point it is provided.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static void a(Context context, String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public static void j(Context context, String title, String body) {
        // Channels exist only from API 26. Registering an id that already exists just updates its
        // name and importance, so calling j again and again is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is needed on Android 12 and later. With request code 0 and an equal
        // intent, every notification shares one PendingIntent.
        PendingIntent pending = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_premium)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pending);
        // The cast keeps the low 32 bits of the time, so each notification gets its own id and
        // stacks with the others. Two posted in the same millisecond share an id, and the later
        // one replaces the earlier.
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
    }
}
