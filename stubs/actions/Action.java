// Stand-in for CameraView's engine actions (kind 16: reset the auto focus after a focus gesture).
package actions;

public class Action implements Runnable {
    public final Object owner;
    public final int kind;

    public Action(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16 && owner instanceof camera.AutoFocusListener) {
            camera.CameraController controller = (camera.CameraController) ((camera.AutoFocusListener) owner).state.z;
            if (controller.camera != null) {
                controller.camera.cancelAutoFocus();
            }
        }
    }
}
