/*
 * Handles taps on the editor's text, color, style and export controls, with the integer given at
 * construction choosing one branch of a single when. Branch 0 builds a new EditText from the text
 * input, registers a TextPropertiesModel in shapeList and a ShadowPropertiesClass in fontFamilies
 * under the view's generated id, places the view in colorPanel through placeViewWithUndo, and then
 * runs EditorClickListener with 14. The shadow-preset branches look up the fontFamilies entry
 * whose editText_id equals the current edit text's id and reapply the shadow with a new color,
 * while the text-color branches call applyTextColor. The later branches set exportFormat or
 * exportQuality and move the selection highlight to match. No state is kept here: every branch
 * reads and writes the shared EditorScreen, so branches depend on currentEditText, activeView and
 * the lists already being set.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import app.dorratra.util.EditorUtils
import editor.ui.TextTouchListener
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextPropertiesModel

/**
 * Click listener shared by the editor's text, color and export controls;
 * [textCase3] selects which action runs.
 */
class EditorActionClickListener(
    val editor: EditorScreen,
    val textCase3: Int,
) : View.OnClickListener {
    /**
     * The clicked view is passed on only by branches 5 and 12 and by the nested
     * EditorClickListener call in branch 0; every other branch ignores it.
     */
    override fun onClick(view: View) {
        // Any value outside 0 to 24, including a negative one, reaches the else branch, which
        // selects export quality "100".
        when (textCase3) {
            0 -> {
                val newText = editor.binding.textInput.text
                // The length is checked without trimming, so input of only spaces still creates a
                // text view. Empty input goes to the else branch, which puts an error on the input
                // field and leaves the editor unchanged.
                if (newText.length > 0) {
                    editor.hasPendingEdit = true
                    // This runs before the new EditText exists, so it acts on whatever activeView
                    // held when the button was tapped.
                    editor.turnListenerOn(editor.activeView)
                    val currentFocus = editor.getCurrentFocus()
                    // The keyboard is hidden only when some view has focus. In that case the
                    // current edit text first loses its cursor and focus, and the hide request
                    // then uses the token of the view that was focused.
                    if (currentFocus != null) {
                        val editText = editor.currentEditText
                        if (editText != null) {
                            editText.setCursorVisible(false)
                            editText.clearFocus()
                        }
                        val v = editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        v.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                    }
                    // Hiding the input container closes the text-entry panel before the new view
                    // is added to the canvas.
                    editor.binding.containerLayout.setVisibility(View.GONE)
                    val name = editor.binding.textInput.getText().toString()
                    var typeface: Typeface? = Typeface.DEFAULT
                    try {
                        val filepath: String
                        // From API 29 the app-specific external files directory is used; older
                        // versions use the shared storage root. If getExternalFilesDir returns
                        // null or the font file can't be read, the typeface stays the default.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filepath = editor.getExternalFilesDir(".dorratra")!!.getAbsolutePath().toString()
                        } else {
                            filepath = Environment.getExternalStorageDirectory().getAbsolutePath().toString()
                        }
                        // For example, "<base>" becomes "<base>/.dorraTra/fonts/Avenir-Book.ttf".
                        // Any exception is only printed, and the text view still gets created.
                        typeface = Typeface.createFromFile(filepath + "/.dorraTra/" + "fonts/Avenir-Book.ttf")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Each tap builds a fresh view, so repeating the action adds another text
                    // layer rather than reusing one.
                    val editText1 = EditText(editor)
                    editText1.setBackground(null)
                    editText1.setVisibility(View.VISIBLE)
                    editText1.setTypeface(typeface)
                    // These tags store the starting values for the view: the font name without its
                    // extension, a language, a gradient index of 0 and a layer index of 255.
                    editText1.setTag(R.id.fontNameTag, "Avenir-Book")
                    editText1.setTag(R.id.language, "English")
                    editText1.setTag(R.id.gredientId, 0)
                    editText1.setTag(R.id.label_layer_index, 255)
                    editor.hasPendingEdit = true
                    // The typed text is padded with one space on each side, so "Hi" is shown as "
                    // Hi ".
                    editText1.setText(" " + name + " ")
                    editText1.setCursorVisible(false)
                    editText1.setHintTextColor(Color.BLACK)
                    System.getProperty("line.separator")!!
                    Log.e("Contains", "New Line")
                    editText1.setInputType(917553)
                    editText1.setImeOptions(1073741830)
                    // The same params object is passed to addView later, so the centering rules
                    // added after setLayoutParams still take effect when the view is attached.
                    val layoutParmas = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    editText1.setLayoutParams(layoutParmas)
                    // currentEditText must point at the new view before the shapeList search
                    // below, because that search matches entries against this view's id.
                    editor.currentEditText = editText1
                    val imm = editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText1, InputMethodManager.SHOW_IMPLICIT)
                    layoutParmas.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParmas.addRule(RelativeLayout.CENTER_VERTICAL)
                    // 20 dp is turned into pixels, and toInt drops the fraction. At a density of
                    // 2.0 this gives 40 px; at 2.625 the value 52.5 becomes 52 px.
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, editor.getResources().getDisplayMetrics()
                    )
                    editText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toInt().toFloat())
                    // The offsets start at zero, so the view's position comes from the centering
                    // rules on its layout params.
                    editText1.setX(0f)
                    editText1.setY(0f)
                    editText1.setOnTouchListener(TextTouchListener(editor, editText1, editor, editor.cacheHelper))
                    editor.binding.colorPanel.addView(editText1, layoutParmas)
                    val vto = editText1.getViewTreeObserver()
                    // The layout listener is registered before the id is assigned.
                    // TextViewLayoutListener receives the view itself, so it works with whatever
                    // id the view has by the time layout runs.
                    vto.addOnGlobalLayoutListener(TextViewLayoutListener(editText1, editor, editor, editor, editor))
                    // The generated id is the key that ties the view to its model entries. Both
                    // objects created below take it, and the shadow branches find the right
                    // fontFamilies entry by comparing editText_id with it.
                    editText1.setId(View.generateViewId())
                    // The font name passed here includes the ".ttf" extension, unlike the
                    // fontNameTag set earlier.
                    val shapeProperties = TextPropertiesModel("Avenir-Book.ttf", editText1.getId(), 1)
                    editor.textProperties = shapeProperties
                    editor.shapeList.add(shapeProperties)
                    editor.setCurrentView(editText1)
                    // The shadow entry starts with zero offsets, the preset black color and an
                    // alpha value of 255f. The shadow-preset branches later reuse its blur,
                    // offsets and alpha and replace only the color.
                    val shadowProperties = ShadowPropertiesClass(
                        editText1.getId(), false, 0f, 0f, 1,
                        editor.getResources().getColor(R.color.preset_black), 255f
                    )
                    editor.shadowProperties = shadowProperties
                    editor.fontFamilies.add(shadowProperties)
                    // Every exception in this block is only printed. Execution then goes on to the
                    // outline and the EditorClickListener call, so the view stays on the canvas
                    // even if syncing the panels fails partway.
                    try {
                        // Every entry in shapeList is scanned. An entry whose id matches the new
                        // view selects its font in the font list, adding ".ttf" only when the name
                        // lacks it: "Avenir-Book.ttf" is passed as it is, and "Avenir-Book"
                        // becomes "Avenir-Book.ttf".
                        for (k in 0 until editor.shapeList.size) {
                            if (editor.shapeList[k].getId() == editor.currentEditText!!.getId()) {
                                Log.e("error", editor.shapeList[k].getFontName() + ".ttf")
                                if (editor.shapeList[k].getFontName().contains(".ttf")) {
                                    editor.strokeColorPicker!!.selectFontByName(editor.shapeList[k].getFontName(), editor.binding.itemList)
                                } else {
                                    editor.strokeColorPicker!!.selectFontByName(editor.shapeList[k].getFontName() + ".ttf", editor.binding.itemList)
                                }
                                editor.setAlignmentIcons(editor.shapeList[k].getAlignment())
                            }
                        }
                        editor.setCurrentView(editText1)
                        // The ruler gets the text size in pixels, truncated to an Int, so the 40
                        // px from a density of 2.0 gives a progress of 40. Letter spacing is
                        // truncated as well, so 0.5f becomes 0.
                        editor.rulerView!!.setProgress(editor.currentEditText!!.getTextSize().toInt())
                        editor.sizeSeekBar!!.progress = editor.currentEditText!!.getLetterSpacing().toInt()
                        // The view is removed from editingContainer, and placeViewWithUndo then
                        // receives the view's index in colorPanel, where it was added above,
                        // together with the view and the flag true.
                        editor.editingContainer.removeView(editText1)
                        try {
                            editor.placeViewWithUndo(
                                editor.binding.colorPanel.indexOfChild(editText1),
                                editText1,
                                true
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The outline border is set only when activeView is an EditText; for any other
                    // view type this step is skipped.
                    if (editor.activeView is EditText) {
                        (editor.activeView as EditText?)!!.setBackground(editor.getResources().getDrawable(R.drawable.text_outline_border))
                    }
                    // The new text stays selected with its tools open, as its edit button opens them.
                    EditorClickListener(editor, 14).onClick(view)
                } else {
                    editor.binding.textInput.setError("Text not added")
                }
            }
            // Closes the text-entry panel without creating a view. The keyboard is hidden in the
            // same way as in branch 0, and the editor tabs are then updated with colorList passed
            // in.
            1 -> {
                val v = editor.currentFocus
                if (v != null) {
                    val editText = editor.currentEditText
                    if (editText != null) {
                        editText.setCursorVisible(false)
                        editText.clearFocus()
                    }
                    val b = editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    b.hideSoftInputFromWindow(v.getWindowToken(), 0)
                }
                editor.binding.containerLayout.setVisibility(View.GONE)
                EditorUtils.updateEditorTabVisibility(editor, editor.binding.colorList)
            }
            // Shows the text tools and hides the bottom toggle container. The !! on each
            // findViewById throws if the current layout has no view with that id.
            2 -> {
                editor.binding.colorIcon.setVisibility(View.VISIBLE)
                editor.findViewById<View>(R.id.text_tab_list)!!.visibility = View.VISIBLE
                editor.findViewById<View>(R.id.text_color)!!.visibility = View.VISIBLE
                editor.findViewById<View>(R.id.bottom_toggle_container)!!.visibility = View.GONE
            }
            3 -> {
                Log.e("error", editor.backgroundList.size.toString())
            }
            // Branches 4 and 16 to 19 differ only in the preset color. When there is no current
            // edit text, or no fontFamilies entry has its id, nothing changes. On a match the new
            // color is stored and applyShadow reuses the entry's own blur, offsets and alpha, so
            // only the shadow color changes on screen.
            4 -> {
                if (editor.currentEditText != null) {
                    for (i in editor.fontFamilies.indices) {
                        if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                            editor.fontFamilies[i].shadowColor = editor.getResources().getColor(R.color.preset_white)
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
            // Opens the shadow color box for the clicked view; the color choice then goes through
            // the editor.
            5 -> {
                editor.shadow_color_box_click(view)
            }
            // Branches 6 to 11 each apply one preset text color. They do nothing when there is no
            // current edit text, because applyTextColor is called only after that check.
            6 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_white))
                }
            }
            7 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_black))
                }
            }
            8 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_green))
                }
            }
            9 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_red))
                }
            }
            10 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_blue))
                }
            }
            11 -> {
                if (editor.currentEditText != null) {
                    editor.applyTextColor(editor.getResources().getColor(R.color.preset_orange))
                }
            }
            // Opens the text color box for the clicked view.
            12 -> {
                editor.text_color_box_click(view)
            }
            // Branches 13 to 15 act on activeView, not on currentEditText. They do nothing when
            // the active view is not an EditText, so they can affect a different view than the
            // color branches do.
            13 -> {
                if (editor.activeView is EditText) {
                    editor.toggleBold(editor.activeView as EditText)
                }
            }
            14 -> {
                if (editor.activeView is EditText) {
                    editor.toggleItalic(editor.activeView as EditText)
                }
            }
            15 -> {
                if (editor.activeView is EditText) {
                    editor.toggleUnderline(editor.activeView as EditText)
                }
            }
            16 -> {
                if (editor.currentEditText != null) {
                    for (i in editor.fontFamilies.indices) {
                        if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                            editor.fontFamilies[i].shadowColor = editor.getResources().getColor(R.color.preset_black)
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
            17 -> {
                if (editor.currentEditText != null) {
                    for (i in editor.fontFamilies.indices) {
                        if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                            editor.fontFamilies[i].shadowColor = editor.getResources().getColor(R.color.preset_green)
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
            18 -> {
                if (editor.currentEditText != null) {
                    for (i in editor.fontFamilies.indices) {
                        if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                            editor.fontFamilies[i].shadowColor = editor.getResources().getColor(R.color.preset_red)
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
            19 -> {
                if (editor.currentEditText != null) {
                    for (i in editor.fontFamilies.indices) {
                        if ((editor.fontFamilies[i].editText_id == editor.currentEditText!!.getId())) {
                            editor.fontFamilies[i].shadowColor = editor.getResources().getColor(R.color.preset_blue)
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
            // Updates the editor tabs with null in place of a list, unlike branch 1, which passes
            // colorList.
            20 -> {
                EditorUtils.updateEditorTabVisibility(editor, null)
            }
            // Branches 21 and 22 choose the export format. exportFormat becomes "jpg" or "png",
            // and doneButton and resetButton act as the two format chips: only the chosen chip is
            // selected and shown in the selected text color.
            21 -> {
                editor.exportFormat = "jpg"
                editor.binding.doneButton.isSelected = true
                editor.binding.resetButton.isSelected = false
                editor.binding.doneButton.setTextColor(editor.resources.getColor(R.color.export_chip_text_selected))
                editor.binding.resetButton.setTextColor(editor.resources.getColor(R.color.export_chip_text))
            }
            22 -> {
                editor.exportFormat = "png"
                editor.binding.doneButton.isSelected = false
                editor.binding.resetButton.isSelected = true
                editor.binding.doneButton.setTextColor(editor.resources.getColor(R.color.export_chip_text))
                editor.binding.resetButton.setTextColor(editor.resources.getColor(R.color.export_chip_text_selected))
            }
            23 -> {
                // Cases 23, 24 and else select exactly one of three options. They set
                // exportQuality to the string "60", "75" or "100" and highlight only the
                // matching label.
                editor.exportQuality = "60"
                // The quality chips map as follows: saveImage is the chip for "60", shareImage for
                // "75" and redoImage for "100". Each branch clears the other two chips so that
                // only one stays selected.
                editor.binding.redoImage.isSelected = false
                editor.binding.shareImage.isSelected = false
                editor.binding.saveImage.isSelected = true
                editor.binding.redoImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
                editor.binding.shareImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
                editor.binding.saveImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text_selected))
            }
            24 -> {
                editor.exportQuality = "75"
                editor.binding.redoImage.isSelected = false
                editor.binding.shareImage.isSelected = true
                editor.binding.saveImage.isSelected = false
                editor.binding.redoImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
                editor.binding.shareImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text_selected))
                editor.binding.saveImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
            }
            else -> {
                editor.exportQuality = "100"
                editor.binding.redoImage.isSelected = true
                editor.binding.shareImage.isSelected = false
                editor.binding.saveImage.isSelected = false
                editor.binding.redoImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text_selected))
                editor.binding.shareImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
                editor.binding.saveImageLabel.setTextColor(editor.resources.getColor(R.color.export_chip_text))
            }
        }
    }
}
