/*
 * Holds the application context and the wall and monotonic clocks that BackendRegistry copies into
 * each BackendContext it builds.
 */
package app.backend;

import android.content.Context;

public final class CreationContext {
    public final Context applicationContext;
    public final time.Clock monotonicClock;
    public final time.Clock wallClock;

    /**
     * Arguments arrive wall clock first, unlike the field order.
     */
    public CreationContext(
            Context applicationContext,
            time.Clock wallClock,
            time.Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
