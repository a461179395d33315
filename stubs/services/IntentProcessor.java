// Stand-in for Firebase Cloud Messaging internals (Firebase is not served here); only the members the app's merged classes call.
package services;

import android.content.Intent;

public class IntentProcessor {
    public static void process(Intent p0) {
        throw new UnsupportedOperationException();
    }
}
