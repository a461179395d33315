package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.BottomControlModel;

import java.util.ArrayList;

/**
 * Shows BottomControlModel entries as icon and label rows. Items must be set before
 * getItemCount() runs, since it reads the list size.
 */
public final class BottomControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public ControlListener listener;
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconLabelHolder holder = (IconLabelHolder) viewHolder;
        holder.label.setText(((BottomControlModel) items.get(position)).getName());
        holder.icon.setImageDrawable(((BottomControlModel) items.get(position)).getImage());
        // Each listener captures the bound position with ClickDispatcher mode 2, so a row must be
        // rebound whenever its position changes.
        holder.itemView.setOnClickListener(new ClickDispatcher(position, 2, this));
        if (selectedPosition == position) {
            holder.icon.setAlpha(1.0f);
            holder.label.setAlpha(1.0f);
        } else {
            holder.icon.setAlpha(1.0f);
            holder.label.setAlpha(1.0f);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_label, parent, false);
        IconLabelHolder iconLabelHolder = new IconLabelHolder(inflate);
        // The icon uses a numeric id and the label uses R.id.txt_1. If either is missing from
        // item_icon_label, its field stays null and onBindViewHolder() throws.
        View findViewById = inflate.findViewById(R.id.bottomIcon);
        iconLabelHolder.icon = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.txt_1);
        iconLabelHolder.label = (TextView) findViewById2;
        return iconLabelHolder;
    }
}
