/*
 * Handles the two buttons of an image-source dialog for LogosFragment: mode 0 opens the camera and
 * any other mode opens the system image picker. In both cases the dialog is dismissed first. The
 * result returns to the fragment's onActivityResult under the matching request code.
 */
package app.dorratra.ui;

import com.melbetia.dorratra.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melbetia.dorratra.camerax.CameraActivity;
import com.melbetia.dorratra.fragments.LogosFragment;

public final class PickOptionListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final LogosFragment fragment;

    public PickOptionListener(AlertDialog dialog, LogosFragment fragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LogosFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                this.dialog.dismiss();

                try {
                    Context context = fragment.context;
                    Intrinsics.checkNotNull(context);
                    // The "condition" extra names the caller for CameraActivity; the result
                    // arrives with folderRequestCode.
                    fragment.startActivityForResult(new Intent(context, CameraActivity.class)
                            .putExtra("condition", "LogosFragment"), fragment.folderRequestCode);
                } catch (Exception e) {
                    // If launching fails, a short toast shows the localized message and the
                    // exception text on separate lines. trimIndent removes the common indent and
                    // the blank first and last lines.
                    Toast.makeText(fragment.context,
                            kotlin.text.StringsKt.trimIndent("\n     " + fragment.requireContext().getString(R.string.camera_open_failed) + "\n     " + e + "\n     "), 0).show();
                }

                return;
            }
            default: {
                LogosFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                this.dialog.dismiss();

                try {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
                    fragment.startActivityForResult(intent, fragment.galleryRequestCode);
                } catch (Exception e) {
                    Toast.makeText(fragment.context,
                            kotlin.text.StringsKt.trimIndent("\n     " + fragment.requireContext().getString(R.string.gallery_open_failed) + "\n     " + e + "\n     "), 0).show();
                }

                return;
            }
        }
    }
}
