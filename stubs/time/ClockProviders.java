// Stand-in for Google datatransport's TimeModule: the wall clock and the monotonic clock.
package time;

public final class ClockProviders {
    public static final providers.ValueProvider wallClock = new providers.ValueProvider((Clock) System::currentTimeMillis);
    public static final providers.ClockSource monotonicClock = new providers.ClockSource((Clock) android.os.SystemClock::elapsedRealtime);

    private ClockProviders() {
    }
}
