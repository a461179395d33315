package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.SplashActivity;
import com.melbetia.dorratra.customClasses.CustomPaletteView;

/**
 * Click listener shared by several screens; kind picks the behaviour: 1 the splash start button,
 * 5 the colour palette's back button, 7 the search tab's back button.
 */
public final class m_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Opens the home screen and leaves the splash behind.
                SplashActivity splash = (SplashActivity) target;
                splash.startActivity(new Intent(splash, HomeScreen.class));
                splash.finish();
                return;
            }
            case 5:
                // Hides the palette, back to the controls under it.
                ((CustomPaletteView) target).setVisibility(View.GONE);
                return;
            default:
                // Back from the search tab: the home screen goes to the first tab.
                ((HomeScreen) ((Fragment) target).requireActivity()).getBinding().pager.setCurrentItem(0);
                return;
        }
    }
}
