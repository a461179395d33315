package com.google.android.gms.internal.measurement;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the backgrounds panel (layout fragment_backgrounds): w is the category strip and x
 * the backgrounds grid.
 */
public final class p4_2 {
    public final RelativeLayout root;
    public final RecyclerView w;
    public final RecyclerView x;

    public p4_2(RelativeLayout root, RecyclerView w, RecyclerView x) {
        this.root = root;
        this.w = w;
        this.x = x;
    }
}
