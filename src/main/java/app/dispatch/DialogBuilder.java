/*
 * Turns a filled DialogParams into an AlertDialog: callers set fields on params, then call create,
 * which reads them all at that moment.
 */
package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/**
 * Collects a dialog's texts, buttons and cancelable flag in params, then builds the alert dialog.
 */
public final class DialogBuilder {
    public final Context context;
    /**
     * Typed Object, so callers cast it to DialogParams to fill it, as create does.
     */
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        DialogParams p = (DialogParams) params;
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }
}
