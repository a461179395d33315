// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package com.google.firebase.perf.session;

import android.content.Context;
import perfsession.SessionData;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static void b(SessionManager p0, Context p1, SessionData p2) {
        throw new UnsupportedOperationException();
    }
}
