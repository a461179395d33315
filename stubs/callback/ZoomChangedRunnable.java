// Stand-in for CameraView: tells the camera listeners the new zoom.
package callback;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

public class ZoomChangedRunnable implements Runnable {
    public final CameraCallbacks callbacks;
    public final float value;
    public final PointF[] points;

    public ZoomChangedRunnable(CameraCallbacks callbacks, float value, PointF[] points) {
        this.callbacks = callbacks;
        this.value = value;
        this.points = points;
    }

    @Override
    public void run() {
        for (CameraListener listener : ((CameraView) callbacks.view).getCameraListeners()) {
            listener.onZoomChanged(value, new float[]{0f, 1f}, points);
        }
    }
}
