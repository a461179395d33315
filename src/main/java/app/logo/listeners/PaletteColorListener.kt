package app.logo.listeners

import android.util.Log
import app.logo.color.ColorEvent
import app.logo.color.ColorListener
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.CustomPaletteView
import com.melbetia.dorratra.customClasses.LogoControlsView

class PaletteColorListener(private val palette: CustomPaletteView) : ColorListener {

    /**
     * Only user picks are forwarded, and only while LogoControlsView.fromStickerColorPallet is
     * set.
     */
    override fun onColorSelected(colorEvent: ColorEvent, fromUser: Boolean) {
        if (fromUser) {
            Log.e("error", "incoming")
            if (LogoControlsView.fromStickerColorPallet) {
                Log.e("error", "incoming2")
                val callBacks = palette.callBacks
                if (callBacks != null) {
                    val color = colorEvent.value
                    // The palette's callbacks must be a LogoControlsView, or this cast throws. The
                    // color reaches applyColor only when its context is an EditorScreen.
                    val controls = callBacks as LogoControlsView
                    Log.e("error", color.toString())
                    if (controls.context is EditorScreen) {
                        val activity = controls.context as EditorScreen
                        activity.applyColor(color)
                    }
                }
            }
        }
    }
}
