// Stand-in for AndroidX Activity internals: ReportFullyDrawnExecutor; only the members the app's merged classes call.
package d;

public class j {
    public Runnable w;
}
