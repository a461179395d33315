// Stand-in for CameraView's PictureResult: the JPEG bytes of a taken picture.
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
