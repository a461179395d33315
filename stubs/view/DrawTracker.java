// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package view;

import java.util.List;

public class DrawTracker {
    public boolean finished;
    public List pending;
}
