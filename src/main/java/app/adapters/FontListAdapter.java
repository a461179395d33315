/*
 * Lists font files by name, previews each name in its own typeface and highlights one selected
 * row. Row text comes from fontNames, but the row count comes from the separate count field. If
 * count exceeds the list size, onBindViewHolder() throws IndexOutOfBoundsException. A row named
 * add_more, matched ignoring case, shows only its icon. Clicks go out through ClickDispatcher with
 * code 5, and selectFontByName() moves the highlight and scrolls to it.
 */
package app.adapters;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.ModelFontsRecyclerValues;

import java.io.File;
import java.util.ArrayList;

import util.ScrollRunnable;

public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String fontsFolder;
    public final Context context;
    public final FontCallback callback;
    public int count = 50;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * selection is made.
     */
    public int selected;
    public ArrayList fontNames = new ArrayList();

    public FontListAdapter(Context context, Activity activity, ArrayList arrayList, int i, String str, FontCallback fontCallback) {
        Log.e("adapterColorRun", "adapterColorRun");
        this.context = context;
        this.count = i;
        this.fontNames = arrayList;
        this.fontsFolder = str;
        this.callback = fontCallback;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextImageHolder textImageHolder = (TextImageHolder) viewHolder;
        if (i == this.selected) {
            textImageHolder.label.setTextColor(ContextCompat.getColor(this.context, R.color.selectedCatText));
        } else {
            textImageHolder.label.setTextColor(ContextCompat.getColor(this.context, R.color.fontsUnselectedTextColor));
        }
        // The leading space and the removal of ".ttf" or ".TTF" affect display only, so
        // "Roboto.ttf" shows as " Roboto". A mixed-case ".Ttf" is left in place.
        textImageHolder.label.setText(" " + String.valueOf(((ModelFontsRecyclerValues) this.fontNames.get(i)).getFontsName()).replace(".ttf", "").replace(".TTF", ""));
        if (kotlin.text.StringsKt.equals(((ModelFontsRecyclerValues) this.fontNames.get(i)).getFontsName(), "add_more", true)) {
            textImageHolder.icon.setVisibility(0);
            textImageHolder.label.setVisibility(8);
        } else {
            // The font is tried from fontsFolder first. If Typeface.createFromFile() throws, the
            // same name is tried under fonts/ in the app assets. Only if both fail is a short
            // toast shown, and the label keeps its previous typeface.
            File file = new File(this.fontsFolder + "/" + ((ModelFontsRecyclerValues) this.fontNames.get(i)).getFontsName());
            textImageHolder.icon.setVisibility(8);
            textImageHolder.label.setVisibility(0);
            try {
                textImageHolder.label.setTypeface(Typeface.createFromFile(file));
            } catch (RuntimeException e) {
                e.printStackTrace();
                try {
                    textImageHolder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + ((ModelFontsRecyclerValues) this.fontNames.get(i)).getFontsName()));
                } catch (Exception e2) {
                    Toast.makeText(this.context, "" + this.context.getResources().getString(R.string.sorry_font_not_supported), 0).show();
                }
            }
        }

        textImageHolder.itemView.setOnClickListener(new ClickDispatcher(i, 5, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fonts, parent, false);
        TextImageHolder holder=new TextImageHolder(itemView);
        View findViewById = itemView.findViewById(R.id.fontLabel);
        holder.label = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.r_r_textview);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.txt_add);
        holder.icon = (ImageView) findViewById3;
        return holder;
    }

    /**
     * Every matching name updates selected, not just the first one, so with duplicates the last
     * match wins and each match posts its own ScrollRunnable. If nothing matches, the selection
     * stays unchanged.
     */
    public final void selectFontByName(String str, RecyclerView recyclerView) {
        ArrayList list = this.fontNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (kotlin.text.StringsKt.equals(((ModelFontsRecyclerValues) list.get(i)).getFontsName(), str, true)) {
                this.selected = i;
                // notifyItemChanged() alone would not clear the old highlight.
                // notifyDataSetChanged() rebinds every row, so the previously selected row is
                // recolored too.
                notifyItemChanged(i);
                notifyDataSetChanged();
                Log.e("error", "acvb" + i);
                recyclerView.post(new ScrollRunnable(i, 1, recyclerView));
            }
        }
    }
}
