/*
 * Click listener whose mode, fixed at construction, selects the response. Mode 0 returns at once
 * and mode 1 just leaves the switch. The clicked view is never read in any mode.
 */
package app.editor;

import android.util.Log;
import android.view.View;

import com.melbetia.dorratra.customClasses.LogoControlsView;

// Click handler whose modes other than 0 and 1 only log.
public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;

    public ToolbarClickListener(int mode) {
        this.mode = mode;
    }

    private final void handleClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:{
                return;
            }
            case 1:
                break;
            default:{
                boolean fromStickerColorPallet = LogoControlsView.fromStickerColorPallet;
                Log.e("overlay", "import");
                break;
            }
        }

    }


}
