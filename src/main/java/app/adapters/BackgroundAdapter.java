/*
 * Fills a RecyclerView in one of two layouts fixed by mode: background thumbnails or category
 * names. onCreateViewHolder and onBindViewHolder both branch on mode alone, so the holder cast in
 * bind always matches the holder made in create. The context field must be set before the first
 * bind, since both branches read it. Taps pass the row position and this adapter to
 * ClickDispatcher, which does the work.
 */
package app.adapters;

import android.view.ViewGroup;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.BGCategoriesModel;

import java.io.File;
import java.util.ArrayList;

import app.template.TemplateUtils;

/**
 * The editor's background panel. Mode 0 shows itemCount background images, numbered from 1 like
 * their files ("<n>.webp"); a tap goes to ClickDispatcher type 0. Mode 1 shows the category names
 * in items; a tap goes to ClickDispatcher type 3.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once; 0 is the image grid and any other value the category list.
     */
    public final int mode;
    public Context context;
    public Object callback;
    public ArrayList items = new ArrayList();
    /**
     * Row count in mode 0 only; mode 1 counts items instead.
     */
    public int itemCount;
    public int selectedIndex;

    public BackgroundAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return this.mode == 0 ? this.itemCount : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.mode == 0) {
            TripleImageHolder holder = (TripleImageHolder) viewHolder;
            // Files count from 1: row 0 loads 1.webp, row 4 loads 5.webp.
            String fileName = (position + 1) + ".webp";
            // From API 29 the folder sits in the app's own external files dir; below that, it sits
            // on the shared external storage root.
            File local = new File((Build.VERSION.SDK_INT >= 29
                    ? this.context.getExternalFilesDir("dorratra").getAbsolutePath()
                    : Environment.getExternalStorageDirectory().getAbsolutePath()) + "/.dorratra/backgrounds/" + fileName);
            // A background already on disk is shown from there; otherwise from storage.
            Glide.with(this.context)
                    .load(local.exists() ? local.getAbsolutePath() : TemplateUtils.storageUrl("backgrounds/" + fileName))
                    .into(holder.image1);
            // The row layout has three images but only the first is used, so the other two are
            // hidden on each bind.
            holder.image2.setVisibility(View.GONE);
            holder.image3.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new ClickDispatcher(position, 0, this));
        } else {
            TextOnlyHolder holder = (TextOnlyHolder) viewHolder;
            holder.label.setText(((BGCategoriesModel) this.items.get(position)).getName());
            // Colour is set on every bind so a recycled row loses the highlight of its old
            // position.
            holder.label.setTextColor(this.context.getResources().getColor(
                    position == this.selectedIndex ? R.color.selectedCatText : R.color.shadow_label_text));
            holder.label.setOnClickListener(new ClickDispatcher(position, 3, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored; mode alone picks the layout.
        if (this.mode == 0) {
            View view = inflater.inflate(R.layout.home_frame_new, parent, false);
            TripleImageHolder holder = new TripleImageHolder(view);
            holder.image1 = (ImageView) view.findViewById(R.id.image1);
            holder.image2 = (ImageView) view.findViewById(R.id.image11);
            holder.image3 = (ImageView) view.findViewById(R.id.image3);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_fonts_, parent, false);
        TextOnlyHolder holder = new TextOnlyHolder(view);
        holder.label = (TextView) view.findViewById(R.id.shadowName);
        return holder;
    }
}
