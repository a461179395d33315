// Stand-in for CameraView: tells the camera listeners the new exposure correction.
package callback;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

public class ExposureChangedRunnable implements Runnable {
    public final CameraCallbacks callbacks;
    public final float value;
    public final float[] bounds;
    public final PointF[] points;

    public ExposureChangedRunnable(CameraCallbacks callbacks, float value, float[] bounds, PointF[] points) {
        this.callbacks = callbacks;
        this.value = value;
        this.bounds = bounds;
        this.points = points;
    }

    @Override
    public void run() {
        for (CameraListener listener : ((CameraView) callbacks.view).getCameraListeners()) {
            listener.onExposureCorrectionChanged(value, bounds, points);
        }
    }
}
