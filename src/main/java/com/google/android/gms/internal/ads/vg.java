package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The premium screen's views: v root, w back, x continue, the plan cards C (weekly) and B
 * (monthly) with their checks z and y, and the price labels A and D.
 */
public final class vg {
    public final ConstraintLayout v;
    public final ImageView w;
    public final Button x;
    public final ImageView y;
    public final ImageView z;
    public final TextView A;
    public final ConstraintLayout B;
    public final ConstraintLayout C;
    public final TextView D;

    public vg(ConstraintLayout v, ImageView w, Button x, ImageView y, ImageView z, TextView A,
              ConstraintLayout B, ConstraintLayout C, TextView D) {
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
    }
}
