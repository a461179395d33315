// Stand-in for the Mobile Ads mediation test suite: TestState, with the icon, tint and message of each state.
package com.google.android.ads.mediationtestsuite.viewmodels;

import app.ui.strings.DrawableIds;
import app.ui.strings.StringResources;

public enum TestState {
    OK(DrawableIds.gmts_quantum_ic_check_circle_white_24, android.R.color.holo_green_dark, StringResources.gmts_found),
    WARNING(DrawableIds.gmts_quantum_ic_warning_white_24, android.R.color.holo_orange_dark, StringResources.gmts_not_found),
    ERROR(DrawableIds.gmts_quantum_ic_error_white_24, android.R.color.holo_red_dark, StringResources.gmts_not_found),
    INFO(DrawableIds.gmts_quantum_ic_info_grey_24, android.R.color.darker_gray, StringResources.gmts_not_tested_label);

    private final int drawableResourceId;
    private final int imageTintColorResId;
    private final int existenceMessageResId;

    TestState(int drawableResourceId, int imageTintColorResId, int existenceMessageResId) {
        this.drawableResourceId = drawableResourceId;
        this.imageTintColorResId = imageTintColorResId;
        this.existenceMessageResId = existenceMessageResId;
    }

    public int getDrawableResourceId() {
        return drawableResourceId;
    }

    public int getImageTintColorResId() {
        return imageTintColorResId;
    }

    public int getExistenceMessageResId() {
        return existenceMessageResId;
    }
}
