/*
 * Dialog button listener that dismisses the dialog on any button; the button index is never read.
 */
package app.editor;

import android.content.DialogInterface;

// Closes the dialog whatever the mode.
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Both cases dismiss and return, so every mode value gives the same result.
        switch (this.mode){
            case 0:{
                dialog.dismiss();
                return;
            }

            default:{
                dialog.dismiss();
                return;
            }

        }

    }
}
