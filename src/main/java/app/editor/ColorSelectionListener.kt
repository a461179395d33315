package app.editor

import android.graphics.Color
import app.dorratra.util.EditorUtils
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/**
 * Applies a picked color to the current text or to its shadow, depending on [obj]
 * ("text" or "shadow").
 */
class ColorSelectionListener(
    val editor: EditorScreen,
    val obj: String,
) : ColorEnvelopeListener {
    /**
     * The text "#" + event.hexCode must be hex, as RRGGBB or AARRGGBB. For example, "FF0000" gives red.
     * Color.parseColor throws IllegalArgumentException for anything else, and nothing here catches
     * it.
     */
    override fun onColorSelected(event: ColorEnvelope, flag: Boolean) {
        // Any obj other than "text" or "shadow" does nothing.
        if (obj == "text") {
            if (editor.currentEditText != null) {
                editor.applyTextColor(Color.parseColor("#" + event.hexCode))
            }
        } else if (obj == "shadow") {
            if (editor.currentEditText != null) {
                // Only the fontFamilies entry whose id matches the current view is recolored. Its
                // stored alpha is reapplied to the new color.
                for (i in editor.fontFamilies.indices) {
                    if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                        editor.fontFamilies[i].shadowColor = Color.parseColor("#" + event.hexCode)
                        if (editor.currentEditText != null) {
                            editor.applyShadow(editor.fontFamilies[i].shadowBlur.toFloat(),
                                editor.fontFamilies[i].shadowX,
                                editor.fontFamilies[i].shadowY,
                                EditorUtils.withAlpha(editor.fontFamilies[i].shadowColor, com.bumptech.glide.c_2.r(editor.fontFamilies[i].shadowAlpha)),
                                editor.currentEditText!!)
                        }
                    }
                }
            }
        }
    }
}
