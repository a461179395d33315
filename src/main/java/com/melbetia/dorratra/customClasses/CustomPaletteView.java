/*
 * A color picker panel: it inflates a layout holding a ColorPickerView, a brightness slider and a
 * back button, links the slider and the picker to each other, and sends picked colors to a
 * PaletteColorListener built around this view. The callBacks field is set from outside through
 * setCallBacks and is held here for other code to read through getCallBacks.
 */
package com.melbetia.dorratra.customClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import databinding.CustomPaletteViewBinding;

import listeners.PaletteCallbacks;
import app.logo.listeners.PaletteColorListener;

import kotlin.jvm.internal.Intrinsics;

public final class CustomPaletteView extends RelativeLayout {
    public static final int defaultFlag = 0;
    public final CustomPaletteViewBinding binding;
    public PaletteCallbacks callBacks;

    public CustomPaletteView(Context context) {
        // Passes flag 6, which has bit 2 set, so the four-argument constructor uses a null
        // attribute set.
        this(context, (AttributeSet) null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final PaletteCallbacks getCallBacks() {
        return this.callBacks;
    }

    public final void setCallBacks(PaletteCallbacks callBacks) {
        this.callBacks = callBacks;
    }

    public CustomPaletteView(Context context, AttributeSet attributeSet) {
        // Flag 4 has bit 2 clear, so the attribute set is kept; the style attribute always ends up
        // 0.
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomPaletteView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i selects a null attribute set; i2 is not used.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomPaletteView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching and then added, so it becomes this view's
        // child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_palette_view, this, false);
        addView(inflate);
        // i2 tracks the id currently being looked up, so the exception below names the first
        // required view that is missing.
        int i2 = R.id.brightnessBar;
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) d_2.l(R.id.brightnessBar, inflate);
        if (brightnessSlideBar != null) {
            i2 = R.id.btnBack;
            TextView textView = (TextView) d_2.l(R.id.btnBack, inflate);
            if (textView != null) {
                i2 = R.id.colorPicker;
                ColorPickerView colorPickerView = (ColorPickerView) d_2.l(R.id.colorPicker, inflate);
                if (colorPickerView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new CustomPaletteViewBinding(brightnessSlideBar, textView, colorPickerView);
                    // Looking up through this view finds the same slider, because the inflated
                    // layout is now a child.
                    View findViewById = findViewById(R.id.brightnessBar);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    BrightnessSlideBar brightnessSlideBar2 = (BrightnessSlideBar) findViewById;
                    // The picker and slider are linked both ways, and notifyColor brings the
                    // slider in line with the picker's current color; a preference name set on the
                    // picker is copied to the slider.
                    colorPickerView.attachBrightnessSlider(brightnessSlideBar2);
                    brightnessSlideBar2.attachColorPickerView(colorPickerView);
                    brightnessSlideBar2.notifyColor();
                    if (colorPickerView.getPreferenceName() != null) {
                        brightnessSlideBar2.setPreferenceName(colorPickerView.getPreferenceName());
                    }
                    colorPickerView.setColorListener(new PaletteColorListener(this));
                    textView.setOnClickListener(new com.google.android.material.datepicker.m_2(this, 5));
                    return;
                }
            }
        }
        // Reached only when a required child lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
