/*
 * Mutable holder filled field by field: each text and listener starts null, and cancelable starts
 * true until a caller clears it.
 */
package compat;

import android.content.DialogInterface;

/**
 * What a DialogBuilder puts into its dialog.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
