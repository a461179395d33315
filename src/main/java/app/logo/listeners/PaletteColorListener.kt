/*
 * Applies colors picked in the custom palette to the editor screen, which it reaches through the
 * palette's callBacks.
 */
package app.logo.listeners

import android.util.Log
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.CustomPaletteView
import com.melbetia.dorratra.customClasses.LogoControlsView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class PaletteColorListener(private val palette: CustomPaletteView) : ColorEnvelopeListener {

    override fun onColorSelected(colorEvent: ColorEnvelope, fromUser: Boolean) {
        // Only user picks pass, and only while fromStickerColorPallet is true. callBacks must be a
        // LogoControlsView, or the cast throws ClassCastException.
        if (fromUser) {
            Log.e("error", "incoming")
            if (LogoControlsView.fromStickerColorPallet) {
                Log.e("error", "incoming2")
                val callBacks = palette.callBacks
                if (callBacks != null) {
                    val color = colorEvent.color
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
