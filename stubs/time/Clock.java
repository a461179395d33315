// Stand-in for Google datatransport's Clock.
package time;

public interface Clock {
    long getTime();
}
