// Stand-in for unidentified UI library internals named by the decompiled app.dispatch.TaskRunnable (kind 23); only the members it calls.
package views;

import android.view.View;
import decorations.ViewDecoration;

public class ViewHelper {
    public static void apply(View p0, ViewDecoration p1) {
        throw new UnsupportedOperationException();
    }
}
