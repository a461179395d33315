// Stand-in for Play Billing's internal logger (d debug, e warning, b reads an intent's result).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.dispatch.g_2;

public final class q_2 {
    private q_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** The BillingResult an activity result intent carries (6, ERROR, when it carries none). */
    public static g_2 b(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            e(tag, "Got null intent!");
            return new g_2(6, "An internal error occurred.");
        }
        return new g_2(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }
}
