// Stand-in for Google datatransport's CctBackendFactory: makes the backend that would upload
// events to Google's collector; here the backend keeps nothing and answers OK.
package com.google.android.datatransport.cct;

import app.backend.Backend;
import app.backend.BackendContext;

public class CctBackendFactory {
    public Backend create(BackendContext context) {
        return new Backend(context.backendName);
    }
}
