/*
 * On a long press of a draft row, asks for confirmation to delete before anything is removed. A
 * non-cancelable AlertDialog is built from the adapter's stored context. Its positive button hands
 * the holder and adapter to a DialogActionListener with code 2, and its negative button only
 * closes the dialog. Any exception while building or showing it is printed.
 */
package app.drafts;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.melbetia.dorratra.R;

import app.editor.DialogActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class DraftLongClickListener implements View.OnLongClickListener {
    public final DraftAdapter adapter;
    public final DraftViewHolder holder;

    public DraftLongClickListener(DraftAdapter draftAdapter, DraftViewHolder draftViewHolder) {
        this.adapter = draftAdapter;
        this.holder = draftViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        DraftAdapter draftAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(draftAdapter, "this$0");
        DraftViewHolder draftViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(draftViewHolder, "this$1");
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(draftAdapter.context);
            Context context = draftAdapter.context;
            // If the adapter has no context yet, the message and button labels are passed as null
            // rather than looked up.
            AlertDialog.Builder cancelable = builder.setMessage(context != null ? context.getString(R.string.delete_draft_message) : null).setCancelable(false);
            Context positiveContext = draftAdapter.context;
            AlertDialog.Builder positiveButton = cancelable.setPositiveButton(positiveContext != null ? positiveContext.getString(R.string.delete) : null, new DialogActionListener(2, draftViewHolder, draftAdapter));
            Context negativeContext = draftAdapter.context;
            positiveButton.setNegativeButton(negativeContext != null ? negativeContext.getString(R.string.cancel) : null, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Consumed, so lifting the finger does not also open the draft.
        return true;
    }
}
