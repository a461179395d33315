// Stand-in for CameraView's CameraListener.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onZoomChanged(float newValue, float[] bounds, android.graphics.PointF[] fingers) {
    }

    public void onExposureCorrectionChanged(float newValue, float[] bounds, android.graphics.PointF[] fingers) {
    }
}
