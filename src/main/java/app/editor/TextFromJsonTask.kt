/*
 * Builds one editable text layer in the editor from a template label. run() first derives the
 * template-to-screen scale factors from the editing container and the document's view rect, and
 * writes them into the shared widthRatio and heightRatio refs. It then scales the label's position
 * and point size, maps its alignment string to gravity and text alignment, and reads its rotation.
 * Finally it adds a new EditText to the editor layout, tags and styles it, and registers a
 * TextAddLayoutListener with the computed values. The view is appended to editor.textViewsTemps
 * and editor.lastSelectedIndex advances; nothing is created when the label text is null.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.CustomTempModel.Document
import com.melbetia.dorratra.model.CustomTempModel.Label
import com.melbetia.dorratra.model.CustomTempModel.Rect__
import editor.ui.LayoutCallback
import kotlin.jvm.internal.Ref

/**
 * A Runnable that carries every input the build needs. widthRatio, heightRatio and typefaceRef are
 * Ref holders shared with the caller, so run() writes the ratios back through them and reads the
 * typeface from one.
 */
class TextFromJsonTask(
    val editor: EditorScreen,
    val widthRatio: Ref.FloatRef,
    val heightRatio: Ref.FloatRef,
    val width: Float,
    val jsonRect: Rect__,
    val height: Float,
    val labels: Array<Label>,
    val labelIndex: Int,
    val view: View,
    val fontName: String?,
    val typefaceRef: Ref.ObjectRef<*>,
    val textColor: Int,
    val callback: LayoutCallback,
    variant: Int
) : Runnable {
    override fun run() {
        android.util.Log.e(
            "Size",
            "" + editor.editingContainer.width + "/" + editor.editingContainer.height
        )
        // Scale factors between the template's size and the on-screen container
        widthRatio.element = (editor.editingContainer.width.toFloat()) / (editor.document as Document).objects.view.rect.width.toFloat()
        // With a container 1080 px wide and a template rect 540 wide, widthRatio becomes 2.0. A
        // template dimension of 0 makes the float division give Infinity or NaN rather than
        // throwing.
        heightRatio.element = (editor.editingContainer.height.toFloat()) / (editor.document as Document).objects.view.rect.height.toFloat()

        android.util.Log.e(
            "allTextValues",
            "width=" + width + ", jsonWidth=" + jsonRect.width + ", height=" + height + ", jsonHeight=" + jsonRect.height
        )

        val layoutParams = RelativeLayout.LayoutParams(
            com.bumptech.glide.c_2.r(width),
            com.bumptech.glide.c_2.r(height)
        )

        // Template coordinates are scaled per axis, so jsonRect.x 100 with widthRatio 2.0 places
        // the view at x 200.
        var x = (jsonRect.x.toFloat()) * widthRatio.element
        var y = (jsonRect.y.toFloat()) * heightRatio.element

        android.util.Log.e(
            "allXValues",
            "X=" + x + ", jsonX=" + jsonRect.x + ", widthRatio=" + editor.widthRatio + ", mainRectXtoAdd=" + editor.mainRectX
        )
        android.util.Log.e(
            "allyValues",
            "y=" + View.Y + ", jsonY" + jsonRect.y + ", heightRatio=" + heightRatio.element + ", mainRectYtoAdd=" + editor.mainRectY
        )

        var fontSize = labels[labelIndex].fontDescription.pointSize.toFloat()
        fontSize *= widthRatio.element
        android.util.Log.e("error", "textsFromJson: $fontSize")

        fontSize = labels[labelIndex].fontDescription.pointSize.toFloat()
        // Font size scales by the width ratio only, so a 24 pt label under ratio 2.0 becomes 48,
        // which is later applied as raw pixels.
        fontSize *= widthRatio.element
        android.util.Log.e("error", "textsFromJson: $fontSize")

        var rotationNew = 0f

        if (labels[labelIndex].get_rotation_main() != null && !TextUtils.isEmpty(
                labels[labelIndex].get_rotation_main()
            )
        ) {
            // Rotation is stored as a string, and a non-numeric value makes toFloat throw here.
            // That is outside the try block, so run() ends without adding a view.
            rotationNew = labels[labelIndex].get_rotation_main().toFloat()
        }

        // Determine alignment
        var gravity = Gravity.CENTER
        var align = View.TEXT_ALIGNMENT_CENTER
        val textAlignment = labels[labelIndex].textAlignment
        // Null or "center" (any case) keeps centered text and gravity, while "left" and "right"
        // map to view start and end. Any other string keeps centered text alignment with START
        // gravity.
        if (textAlignment != null && !textAlignment.equals("center", true)) {
            if (textAlignment.equals("left", true)) {
                align = View.TEXT_ALIGNMENT_VIEW_START
                gravity = Gravity.LEFT or Gravity.START
            } else if (textAlignment.equals("right", true)) {
                align = View.TEXT_ALIGNMENT_VIEW_END
                gravity = Gravity.RIGHT or Gravity.END
            } else {
                align = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.START
            }
        }
        val rotation = rotationNew
        val text = labels[labelIndex].text
        if (text != null) {
            // These two lines are outside the try. A null fontName, or a typefaceRef holding
            // something other than a Typeface, throws from run() instead of reaching the fallback.
            val fontName = fontName!!
            val typeface = typefaceRef.element as Typeface
            val scaledWidth = com.bumptech.glide.c_2.r(width)
            val scaledHeight = com.bumptech.glide.c_2.r(height)
            try {
                val _text = text.trim().toString()
                Log.e("textview", "" + align)

                val editText = EditText(editor)
                editor.binding.editorLayout.addView(editText)

                with(editText) {
                    visibility = View.VISIBLE
                    background = null
                    // The current lastSelectedIndex becomes the view id. It is incremented once
                    // the view is stored, so each created view takes the next id in sequence.
                    id = editor.lastSelectedIndex
                    setTag(R.id.fontNameTag, fontName.replace(".ttf", ""))
                    setTag(R.id.language, "English")
                    setTag(R.id.gredientId, 0)
                    setTag(R.id.label_layer_index, 255)
                }

                editText.apply {
                    setText(_text)
                    setTypeface(typeface)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                    this.x = x
                    this.y = y
                    setRotation(rotation)
                    setCursorVisible(false)
                    setTextColor(textColor)
                    setTextAlignment(align)
                    setHintTextColor(Color.BLACK)
                    setPadding(20, 20, 20, 20)
                    // Caps the entered text at editor.thumbnailSize characters.
                    filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(editor.thumbnailSize)
                    )
                    imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION
                    // The listener receives the scaled sizes, font size, position, alignment and
                    // callback, so it has the same values once the new view has been laid out.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        TextAddLayoutListener(
                            editText,
                            text,
                            typeface,
                            scaledHeight,
                            scaledWidth,
                            fontSize,
                            x,
                            y,
                            gravity,
                            align,
                            editor,
                            editor,
                            editor,
                            fontName,
                            callback
                        )
                    )
                }

                (editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                // Any previously edited text loses its cursor and focus, and the soft keyboard is
                // hidden using the window token of the passed view.
                editor.currentEditText?.let {
                    it.isCursorVisible = false
                    it.clearFocus()
                }

                (editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)

                editor.textViewsTemps.add(editText)
                editor.lastSelectedIndex++

            } catch (e: Exception) {
                // Fallback: any failure while building the styled view still adds a plain EditText
                // with the same tags and placeholder text. It is registered and counted like the
                // normal path, so the id sequence advances either way.
                e.printStackTrace()

                val editText = EditText(editor)
                editor.binding.editorLayout.addView(editText)

                with(editText) {
                    visibility = View.VISIBLE
                    background = null
                    id = editor.lastSelectedIndex
                    setTag(R.id.fontNameTag, fontName.replace(".ttf", ""))
                    setTag(R.id.language, "English")
                    setTag(R.id.gredientId, 0)
                    setTag(R.id.label_layer_index, 255)
                    setText("Enter Text Here")
                }

                editor.textViewsTemps.add(editText)
                editor.lastSelectedIndex++
            }
        }
    }
}
