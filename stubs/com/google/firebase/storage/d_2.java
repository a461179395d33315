// Stand-in for Firebase Storage: FirebaseStorage (a() is getInstance, c(uri) a reference into a gs:// bucket).
package com.google.firebase.storage;

import android.net.Uri;

import platform.PlatformApp;

public class d_2 {
    private static FirebaseStorage instance;

    public final PlatformApp a;
    public final Provider b = null;
    public final Provider c = null;

    protected d_2(PlatformApp app) {
        a = app;
    }

    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new FirebaseStorage(PlatformApp.getInstance());
        }
        return instance;
    }

    public h_2 c(Uri gsUri) {
        if (gsUri == null || !"gs".equals(gsUri.getScheme()) || gsUri.getAuthority() == null) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new h_2(gsUri, this);
    }

    /** An auth or App Check token provider; the stand-in has none. */
    public interface Provider {
        Object get();
    }
}
