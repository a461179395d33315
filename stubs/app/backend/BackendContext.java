// Stand-in for Google datatransport's CreationContext as a backend factory receives it.
package app.backend;

import android.content.Context;

public class BackendContext {
    public final Context applicationContext;
    public final time.Clock wallClock;
    public final time.Clock monotonicClock;
    public final String backendName;

    /**
     * A null argument is stored as is in this stub, whereas datatransport's CreationContext.create
     * rejects nulls with NullPointerException.
     */
    public BackendContext(Context applicationContext, time.Clock wallClock, time.Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
