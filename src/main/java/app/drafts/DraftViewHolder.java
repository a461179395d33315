/*
 * Holds one draft row's thumbnail ImageView, found by R.id.image. The holder attaches to it a
 * ToolClickListener with code 2 for taps and a DraftLongClickListener for long presses, each given
 * the adapter and this holder.
 */
package app.drafts;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;


import com.melbetia.dorratra.R;

import app.editor.ToolClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DraftViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public DraftViewHolder(DraftAdapter draftAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        this.thumbnail = imageView;
        imageView.setOnClickListener(new ToolClickListener(2, draftAdapter, this));
        imageView.setOnLongClickListener(new DraftLongClickListener(draftAdapter, this));
    }
}
