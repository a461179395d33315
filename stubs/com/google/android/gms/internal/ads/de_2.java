// Stand-in for CameraView's focus request as the camera/ listener reads it (x the gesture, y the point, z the engine).
package com.google.android.gms.internal.ads;

public class de_2 {
    public final Object x;
    public final Object y;
    public final Object z;

    public de_2(Object gesture, Object point, Object engine) {
        x = gesture;
        y = point;
        z = engine;
    }
}
