// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package view;

import android.view.View;

public class ViewHolder {
    public DrawTracker tracker;
    public View view;
}
