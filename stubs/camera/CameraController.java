// Stand-in for CameraView's Camera1Engine (CameraView is a camera device library, not served here):
// the engine over android.hardware.Camera that the camera/ runnables drive. No camera is on this
// machine, so nothing creates one; only the members those runnables call.
package camera;

import android.hardware.Camera;

import callback.CameraCallbacks;
import orchestration.TaskOrchestrator;

public class CameraController extends CameraEngine {
    public final TaskOrchestrator orchestrator = new TaskOrchestrator();
    public CameraCallbacks callback;
    public Camera camera;
    public long autoFocusResetDelay;
    public float exposureCorrectionValue;
    public float zoomValue;

    /** Sets the exposure correction on the parameters; false when the camera cannot change it. */
    public boolean applyExposureCorrection(Camera.Parameters parameters, float correction) {
        int min = parameters.getMinExposureCompensation();
        int max = parameters.getMaxExposureCompensation();
        if (min == 0 && max == 0) {
            return false;
        }
        exposureCorrectionValue = Math.max(min, Math.min(max, correction));
        float step = parameters.getExposureCompensationStep();
        parameters.setExposureCompensation(Math.round(exposureCorrectionValue / (step == 0f ? 1f : step)));
        return true;
    }

    /** Sets the zoom (0 to 1 of the camera's range) on the parameters; false when it cannot zoom. */
    public boolean applyZoom(Camera.Parameters parameters, float zoom) {
        if (!parameters.isZoomSupported()) {
            return false;
        }
        zoomValue = Math.max(0f, Math.min(1f, zoom));
        parameters.setZoom((int) (zoomValue * parameters.getMaxZoom()));
        return true;
    }
}
