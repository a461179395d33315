package androidx.recyclerview.widget;

import android.view.View;

/**
 * The app's base for RecyclerView view holders: field a is the row's item view, e() its adapter
 * position and s() sets whether the row may be recycled.
 */
public class l_2 extends RecyclerView.ViewHolder {
    public final View a;

    public l_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int e() {
        return getAdapterPosition();
    }

    public final void s(boolean recyclable) {
        setIsRecyclable(recyclable);
    }
}
