package delayed;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;

import app.dorratra.util.EditorUtils;
import app.drafts.DraftProject;
import kotlin.jvm.internal.Ref;

/**
 * Follow-up for one restored draft layer, run once the layer's view is on the canvas. Mode 2: a
 * restored logo (target a Ref.ObjectRef of the ClipArtTemplate) drops its edit handles. Mode 3: a
 * restored text (target the EditorScreen). Both then rebuild the layers panel.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final DraftProject draft;
    public final int index;
    public final int mode;

    public DelayedAction(Object target, DraftProject draft, int index, int mode) {
        this.target = target;
        this.draft = draft;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void run() {
        EditorScreen screen;
        if (mode == 2) {
            ClipArtTemplate template = (ClipArtTemplate) ((Ref.ObjectRef<?>) target).element;
            template.hideControls();
            if (!(template.getContext() instanceof EditorScreen)) {
                return;
            }
            screen = (EditorScreen) template.getContext();
        } else {
            screen = (EditorScreen) target;
        }
        EditorUtils.refreshLayerList(screen, false);
    }
}
