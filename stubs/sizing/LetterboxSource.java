// Stand-in for CameraView's Size (a camera is not available here).
package sizing;

public final class LetterboxSource {
    public final int width;
    public final int height;

    public LetterboxSource(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
