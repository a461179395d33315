// Stand-in for Google datatransport's EventStoreModule_PackageNameFactory: provides the app's
// package name to the event store (not the app's own PrefManager).
package providers;

import android.app.ActivityThread;

public class PrefManager implements inject.Provider {
    @Override
    public Object get() {
        return ActivityThread.currentApplication().getPackageName();
    }
}
