// Stand-in for Google datatransport's TimeModule_UptimeClockFactory: provides the monotonic clock.
package providers;

public class ClockSource extends ValueProvider {
    public ClockSource(Object clock) {
        super(clock);
    }
}
