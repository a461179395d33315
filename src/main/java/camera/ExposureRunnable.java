/*
 * Applies an exposure correction on the controller's camera. It reads the current parameters, lets
 * the controller update them, and writes them back only when the controller reports a change. If
 * notify is set, it also logs the new value and posts an ExposureChangedRunnable carrying that
 * value, the ranges and the points through the view's E.
 */
package camera;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraView;

import callback.CameraCallbacks;
import callback.ExposureChangedRunnable;
import callback.Logger;

public final class ExposureRunnable implements Runnable {
    public final CameraController controller;
    public final float correction;
    public final float[] ranges;
    public final PointF[] points;
    /**
     * When this is false, a changed correction is still written to the camera, but nothing is
     * logged or posted.
     */
    public final boolean notify;

    public ExposureRunnable(CameraController controller, float correction, boolean notify, float[] ranges, PointF[] points) {
        this.controller = controller;
        this.correction = correction;
        this.notify = notify;
        this.ranges = ranges;
        this.points = points;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        Camera.Parameters parameters = controller.camera.getParameters();

        // A false result skips both the setParameters write and the notification, so an unchanged
        // correction causes no camera call.
        if (controller.applyExposureCorrection(parameters, correction)) {
            controller.camera.setParameters(parameters);
            if (notify) {
                // The stored value is read after the apply step, so the log and the callback
                // report what the controller kept rather than the raw requested correction.
                float correctionValue = controller.exposureCorrectionValue;
                // The log arguments are the callback name followed by the new value.
                Object[] objects = new Object[]{"dispatchOnExposureCorrectionChanged", correctionValue};
                CameraCallbacks dispatcher = controller.callback;
                ((Logger) dispatcher.logger).log(1, objects);
                ((CameraView) dispatcher.view).E.post(new ExposureChangedRunnable(dispatcher, correctionValue, ranges, points));
            }
        }
    }
}
