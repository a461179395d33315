// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package com.otaliastudios.cameraview.controls;

public enum g_2 {
    OFF;
}
