// Stand-in for CameraView's AspectRatio (a camera is not available here).
package sizing;

/**
 * A width-to-height ratio.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float value() {
        return (float) x / y;
    }
}
