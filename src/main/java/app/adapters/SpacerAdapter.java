/*
 * Supplies a fixed number of spacer rows, 1530 by default, and sizes each one from the
 * ruler_long_mark or ruler_short_mark dimension according to its position. No data list is read,
 * so the count alone sets the list length.
 */
package app.adapters;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;

public class SpacerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final  Context context;
    public final  LayoutInflater inflater;
    public final  int count;

    public SpacerAdapter( Context context) {
        // Subclasses can pass a different count through the protected constructor.
        this(context, 1530);
    }

    protected SpacerAdapter(Context context, int count) {
        super();
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpacerHolder holder = (SpacerHolder) viewHolder;
        // every fifth spacer uses a different height
        if (position % 5 == 0) {
            // Positions 0, 5 and 10 take the long height, and positions 1 to 4 take the short one.
            // Both branches set the height because recycled holders would otherwise keep an
            // earlier row's value.
            holder.spacer.getLayoutParams().height = com.bumptech.glide.c_2.r(this.context.getResources().getDimension(R.dimen.ruler_long_mark));
        } else {
            holder.spacer.getLayoutParams().height = com.bumptech.glide.c_2.r(this.context.getResources().getDimension(R.dimen.ruler_short_mark));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_spacer, parent, false);
        SpacerHolder spacerHolder = new SpacerHolder(inflate);
        View findViewById = inflate.findViewById(R.id.spacer);
        spacerHolder.spacer = findViewById;
        return spacerHolder;
    }
}
