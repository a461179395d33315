// Stand-in for the Mobile Ads mediation test suite: the detail row's view holder.
package app.adtest;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Looks up the row's title, detail, checkbox and captions views once, at construction.
 */
public class EditorHost extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView titleText;
    public final TextView detailText;
    public final CheckBox checkBox;
    public final FlexboxLayout captionsLayout;

    public EditorHost(View view) {
        super(view);
        itemView = view;
        titleText = (TextView) view.findViewById(f6.e_2.gmts_title_text);
        detailText = (TextView) view.findViewById(f6.e_2.gmts_detail_text);
        checkBox = (CheckBox) view.findViewById(f6.e_2.gmts_checkbox);
        captionsLayout = (FlexboxLayout) view.findViewById(f6.e_2.gmts_captions);
    }
}
