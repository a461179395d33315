/*
 * Builds the search screen. onCreateView inflates fragment_search, requires nine child views to be
 * present, and stores the root, the back-press image and the search field in binding.
 * onViewCreated reads that binding, so it depends on onCreateView having set it, and attaches a
 * click listener to the back-press image. onCreate reads two argument strings, and onAttach casts
 * the context to an Activity.
 */
package com.melbetia.dorratra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.R;
import com.google.android.material.datepicker.m_2;

import bindings.Version;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class SearchFragment extends Fragment {
    /**
     * Set only in onCreateView; onViewCreated throws an uninitialized-property exception while it
     * is still null.
     */
    public Version binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached through a context that is
        // not an Activity.
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments returns null when no Bundle was supplied, so both reads are skipped in that
        // case.
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            baseBundle.getString("param1");
            baseBundle.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own cached inflater, creating it on first use
        LayoutInflater fragmentInflater = getLayoutInflater();
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the returned view itself.
        View inflate = fragmentInflater.inflate(R.layout.fragment_search, viewGroup, false);
        // i always holds the ID of the view being checked, so the failure path below can name the
        // first one that came back null.
        int i = R.id.backPress;
        // Each result is cast to its expected widget type, and the next ID is checked only when
        // this one is non-null; the nesting order decides which missing ID is reported.
        ImageView imageView = (ImageView) d_2.l(R.id.backPress, inflate);
        if (imageView != null) {
            i = R.id.search;
            EditText editText = (EditText) d_2.l(R.id.search, inflate);
            if (editText != null) {
                i = R.id.searchLayout;
                LinearLayout linearLayout = (LinearLayout) d_2.l(R.id.searchLayout, inflate);
                if (linearLayout != null) {
                    i = R.id.searchTv;
                    Button button = (Button) d_2.l(R.id.searchTv, inflate);
                    if (button != null) {
                        i = R.id.searchView1_new;
                        RecyclerView recyclerView = (RecyclerView) d_2.l(R.id.searchView1_new, inflate);
                        if (recyclerView != null) {
                            i = R.id.searchView2_new;
                            RecyclerView recyclerView2 = (RecyclerView) d_2.l(R.id.searchView2_new, inflate);
                            if (recyclerView2 != null) {
                                i = R.id.searchView3_new;
                                RecyclerView recyclerView3 = (RecyclerView) d_2.l(R.id.searchView3_new, inflate);
                                if (recyclerView3 != null) {
                                    i = R.id.searchView_results;
                                    TextView textView = (TextView) d_2.l(R.id.searchView_results, inflate);
                                    if (textView != null) {
                                        i = R.id.topLayout;
                                        RelativeLayout relativeLayout = (RelativeLayout) d_2.l(R.id.topLayout, inflate);
                                        if (relativeLayout != null) {
                                            // Only the root, the back-press image and the search
                                            // field are handed on; the other seven views must
                                            // exist but are not passed on.
                                            this.binding = new Version((RelativeLayout) inflate, imageView, editText);
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any view after backPress is null, with i still set to that view's ID;
            // for example, a null searchTv gives a message ending in the full resource name of
            // R.id.searchTv.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when backPress itself is null, because i is still R.id.backPress at that
        // point.
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read again before each use, and each read throws if onCreateView has not
        // run yet.
        Version currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View backPressView = (ImageView) currentBinding.backPress;
        Intrinsics.checkNotNullExpressionValue(backPressView, "backPress");
        // Clicks on the back-press image go to an m_2 listener created with this fragment and the
        // value 7.
        backPressView.setOnClickListener(new m_2(this, 7));
        Version searchBinding = this.binding;
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the null check runs on the search field here; no listener or text is attached to
        // it.
        Intrinsics.checkNotNullExpressionValue((EditText) searchBinding.search, "search");
    }
}
