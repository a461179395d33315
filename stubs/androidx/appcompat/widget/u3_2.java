// Stand-in for AppCompat's TooltipCompatHandler (obfuscated in the decompiled code): F the pending and G the shown handler, v their anchor view.
package androidx.appcompat.widget;

import android.view.View;

public final class u3_2 {
    public static u3_2 F;
    public static u3_2 G;

    public final View v;
    public final CharSequence text;

    /** Makes the view show its tooltip text on long click. */
    public u3_2(View view, CharSequence text) {
        this.v = view;
        this.text = text;
        TooltipCompat.setTooltipText(view, text);
    }

    /** Sets the handler waiting to show. */
    public static void b(u3_2 handler) {
        F = handler;
    }

    /** Hides this handler's tooltip. */
    public void a() {
        if (G == this) {
            G = null;
        }
        TooltipCompat.setTooltipText(v, null);
    }
}
