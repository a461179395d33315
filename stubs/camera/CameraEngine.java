// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package camera;

import com.otaliastudios.cameraview.controls.f_2;

public class CameraEngine {
    public f_2 pendingControl;
    public boolean applyControl(f_2 p0) {
        throw new UnsupportedOperationException();
    }
    public void restartPreview() {
        throw new UnsupportedOperationException();
    }
    public static void dispatchError(CameraEngine p0, Exception p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
