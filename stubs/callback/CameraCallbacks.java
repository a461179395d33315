// Stand-in for CameraView's CameraCallbacks: tells the view's camera listeners what the engine did
// (logger logs each call; view is the CameraView).
package callback;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

public class CameraCallbacks {
    public final Object logger = new Logger("CameraCallbacks");
    public final Object view;

    public CameraCallbacks(CameraView view) {
        this.view = view;
    }

    public void onFocusEnd(com.otaliastudios.cameraview.gesture.a_2 gesture, boolean success, PointF point) {
        ((Logger) logger).log(1, new Object[]{"dispatchOnFocusEnd", gesture, success, point});
    }
}
