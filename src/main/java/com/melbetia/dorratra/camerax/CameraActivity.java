/*
 * Keeps a CameraView in step with this screen's lifecycle: it opens in onResume, closes in onPause
 * and is destroyed in onDestroy. The capture button requests a picture. When the picture arrives,
 * the listener stores it in a static field chosen by the "condition" extra, sets RESULT_OK and
 * finishes.
 */
package com.melbetia.dorratra.camerax;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.fragments.LogosFragment;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

/**
 * Takes one picture and hands it back to the screen that opened this one: with the extra
 * condition "LogosFragment" through LogosFragment.fileLoader, otherwise ("EditorScreen") through
 * EditorScreen.imageProcessor. The caller reads it when this screen finishes with RESULT_OK.
 */
public final class CameraActivity extends AppCompatActivity {
    public CameraView camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // The extra is read once. A missing extra, or any value other than "LogosFragment", sends
        // the picture to the editor.
        String condition = getIntent().getStringExtra("condition");
        camera = findViewById(R.id.camera);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                if ("LogosFragment".equals(condition)) {
                    LogosFragment.Companion.setFileLoader(result);
                } else {
                    EditorScreen.imageProcessor = result;
                }
                // No data intent is set, so the picture reaches the caller only through the static
                // field written just above.
                setResult(RESULT_OK);
                finish();
            }
        });
        Button capture = findViewById(R.id.capturePicture);
        // takePicture is asynchronous; the result comes later through onPictureTaken.
        capture.setOnClickListener(view -> camera.takePicture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening here and closing in onPause holds the camera only while this screen is in front.
        camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the view's resources for good, so the view is not used after this.
        camera.destroy();
    }
}
