/*
 * Lists shadow styles by name and colors the selected one with selectedCatText. Nothing here sets
 * items, context or callback, so all three must be assigned before the list binds. Each label gets
 * a CategoryClickListener in mode 0, which updates selectedPosition and redraws the list. Any bind
 * failure, such as a null context, is only printed and leaves that row partly bound.
 */
package app.adapters;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.ShadowModel;

import java.util.ArrayList;

public final class ShadowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList items;
    public Context context;
    public EditorCallback callback;
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextOnlyHolder holder = (TextOnlyHolder) viewHolder;
        try {
            holder.label.setText(((ShadowModel) items.get(position)).getName());
            if (selectedPosition == position) {
                holder.label.setTextColor(context.getResources().getColor(R.color.selectedCatText));
            } else {
                holder.label.setTextColor(context.getResources().getColor(R.color.shadow_label_text));
            }
            // The listener is set on the label view rather than on itemView, so only touches that
            // reach the label trigger it.
            holder.label.setOnClickListener(new CategoryClickListener(position, 0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fonts_, parent, false);
        TextOnlyHolder holder=new TextOnlyHolder(itemView);
        holder.label=(TextView) itemView.findViewById(R.id.shadowName);
        return holder;
    }


}
