package callbacks;

import android.view.View;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.customClasses.LogoControlsView;

import app.logo.listeners.ValueCallback;

/**
 * Value callbacks picked by kind. Kind 12: the rotation ruler of a LogoControlsView turns the
 * editor's active logo to the reported angle.
 */
public final class DefaultClickListener implements ValueCallback {
    public final Object target;
    public final int kind;

    public DefaultClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(int value) {
        LogoControlsView controls = (LogoControlsView) target;
        // Only a ClipArtTemplate hosted in the editor turns, as onIndexChanged resizes one.
        if (controls.getCallBack() instanceof EditorScreen) {
            EditorScreen screen = (EditorScreen) controls.getCallBack();
            View activeView = screen.getActiveView();
            if (activeView instanceof ClipArtTemplate) {
                screen.changeRotation(value, activeView);
            }
        }
    }
}
