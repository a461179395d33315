/*
 * Drives an AdTestController's load button according to kind. Kind 0 marks the controller as
 * loading, builds a new ad loader and calls b on it. Any other kind sends a test suite event,
 * calls c on the existing loader and rewires the button to the load listener.
 */
package app.adtest;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import app.dorratra.util.EditorUtils;

public final class AdLoadClickListener implements View.OnClickListener {
    public final int kind;
    public final AdTestController controller;
    public final Activity activity;

    public AdLoadClickListener(AdTestController adTestController, Activity activity, int n) {
        this.kind = n;
        this.controller = adTestController;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdTestController adTestController = this.controller;

                adTestController.setLoading(true);
                // The controller is passed as the loader's callback, and the loader is stored on
                // the controller so that a later non-zero-kind click can reach it.
                adTestController.adLoader =
                        adTestController.networkConfig.f().e().createAdLoader(adTestController.networkConfig, adTestController);
                adTestController.adLoader.b(activity);
                return;
            default:
                AdTestController adTestController2 = this.controller;

                EditorUtils.sendTestSuiteEvent(
                        new com.google.android.ads.mediationtestsuite.utils.logging.e_2(adTestController2.networkConfig, 1),
                        view.getContext());
                // Expects adLoader to have been set by an earlier kind 0 click.
                adTestController2.adLoader.c(activity);
                int loadAdText = f6.h_2.gmts_button_load_ad;
                Button loadButton = adTestController2.loadButton;
                loadButton.setText(loadAdText);
                // Swapping the listener means the next click goes to loadClickListener instead of
                // this one.
                loadButton.setOnClickListener(adTestController2.loadClickListener);
                return;
        }
    }
}
