// Stand-in for CameraView's FileCallback (told the file, or null when it could not be written).
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
