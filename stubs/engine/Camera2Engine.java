// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import camera.CameraEngine;
import com.otaliastudios.cameraview.controls.g_2;
import orchestrator.StateHolder;

public class Camera2Engine extends CameraEngine {
    public CaptureRequest.Builder repeatingBuilder;
    public StateHolder stateHolder;
    public g_2 flash;
    public CameraCaptureSession session;
    public boolean applyFlash(CaptureRequest.Builder p0, g_2 p1) {
        throw new UnsupportedOperationException();
    }
    public static RuntimeException toCameraException(CameraAccessException p0) {
        throw new UnsupportedOperationException();
    }
    public void applyRepeatingRequest() {
        throw new UnsupportedOperationException();
    }
}
