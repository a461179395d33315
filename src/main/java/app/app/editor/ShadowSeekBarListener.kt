/*
 * Turns one seek bar's user moves into edits of the editor's current text, with the mode given at
 * construction choosing the property: 0 to 3 drive shadow offset X, offset Y, blur and alpha, 4
 * drives text opacity, and any other value drives text spacing. The shadow modes look for each
 * entry in the editor's fontFamilies whose editText_id equals the current text's id, store the new
 * value there, and then redraw the shadow from that entry's blur, X, Y, color and alpha. The
 * stored record is what every later shadow redraw reads, so one bar's change keeps the other three
 * values. Opacity and spacing go straight to the editor, with no stored copy kept here.
 */
package app.editor

import android.widget.EditText
import android.widget.SeekBar
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import app.dorratra.util.EditorUtils

/**
 * The mode is fixed for the listener's life, so each bar needs its own instance.
 */
class ShadowSeekBarListener(private val editor: EditorScreen, private val mode: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // A bar set from code only shows the text's value; the text changes when the user moves it.
        if (!fromUser) return
        when (mode) {
            0 -> updateShadowX(progress)
            1 -> updateShadowY(progress)
            2 -> updateShadowBlur(progress)
            3 -> updateShadowAlpha(progress)
            // progress 0..10 mapped to 0.0..1.0
            4 -> if (fromUser) {
                try {
                    // "0.10" would parse as 0.1, so the top of the bar is mapped to 1.0 on its
                    // own; progress 7 builds "0.7", which is 0.7.
                    if (progress == 10) {
                        editor.changeTextOpacity(1.0f, editor.currentEditText!!)
                    } else {
                        val value = "0.$progress".toFloat()
                        editor.changeTextOpacity(value, editor.currentEditText!!)
                    }
                } catch (e: Exception) {
                    // A failed opacity change is printed and the move is dropped, leaving the text
                    // as it was.
                    e.printStackTrace()
                }
            }
            // progress 0..100 mapped to 0.0..1.0
            else -> try {
                // Progress 5 builds "0.05", 42 builds "0.42", and 100 builds "1", since "0.100"
                // would read as 0.1.
                val value = (if (progress < 10) "0.0$progress" else if (progress == 100) "1" else "0.$progress").toFloat()
                editor.changeTextSpacing(value, editor.currentEditText!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only value changes matter here, so the start and end of a drag do nothing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    //SET X VALUE
    private fun updateShadowX(progress: Int) {

        with(editor) {
            for (i in 0 until fontFamilies.size) {
                if (fontFamilies[i].editText_id == currentEditText!!.id) {
                    // Progress 20 means no offset: progress 0 stores -20 and progress 35 stores
                    // 15. The loop does not stop at the first match, so every entry with this id
                    // is updated.
                    fontFamilies[i].shadowX = (progress - 20).toFloat()
                    if (currentEditText != null) {
                        // Arguments go blur first, then X, then Y, then the shadow color with its
                        // alpha folded in, then the view.
                        applyShadow(
                            fontFamilies[i].shadowBlur.toFloat(),
                            fontFamilies[i].shadowX.toFloat(),
                            fontFamilies[i].shadowY.toFloat(),
                            EditorUtils.withAlpha(
                                fontFamilies[i].shadowColor,
                                com.bumptech.glide.c_2.r(fontFamilies[i].shadowAlpha)
                            ), currentEditText as EditText
                        )
                    }
                }
            }
        }
    }


    //SET Y VALUE
    private fun updateShadowY(progress: Int) {

        with(editor) {

            for (i in 0 until fontFamilies.size) {
                if (fontFamilies[i].editText_id == currentEditText!!.id) {
                    // Same shift as X: progress 20 stores a vertical offset of 0.
                    fontFamilies[i].shadowY = (progress - 20).toFloat()
                    if (currentEditText != null) {
                        applyShadow(
                            fontFamilies[i].shadowBlur.toFloat(),
                            fontFamilies[i].shadowX.toFloat(),
                            fontFamilies[i].shadowY.toFloat(),
                            EditorUtils.withAlpha(
                                fontFamilies[i].shadowColor,
                                com.bumptech.glide.c_2.r(fontFamilies[i].shadowAlpha)
                            ), currentEditText as EditText
                        )
                    }
                }
            }
        }
    }


    //SET BLUR VALUE

    private fun updateShadowBlur(progress: Int) {

        with(editor) {

            // Progress 0 is never stored as a blur of 0. That branch stores 1 instead, while any
            // positive progress is stored as is.
            if (progress > 0) {
                for (i in 0 until fontFamilies.size) {
                    if (fontFamilies[i].editText_id == currentEditText!!.id) {
                        fontFamilies[i].shadowBlur = progress
                        if (currentEditText != null) {
                            applyShadow(
                                fontFamilies[i].shadowBlur.toFloat(),
                                fontFamilies[i].shadowX.toFloat(),
                                fontFamilies[i].shadowY.toFloat(),
                                EditorUtils.withAlpha(
                                    fontFamilies[i].shadowColor,
                                    com.bumptech.glide.c_2.r(fontFamilies[i].shadowAlpha)
                                ), currentEditText as EditText
                            )
                        }
                    }
                }
            } else {

                for (i in 0 until fontFamilies.size) {
                    if (fontFamilies[i].editText_id == currentEditText!!.id) {


                        fontFamilies[i].shadowBlur = 1
                        // Only the zero-progress branch sets shadowAplied.
                        fontFamilies[i].shadowAplied = true
                        if (currentEditText != null) {
                            applyShadow(
                                fontFamilies[i].shadowBlur.toFloat(),
                                fontFamilies[i].shadowX.toFloat(),
                                fontFamilies[i].shadowY.toFloat(),
                                EditorUtils.withAlpha(
                                    fontFamilies[i].shadowColor,
                                    com.bumptech.glide.c_2.r(fontFamilies[i].shadowAlpha)
                                ), currentEditText as EditText
                            )
                        }
                    }
                }


            }
        }
    }


    //SET SHADOW ALPHA
    private fun updateShadowAlpha(progress: Int) {

        with(editor) {
            try {

                // The raw progress is also kept as a tag on the text view under the shadowSizeBar
                // id, so it can be read back from the view itself.
                currentEditText!!.setTag(R.id.shadowSizeBar, progress)

                for (i in 0 until fontFamilies.size) {
                    if (fontFamilies[i].editText_id == currentEditText!!.id) {
                        // Alpha is stored as the raw progress and is converted only when the color
                        // is built for applyShadow.
                        fontFamilies[i].shadowAlpha = progress.toFloat()

                        if (currentEditText != null) {
                            applyShadow(
                                fontFamilies[i].shadowBlur.toFloat(),
                                fontFamilies[i].shadowX.toFloat(),
                                fontFamilies[i].shadowY.toFloat(),
                                EditorUtils.withAlpha(
                                    fontFamilies[i].shadowColor,
                                    com.bumptech.glide.c_2.r(fontFamilies[i].shadowAlpha)
                                ), currentEditText as EditText
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure here, including a missing current text, is printed and the move is
                // ignored.
                e.printStackTrace()
            }
        }

    }


}
