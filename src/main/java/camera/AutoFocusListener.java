/*
 * Handles a camera auto-focus result. It calls the controller orchestrator's trim for the "focus
 * end" and "focus reset" names, then reports the result through the controller's callback. When
 * the controller's reset delay is finite and positive, it then schedules a new "focus reset" task.
 */
package camera;

import android.graphics.PointF;
import android.hardware.Camera;

import com.google.android.gms.internal.ads.de_2;

import actions.Action;

import orchestrator.CameraState;
import orchestration.StateTask;
import orchestration.TaskOrchestrator;

import tasks.TaskRunnable;

/**
 * Receives auto-focus results from the camera and passes them to the controller's callbacks.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback {
    /**
     * Its z field is cast to the CameraController, x to the gesture type and y to the focus point.
     */
    public final de_2 state;

    public AutoFocusListener(de_2 state) {
        this.state = state;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        CameraController controller;
        ((CameraController) state.z).orchestrator.trim(0, "focus end");
        // The controller is read again from state.z after the first trim. The trim, the callback
        // and the schedule all go through this one instance.
        controller = (CameraController) state.z;
        controller.orchestrator.trim(0, "focus reset");
        // The callback gets the gesture from x, the camera's success flag and the point from y, in
        // that order.
        controller.callback.onFocusEnd((com.otaliastudios.cameraview.gesture.a_2) state.x, success, (PointF) state.y);

        // Schedule the focus reset only for a finite, positive delay
        long delay = controller.autoFocusResetDelay;
        // For example, a delay of 3000 schedules the reset 3000 units later, while 0, negative
        // values and Long.MAX_VALUE schedule nothing.
        if (delay > 0L && delay != Long.MAX_VALUE) {
            TaskOrchestrator dispatcher = controller.orchestrator;
            // The reset task is bound to the ENGINE camera state and wraps this listener in an
            // Action.
            StateTask task = new StateTask(dispatcher, CameraState.ENGINE, new Action(this, 16), 1);
            // This uses the same "focus reset" name that the trim call above uses.
            dispatcher.schedule(delay, "focus reset", new TaskRunnable(task, 7), true);
        }
    }
}
