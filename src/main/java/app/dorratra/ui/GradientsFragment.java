/*
 * Displays a three-column grid of two-colour gradients built from paired string-array resources.
 * onCreateView inflates the layout and keeps the list in binding. onViewCreated parses each start
 * and end colour into a GradientModel and installs a ColorGradientAdapter whose callback is this
 * fragment. onAttach must run first, since the context it stores is used to read the resources.
 */
package app.dorratra.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ColorGradientAdapter;
import app.dispatch3.ListBinding;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.model.GradientModel;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public final class GradientsFragment extends Fragment {
    public Context context;
    public ListBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException on attach.
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_gradients, container, false);
        RecyclerView gradientRec = (RecyclerView) com.bumptech.glide.d_2.l(R.id.gradientRec, view);
        if (gradientRec == null) {
            String resourceName = view.getResources().getResourceName(R.id.gradientRec);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inflated root must be a FrameLayout.
        FrameLayout root = (FrameLayout) view;
        this.binding = new ListBinding(root, gradientRec);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ArrayList gradients = new ArrayList<>();
        // Entry i of each array forms one gradient. endColors needs at least as many entries as
        // startColors, or the loop throws ArrayIndexOutOfBoundsException; extra end colours are
        // ignored.
        String[] startColors = context.getResources().getStringArray(R.array.gradient_start_colors);
        Intrinsics.checkNotNullExpressionValue(startColors, "getStringArray(...)");
        String[] endColors = context.getResources().getStringArray(R.array.gradient_end_colors);
        Intrinsics.checkNotNullExpressionValue(endColors, "getStringArray(...)");
        int length = startColors.length;
        for (int i = 0; i < length; i++) {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and some colour names: "#FF8800" becomes
            // the opaque 0xFFFF8800. Any other string throws IllegalArgumentException.
            gradients.add(new GradientModel(Color.parseColor(startColors[i]), Color.parseColor(endColors[i])));
        }

        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView gradientRec = (RecyclerView) binding.list;
        Intrinsics.checkNotNullExpressionValue(gradientRec, "gradientRec");
        gradientRec.setHasFixedSize(true);
        gradientRec.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter starts with an empty list. The filled list replaces it after setAdapter, and
        // notifyDataSetChanged makes the grid redraw with it.
        ColorGradientAdapter adapter = new ColorGradientAdapter(1);
        adapter.callback = this;
        adapter.items = new ArrayList<>();
        gradientRec.setAdapter(adapter);
        adapter.items = gradients;
        adapter.notifyDataSetChanged();
    }
}
