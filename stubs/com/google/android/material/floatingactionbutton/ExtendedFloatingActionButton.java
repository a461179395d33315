// Stand-in for Material's ExtendedFloatingActionButton (replaces the library's copy; no job shows
// one): the fields its size strategy reads (f0/g0 the extended width and height, V/W the paddings).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ExtendedFloatingActionButton extends MaterialButton {
    public int f0;
    public int g0;
    public int V;
    public int W;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCollapsedSize() {
        return Math.min(getWidth(), getHeight());
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - getIconSize()) / 2;
    }
}
