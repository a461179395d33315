// Stand-in for Firebase Storage: FirebaseStorage under its public name (the same object d_2.a() returns).
package com.google.firebase.storage;

import platform.PlatformApp;

public class FirebaseStorage extends d_2 {
    FirebaseStorage(PlatformApp app) {
        super(app);
    }

    public static FirebaseStorage getInstance() {
        return (FirebaseStorage) d_2.a();
    }
}
