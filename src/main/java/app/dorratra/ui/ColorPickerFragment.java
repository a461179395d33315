/*
 * Shows a three-column grid of colour swatches parsed from the color_array resource. onAttach
 * stores the host context, and onCreateView inflates the layout and builds the binding.
 * onViewCreated then reads that context and binding to fill the adapter, so it depends on both
 * earlier callbacks having run on the same instance.
 */
package app.dorratra.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ColorGradientAdapter;
import com.melbetia.dorratra.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ColorPickerFragment extends Fragment {
   /**
    * Set in onAttach; onViewCreated reads it back and throws through checkNotNull if it is still
    * null.
    */
   public Context context;
    public app.dispatch3.ListBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
       super.onAttach(context);
        this.context = context;
        // Fails fast if the host is not an Activity.
        Activity view = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString("param1");
            bundle2.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the inflated root to the container to the fragment
        // machinery.
        View view = inflater.inflate(R.layout.fragment_color_list, group, false);
        int i = R.id.color_list_rec;
        // If the layout has no RecyclerView with this ID, the result is null and the else branch
        // reports the missing resource name.
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.l(i, view);
        if (recyclerView != null) {
            // The layout root must be a FrameLayout; any other root type throws ClassCastException
            // here.
            FrameLayout frameLayout = (FrameLayout) view;
            this.binding = new app.dispatch3.ListBinding(frameLayout, recyclerView);
            return frameLayout;
        } else {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
       Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        String[] stringArray = context2.getResources().getStringArray(R.array.color_array);
       Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (String color : stringArray) {
            // Color.parseColor accepts forms such as "#FF0000", which gives 0xFFFF0000; any entry
            // it cannot parse throws IllegalArgumentException, and the grid is then never
            // populated.
            arrayList.add(Integer.valueOf(Color.parseColor(color)));
        }
        ColorGradientAdapter colorGradientAdapter = new ColorGradientAdapter(0);
        // The fragment is passed as the adapter's callback, and the parsed list replaces the
        // adapter's items before the change is signalled.
        colorGradientAdapter.callback = this;
        new ArrayList<>();
        colorGradientAdapter.items = arrayList;
        colorGradientAdapter.notifyDataSetChanged();
        app.dispatch3.ListBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView colorListRec = (RecyclerView) currentBinding.list;
            Intrinsics.checkNotNullExpressionValue(colorListRec, "colorListRec");
            colorListRec.setHasFixedSize(true);
            // With three columns, 12 colours lay out as 4 rows.
            colorListRec.setLayoutManager(new GridLayoutManager(context2, 3));
            colorListRec.setAdapter(colorGradientAdapter);
            return;
        }
        // Reached only when binding is null, meaning onCreateView did not finish; this call throws
        // before the following throw null is reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
