/*
 * Converts the text of the editor's active EditText to upper case when mode is 0, and to lower
 * case for any other mode value. The button for the applied case is marked selected and the other
 * is cleared. The new string goes to screen.setTextWithUndo rather than being set on the field
 * directly. Nothing happens when the active view is null or not an EditText.
 */
package app.editor

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen

class CaseToggleClickListener(
    private val screen: EditorScreen,
    private val upperButton: ImageView?,
    private val lowerButton: ImageView?,
    private val mode: Int
) : View.OnClickListener {

    @Override
    override fun onClick(p0: View?) {
        // Only 0 selects upper case, so 1 and every other value, negative ones included, take the
        // lower-case branch.
        when (mode) {

            0 -> {
                val text = screen.activeView
                if (text != null && text is EditText) {
                    upperButton!!.setSelected(true)
                    // The selected button is the one for the applied case, as
                    // updateTextProperties shows it for all-caps text.
                    lowerButton!!.setSelected(false)
                    // Kotlin's uppercase() uses the root locale, so the result does not depend on
                    // the device language.
                    val nS = text.text.toString().uppercase()
                    screen.setTextWithUndo(text, nS)
                }
            }

            else -> {

                val text = screen.activeView
                if (text != null && text is EditText) {
                    upperButton!!.setSelected(false)
                    lowerButton!!.setSelected(true)
                    val nS = text.text.toString().lowercase()
                    screen.setTextWithUndo(text, nS)
                }
            }
        }
    }
}
