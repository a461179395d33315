/*
 * Routes clicks on the logo control panel's buttons to the editor screen, with each listener
 * instance bound to one button by its index. Most branches act only when the panel's context is an
 * EditorScreen and do nothing otherwise. Every branch except 0 and 1 first calls resetEditorFlag.
 * The palette branch sets the shared LogoControlsView.fromStickerColorPallet flag, which
 * PaletteColorListener checks before it applies a picked color.
 */
package app.logo.listeners

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.d0_2
import app.dorratra.util.EditorUtils
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.LogoControlsView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar

/**
 * index 0 and 1 open a template overlay (0 then closes the panel), 2 resets the color, 3–7 apply
 * preset colors, and anything else opens the palette.
 */
class LogoControlsClickListener(private val logo_controls: LogoControlsView, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // The overlay opens only when the panel points at a ClipArtTemplate, but the tab
            // update below runs for any EditorScreen context.
            0 -> {
                if (logo_controls.screenView is ClipArtTemplate) {
                    val activity = logo_controls.context
                    if (activity is EditorScreen) {
                        (activity as EditorScreen).showTemplateOverlay(0)
                    }
                    Log.e("logo", "is ClipArtTemplate")
                }
                Log.e("overlay", "none")
                // Close hands the editor its bottom menu back.
                val screen = logo_controls.context
                if (screen is EditorScreen) EditorUtils.updateEditorTabVisibility(screen, null)
            }
            1 -> {
                Log.e("overlay", "import")
                if (logo_controls.screenView is ClipArtTemplate) {
                    val activity = logo_controls.context
                    if (activity is EditorScreen) {
                        (activity as EditorScreen).showTemplateOverlay(1)
                    }
                    Log.e("logo", "is ClipArtTemplate")
                }
            }
            // The color is reset on currentClipArtTemplate, and only while the active view is a
            // template.
            2 -> {
                logo_controls.resetEditorFlag()
                if (logo_controls.context is EditorScreen) {
                    if ((logo_controls.context as EditorScreen).activeView is ClipArtTemplate) {
                        (logo_controls.context as EditorScreen).currentClipArtTemplate.resetColor()
                    }
                }
            }
            // Preset buttons map to colorList entries 3→0, 4→1, 5→2, 6→4 and 7→3. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse, so each entry used
            // must be a valid color string such as #RRGGBB.
            3 -> {
                logo_controls.resetEditorFlag()
                if (logo_controls.context is EditorScreen) {
                    (logo_controls.context as EditorScreen).applyColor(Color.parseColor(logo_controls.colorList[0]))
                }
            }
            4 -> {
                logo_controls.resetEditorFlag()
                if (logo_controls.context is EditorScreen) {
                    (logo_controls.context as EditorScreen).applyColor(Color.parseColor(logo_controls.colorList[1]))
                }
            }
            5 -> {
                logo_controls.resetEditorFlag()
                if (logo_controls.context is EditorScreen) {
                    (logo_controls.context as EditorScreen).applyColor(Color.parseColor(logo_controls.colorList[2]))
                }
            }
            6 -> {
                logo_controls.resetEditorFlag()
                if (logo_controls.context is EditorScreen) {
                    (logo_controls.context as EditorScreen).applyColor(Color.parseColor(logo_controls.colorList[4]))
                }
            }
            7 -> {
                logo_controls.resetEditorFlag()
                if(logo_controls.context is EditorScreen) {
                    (logo_controls.context as EditorScreen).applyColor(
                        Color.parseColor(logo_controls.colorList[3])
                    )
                }
            }
            else -> {
                // Set before the palette opens, so PaletteColorListener forwards the user's later
                // picks; none of the listeners here clears it.
                LogoControlsView.fromStickerColorPallet = true
                logo_controls.resetEditorFlag()
                // prevView keeps the panel that was showing, and currentView then becomes the
                // palette.
                logo_controls.prevView = logo_controls.currentView
                logo_controls.binding.paletteView.visibility = View.VISIBLE
                val paletteView = logo_controls.binding.paletteView
                (paletteView.binding.brightnessSlider as BrightnessSlideBar).post(d0_2(paletteView, 19))
                logo_controls.currentView = logo_controls.binding.paletteView
            }
        }
    }
}
