// Stand-in for AppCompat's TooltipCompat API 26 path (obfuscated in the decompiled code).
package androidx.appcompat.widget;

import android.view.View;

public final class s3_2 {
    private s3_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
