/*
 * Applies a zoom level on the controller's camera. It fetches parameters, lets applyZoom update
 * them, and writes them back only when that reports a change. If notify is set, it logs the new
 * zoom and posts a ZoomChangedRunnable through the view's E.
 */
package camera;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraView;

import callback.CameraCallbacks;
import callback.Logger;
import callback.ZoomChangedRunnable;

public final class ZoomRunnable implements Runnable {
    public final CameraController controller;
    public final float zoom;
    public final PointF[] points;
    /**
     * When this is false, the zoom is still written, but nothing is logged or posted.
     */
    public final boolean notify;

    public ZoomRunnable(CameraController controller, float zoom, boolean notify, PointF[] points) {
        this.controller = controller;
        this.zoom = zoom;
        this.notify = notify;
        this.points = points;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        Camera.Parameters parameters = controller.camera.getParameters();

        // If applyZoom returns false, there is no setParameters call and no notification.
        if (controller.applyZoom(parameters, zoom)) {
            controller.camera.setParameters(parameters);
            if (notify) {
                // The value is taken from the controller after applying, not from the requested
                // zoom field.
                float zoomValue = controller.zoomValue;
                Object[] objects = new Object[]{"dispatchOnZoomChanged", zoomValue};
                CameraCallbacks dispatcher = controller.callback;
                ((Logger) dispatcher.logger).log(1, objects);
                ((CameraView) dispatcher.view).E.post(new ZoomChangedRunnable(dispatcher, zoomValue, points));
            }
        }
    }
}
