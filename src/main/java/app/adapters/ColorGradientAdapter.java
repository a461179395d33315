/*
 * Feeds a RecyclerView of swatches in one of two layouts, fixed at construction. In mode 0, items
 * must hold Number color ints, and each row's container gets a flat background color. In any other
 * mode, items must hold GradientModel entries, and each row gets a top-to-bottom GradientDrawable
 * running from the start color to the end color. onCreateViewHolder() and onBindViewHolder()
 * switch on the same mode, so the holder built by one is the type the other casts to. Color clicks
 * go to ClickDispatcher with code 4. Gradient clicks go to ItemClickListener, which receives the
 * drawable built for the row.
 */
package app.adapters;

import android.view.ViewGroup;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.GradientModel;

import java.util.ArrayList;

public final class ColorGradientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 = solid colors, otherwise gradients
    public final int mode;

    /**
     * Must be assigned before the list is laid out, because getItemCount() reads its size in both
     * modes with no null check.
     */
    public ArrayList items;

    public Object callback;

    public ColorGradientAdapter(int i) {
        super();
        this.mode = i;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder value, int i) {
        switch (this.mode) {
            case 0:
                ColorHolder colorHolder = (ColorHolder) value;
                // Any failure here, such as an entry that is not a Number, is only printed. The
                // row is then left without a fresh background or click listener, so a recycled
                // holder keeps the previous row's ones.
                try {
                    Log.e("error", String.valueOf(((Number) this.items.get(i)).intValue()));
                    colorHolder.container.setBackgroundColor(((Number) this.items.get(i)).intValue());
                    colorHolder.itemView.setOnClickListener(new ClickDispatcher(i, 4, this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                GradientHolder gradientHolder = (GradientHolder) value;
                // For example, a start of 0xFFFF0000 and an end of 0xFF0000FF give red at the top
                // fading to blue at the bottom, with square corners.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{((GradientModel) this.items.get(i)).getStartColor(), ((GradientModel) this.items.get(i)).getEndColor()});
                gradientDrawable.setCornerRadius(0.0f);
                gradientHolder.container.setBackground(gradientDrawable);
                ItemClickListener itemClickListener = new ItemClickListener(this, gradientDrawable, i, 0);
                gradientHolder.itemView.setOnClickListener(itemClickListener);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false);
                int i2 = R.id.colorContainer;
                // The inflated root is cast to CardView, so item_color must have a CardView root.
                // If the container lookup returns null, a NullPointerException is thrown that
                // names the missing id's resource.
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.l(R.id.colorContainer, inflate);
                if (relativeLayout != null) {
                    ColorHolder colorHolder=new ColorHolder((CardView) inflate);
                    colorHolder.container = relativeLayout;
                    return colorHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_gradient, viewGroup, false);
                int i3 = R.id.gradientContainer;
                RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.d_2.l(R.id.gradientContainer, inflate2);
                if (relativeLayout2 != null) {
                    GradientHolder gradientHolder=new GradientHolder((CardView) inflate2);
                    gradientHolder.container = relativeLayout2;
                    return gradientHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }
}
