// Stand-in for unidentified UI library internals named by the decompiled app.dispatch.TaskRunnable (kind 23); only the members it calls.
package views;

public interface ViewCallback {
}
