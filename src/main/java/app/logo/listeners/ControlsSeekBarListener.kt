/*
 * Turns seek bar moves into opacity changes for the logo template active on the editor screen,
 * passing the raw progress value to changeLogoOpacity.
 */
package app.logo.listeners

import android.content.Context
import android.widget.SeekBar
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.LogoControlsView

class ControlsSeekBarListener(private val context: Context, private val controls: LogoControlsView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress outside 10..255 is ignored, so a progress of 5 changes nothing. The controls'
        // callBack must be an EditorScreen, or the cast below throws ClassCastException.
        if (progress in 10..255) {
            if (context is EditorScreen) {
                controls.screenView = if (context.activeView == null) null else context.activeView
                if (controls.screenView != null && controls.screenView is ClipArtTemplate) {
                    val colorsCallBack = controls.callBack
                    if (colorsCallBack != null) {
                        val activity = colorsCallBack as EditorScreen
                        val imageView = activity.activeView
                        if (imageView is ClipArtTemplate) {
                            activity.changeLogoOpacity(
                                progress,
                                imageView as ClipArtTemplate
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
