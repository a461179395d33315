package bindings;

/**
 * A small view holder: the splash screen keeps its start button and loading spinner here, and the
 * icon grid keeps its root and list as first and second.
 */
public final class Args {
    public Object first;
    public Object second;
    public boolean flag;
    public Object startButton;
    public Object loadingView;

    public Args() {
    }

    public Args(Object first, Object second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
