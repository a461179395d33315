/*
 * Routes a click to one of many editor actions chosen by the integer actionId fixed at
 * construction, so one listener class serves many buttons on EditorScreen. Each branch of onClick
 * works directly on the screen's shared state: selections, overlays, the undo/redo manager, the
 * selected layer, the active view and the text-entry bar. Several branches open dialogs whose
 * buttons are wired to EditorDialogClickListener, EditorDialogClickHandler or
 * DialogDismissListener with their own action codes. Code 16 opens the text-entry bar and installs
 * listeners of this same class with codes 28 and 29, which later close it, while a companion weak
 * map keeps one text watcher per edited field across all instances.
 */
package app.editor

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.os.SystemClock
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.m2_2
import androidx.lifecycle.d0_2
import androidx.window.layout.y_2

import ads.InterstitialAdsHelper
import app.adapters.TemplateAdapter
import compat.DialogParams
import app.dispatch.DialogBuilder
import app.dispatch3.EditorHelpers
import app.listeners.DialogDismissListener
import app.dorratra.util.EditorUtils

import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.RulerView
import com.melbetia.dorratra.model.ItemImageSticker
import billing.BillingManager


import java.io.File
import java.util.WeakHashMap

/**
 * Holds the screen and an action code that is read only inside onClick, so one instance repeats
 * the same action on every click.
 */
class EditorClickListener(
  val screen: EditorScreen,
  val actionId: Int
) : View.OnClickListener {
  /**
   * Dispatches on actionId; any code without its own branch, including 29, falls to else, which
   * only hides the keyboard and the text-entry bar.
   */
  override fun onClick(view: View) {
    when (actionId) {
        0 -> screen.finishEditing()
        1 -> {
            // Asks whether to discard: only Yes has an action (EditorDialogClickListener code 0),
            // No has no listener, and cancelable is false so the dialog is not dismissed by back
            // or outside taps.
            val builder = DialogBuilder(screen)
            (builder.params as DialogParams).run {
                message = screen.getString(R.string.save_discard_message)
                cancelable = false
                positiveText = screen.getString(R.string.yes)
                positiveListener = EditorDialogClickListener(screen, 0)
                negativeText = screen.getString(R.string.no)
                negativeListener = null
            }
            builder.create().show()
        }
        2 -> {
            // Undo runs last, after keyboard focus, overlays and the text, sticker and logo
            // selections are cleared, the tabs are reset and editing is finished.
            clearFocusAndHideKeyboard(screen)
            screen.hideOverlays()
            screen.clearTextSelection()
            screen.clearStickerSelection()
            screen.clearLogoSelection()
            EditorUtils.updateEditorTabVisibility(screen, null)
            screen.finishEditing()
            screen.undoRedoManager.undo()
        }
        3 -> {
            // Redo clears only text and sticker selections; unlike undo it leaves the logo
            // selection and keyboard focus as they are.
            screen.clearTextSelection()
            screen.clearStickerSelection()
            EditorUtils.updateEditorTabVisibility(screen, null)
            screen.hideOverlays()
            screen.finishEditing()
            screen.undoRedoManager.redo()
        }
        4 -> screen.finishEditing()
        5 -> screen.finishEditing()
        6 -> {
            // Clicks within 1000 ms of the last accepted one are ignored: last accepted at 5000 ms
            // elapsed, a click at 5600 ms returns, one at 6000 ms passes and becomes the new
            // lastClickTime.
            if (SystemClock.elapsedRealtime() - screen.lastClickTime < 1000) return
            if (SystemClock.elapsedRealtime() - screen.lastClickTime < 1000) return
            screen.lastClickTime = SystemClock.elapsedRealtime()
            screen.presenter!!
            // Without a subscription, a ready interstitial is shown with ActionTask code 1 handed
            // to it; if no ad is ready, the same reset as the subscriber path runs at once.
            if (!BillingManager.hasSubscription) {
                if (InterstitialAdsHelper.isReady()) {
                    InterstitialAdsHelper.show(screen, screen, ActionTask(screen, 1))
                } else {
                    screen.run { clearTextSelection(); clearStickerSelection(); clearLogoSelection() }
                    clearFocusAndHideKeyboard(screen)
                    screen.hideOverlays()
                    screen.hasPendingEdit = false
                    screen.isEditing = true
                    EditorUtils.updateFormatControls(screen)
                    // Clearing the helper's stored ad is wrapped so any exception there is printed
                    // and does not abort the click.
                    try { InterstitialAdsHelper.interstitialAd = null } catch (e: Exception) { e.printStackTrace() }
                }
            } else {
                // Subscribers skip ads: selections, focus and overlays are cleared, the
                // pending-edit flag goes off, editing goes on and the format controls are
                // refreshed.
                screen.run { clearTextSelection(); clearStickerSelection(); clearLogoSelection() }
                clearFocusAndHideKeyboard(screen)
                screen.hideOverlays()
                screen.hasPendingEdit = false
                screen.isEditing = true
                EditorUtils.updateFormatControls(screen)
            }
        }
        7 -> {
            screen.onBackPressed()
        }
        8 -> {
            // Needs a selected layer (-1 means none) and at least one entry in opacityItems;
            // otherwise the click does nothing.
            if (screen.selectedLayer == -1 || screen.opacityItems.size <= 0) return
            // Yes deletes through EditorDialogClickListener code 1; No uses DismissDialogListener
            // code 0.
            AlertDialog.Builder(screen)
                .setMessage(screen.getString(R.string.delete_this_item))
                .setPositiveButton(R.string.yes, EditorDialogClickListener(screen, 1))
                .setNegativeButton(R.string.no, DismissDialogListener(0))
                .show()
        }
        9 -> {
            if (screen.selectedLayer == -1 || screen.opacityItems.size <= 0) return
            // Toggles the selected layer's visibility, passing the eye icon so it can show the new
            // state.
            screen.toggleLayerVisibility(screen.selectedLayer, screen.binding.alignIcons.itemEye)
        }
        10 -> {
            // Codes 10 and 11 both switch the tab area to the colour list.
            EditorUtils.updateEditorTabVisibility(screen, screen.binding.colorList)
        }
        11 -> {
            EditorUtils.updateEditorTabVisibility(screen, screen.binding.colorList)
        }
        12 -> {
            // Builds the rating dialog from dialogue_layout with a transparent window background
            // (ColorDrawable(0)); rate and continue go to EditorDialogClickHandler codes 0 and 1,
            // the close icon to DialogDismissListener code 4.
            val builder = AlertDialog.Builder(screen)
            val dialogView = LayoutInflater.from(screen).inflate(R.layout.dialogue_layout, null)
            builder.setView(dialogView)
            builder.setCancelable(true)
            val closeButton = dialogView.findViewById<ImageView>(R.id.closeDialog)!!
            val rateusLayout = dialogView.findViewById<RelativeLayout>(R.id.rateusLayout)!!
            val continueLayout = dialogView.findViewById<RelativeLayout>(R.id.continueLayout)!!
            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            rateusLayout.setOnClickListener(EditorDialogClickHandler(dialog, screen, 0))
            continueLayout.setOnClickListener(EditorDialogClickHandler(dialog, screen, 1))
            closeButton.setOnClickListener(DialogDismissListener(dialog, 4))
            // Calling setCancelable(false) on the created dialog overrides the builder's true, so
            // back presses and outside taps do not close it.
            dialog.setCancelable(false)
            dialog.show()
        }
        13 -> {
            // Scrolls iconList to the index equal to clipArtList.size, then clears the layer
            // selection and the background adapter's selection, refreshing undo/redo buttons and
            // layer controls in between.
            screen.binding.iconList.scrollToPosition(screen.clipArtList.size)
            screen.selectedLayer = -1
            screen.updateUndoRedoButtons()
            screen.refreshLayers()
            screen.setupLayerControls()
            screen.bgAdapter.selectedPosition = -1
        }
        14 -> {
            // Any exception, such as one from the !! lookups, is printed and leaves the remaining
            // steps of this branch undone.
            try {
                screen.findViewById<View>(R.id.b_undo)!!.setVisibility(View.VISIBLE)
                val adapter = screen.clipArtAdapter!!
                // The selected index is a field on TemplateAdapter itself, so setting it to 0
                // needs the notifyDataSetChanged below to be shown.
                TemplateAdapter.selectedIndex = 0
                adapter.notifyDataSetChanged()
                screen.binding.shapeList.layoutManager!!.scrollToPosition(0)
                EditorUtils.updateEditorTabVisibility(screen, screen.binding.bottomBar)
                screen.hasPendingEdit = true
                screen.turnListenerOn(screen.activeView)
                screen.updateTextProperties()
                screen.textTooltip!!.setVisibility(View.GONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        15 -> {
            // Deletes the text field being edited and hides its tooltip; with no current field
            // nothing happens.
            screen.currentEditText?.let { editText ->
                screen.delete_view(editText)
                screen.textTooltip!!.setVisibility(View.GONE)
            }
        }
        16 -> {
            // Opening the text-entry bar needs a current text field; without one the click is
            // ignored.
            if (screen.currentEditText == null) return
            screen.binding.containerLayout.setVisibility(View.VISIBLE)
            // The edit's own Done and Close show in place of the add tick and cross.
            screen.binding.addTextDone.setVisibility(View.GONE)
            screen.binding.addTextClose.setVisibility(View.GONE)
            screen.binding.undoButton.setVisibility(View.VISIBLE)
            screen.binding.applyButton.setVisibility(View.VISIBLE)
            // Caps typing at maxTextLength; assigning filters replaces any filters the field
            // already had.
            screen.currentEditText?.filters = arrayOf(InputFilter.LengthFilter(screen.maxTextLength))
            screen.currentEditText?.let { field ->
                fieldWatchers.remove(field)?.let { field.removeTextChangedListener(it) }
                val watcher = m2_2(StringActionLambda.FIRST, 2)
                field.addTextChangedListener(watcher)
                fieldWatchers[field] = watcher
            }
            // Copies the current text into addText and places the cursor at its end, e.g. a
            // 5-character text gives selection 5.
            screen.binding.addText.setText(screen.currentEditText!!.text)
            screen.binding.addText.requestFocus()
            screen.binding.addText.isCursorVisible = true
            screen.binding.addText.setSelection(screen.binding.addText.length())
            val editTextInput = screen.binding.addText
            (screen.getSystemService("input_method") as InputMethodManager).showSoftInput(editTextInput, 0)
            // Code 28 writes the entered text back to the field; code 29 falls to else and only
            // closes the bar without applying it.
            screen.binding.undoButton.setOnClickListener(EditorClickListener(screen, 28))
            screen.binding.applyButton.setOnClickListener(EditorClickListener(screen, 29))
        }
        17 -> {
            try {
                // The panel's last child is taken as the template to sync; a child that is not a
                // ClipArtTemplate throws ClassCastException, which the catch prints.
                screen.lastTemplate = screen.binding.colorPanel.getChildAt(screen.binding.colorPanel.childCount - 1) as ClipArtTemplate
                // If that template already matches imageSticker's id, nothing is synced.
                if (screen.lastTemplate!!.id == screen.imageSticker!!.id) return
                // Writes the current imageSticker back over every itemList entry with the same id
                // before switching to another sticker.
                for (i in screen.itemList.indices) {
                    if (screen.imageSticker!!.id == screen.itemList[i].id) {
                        screen.itemList[i] = screen.imageSticker!!
                    }
                }
                screen.imageSticker = null
                // A fresh ItemImageSticker is kept when no list entry matches the template's id;
                // otherwise the last matching entry wins.
                screen.imageSticker = ItemImageSticker(screen)
                for (i in screen.itemList.indices) {
                    if (screen.lastTemplate!!.id == screen.itemList[i].id) {
                        screen.imageSticker = screen.itemList[i]
                    }
                }
                // Only a sticker that already has a fill colour pushes that colour onto the
                // template.
                if (screen.imageSticker!!.isFillColorAdded) {
                    screen.imageSticker!!.isFillColorAdded = true
                    screen.lastTemplate!!.setColor(screen.imageSticker!!.fillColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        18 -> {
            // Same dialog as code 12, but rate and continue use handler codes 4 and 5 and the
            // close icon code 5.
            val builder = AlertDialog.Builder(screen)
            val dialogView = LayoutInflater.from(screen).inflate(R.layout.dialogue_layout, null)
            builder.setView(dialogView)
            builder.setCancelable(true)
            val closeButton = dialogView.findViewById<ImageView>(R.id.closeDialog)!!
            val rateusLayout = dialogView.findViewById<RelativeLayout>(R.id.rateusLayout)!!
            val continueLayout = dialogView.findViewById<RelativeLayout>(R.id.continueLayout)!!
            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            rateusLayout.setOnClickListener(EditorDialogClickHandler(dialog, screen, 4))
            continueLayout.setOnClickListener(EditorDialogClickHandler(dialog, screen, 5))
            closeButton.setOnClickListener(DialogDismissListener(dialog, 5))
            dialog.setCancelable(false)
            dialog.show()
        }
        19 -> {
            // Passing null resets the editor tabs without showing any panel.
            EditorUtils.updateEditorTabVisibility(screen, null)
        }
        20 -> {
            // Drops the pending edit and every selection, shows the colour list and resets the
            // toolbar.
            screen.hasPendingEdit = false
            screen.hideOverlays()
            screen.clearLogoSelection()
            screen.clearTextSelection()
            screen.clearStickerSelection()
            EditorUtils.updateEditorTabVisibility(screen, screen.binding.colorList)
            screen.resetToolbarVisibility()
        }
        21 -> {
            // The toolbar resets regardless; the editor is refreshed only when the active view is
            // a ClipArtTemplate.
            screen.resetToolbarVisibility()
            screen.activeView?.let { activeView ->
                if (activeView is ClipArtTemplate) {
                    screen.refreshEditor()
                }
            }
        }
        22 -> {
            screen.activeView?.let { activeView ->
                if (activeView is ClipArtTemplate) {
                    val logoTemplate = activeView
                    Log.e("UndoRedo", "applyLogoFlip")
                    // The flip is registered as UndoRedoAction code 2 before it is applied, so
                    // undo has the event for this flip.
                    val event = UndoRedoAction(screen, logoTemplate, 2)
                    screen.undoRedoManager.registerEvent(event)
                    logoTemplate.toggleFlip()
                }
            }
        }
        23 -> {
            screen.activeView?.let { activeView ->
                if (activeView is ClipArtTemplate) {
                    val logoTemplate = activeView
                    // Hides the source's controls, then builds a same-size copy offset by 20 px
                    // right and down, e.g. a source at (100, 50) gives (120, 70), copying label,
                    // percentage, rotations and scale.
                    logoTemplate.hideControls()
                    val duplicate = ClipArtTemplate(screen, logoTemplate.width, logoTemplate.height)
                    val logoImageView = duplicate.logoImageView
                    Log.e("duplicateLogo", "svg or water " + logoTemplate.label)
                    Log.e("duplicate", logoTemplate.label)
                    duplicate.x = logoTemplate.x + 20.0f
                    duplicate.y = logoTemplate.y + 20.0f
                    duplicate.label = logoTemplate.label
                    duplicate.width = logoTemplate.width
                    duplicate.height = logoTemplate.height
                    duplicate.percentage = logoTemplate.percentage
                    duplicate.rotationX = logoTemplate.rotationX
                    duplicate.rotationY = logoTemplate.rotationY
                    duplicate.rotation = logoTemplate.rotation
                    duplicate.scaleX = logoTemplate.scaleX
                    duplicate.scaleY = logoTemplate.scaleY
                    // A non-zero colour posts y_2 code 11 to the copy's message queue; colour 0
                    // posts d0_2 code 9 instead.
                    if (logoTemplate.color != 0) {
                        duplicate.post(y_2(11, duplicate, logoTemplate))
                    } else {
                        duplicate.post(d0_2(duplicate, 9))
                    }
                    val sourceImageView = logoTemplate.logoImageView
                    duplicate.setOpacity(sourceImageView.imageAlpha)
                    logoImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // The colour tag is copied as text; a missing tag becomes the string "null",
                    // which the later colour step skips.
                    val string = "${sourceImageView.getTag(R.id.ImgStickerFinal)}"
                    logoImageView.setTag(R.id.ImgStickerFinal, string)
                    Log.e("colorsticker", "${sourceImageView.getTag(R.id.ImgStickerFinal)}")
                    // The copy starts unflipped, so one toggle matches a flipped source.
                    if (logoTemplate.flipped) {
                        duplicate.toggleFlip()
                    }
                    // Only labels containing .png, .jpg or .jpeg reload the bitmap from disk;
                    // other labels rely on the posted colour step alone.
                    if (
                        logoTemplate.label.contains(".png") ||
                        logoTemplate.label.contains(".jpg") ||
                        logoTemplate.label.contains(".jpeg")
                    ) {
                        run copyImage@{
                            try {
                                Log.e("duplicateLogo", "image " + logoTemplate.label)
                                Log.e("imageBackUpForOverlay", duplicate.label)
                                var decodeImage = try {
                                    // Decoding failures such as OutOfMemoryError are Error, not
                                    // Exception, so they are caught here and treated as no image.
                                    BitmapFactory.decodeFile(File(duplicate.label).absolutePath, BitmapFactory.Options())
                                } catch (e2: Error) {
                                    e2.printStackTrace()
                                    null
                                }
                                // Without a decodable image neither the bitmap nor the colour is copied
                                if (decodeImage == null) return@copyImage
                                // Scales to 1080 px wide keeping the aspect ratio, e.g. 540×720
                                // gives 1080 / 540 × 720 = 1440 px high.
                                val scaledHeight = 1080.0f / decodeImage.width * decodeImage.height
                                try {
                                    // If scaling fails the unscaled bitmap is kept and the branch
                                    // continues.
                                    decodeImage = Bitmap.createScaledBitmap(decodeImage, Math.round(1080f), Math.round(scaledHeight), true)
                                } catch (e22: Error) {
                                    e22.printStackTrace()
                                } catch (e3: NullPointerException) {
                                } catch (e4: IllegalStateException) {
                                } catch (e5: IllegalArgumentException) {
                                }
                                try {
                                    // EXIF orientations 3, 6 and 8 rotate by 180, 90 and 270
                                    // degrees; 0, the default when the tag is absent, and any
                                    // other value keep the bitmap unchanged.
                                    val orientation = ExifInterface(duplicate.label).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                                    val matrix = when (orientation) {
                                        3 -> screen.rotateBitmap(decodeImage!!, 180f)
                                        6 -> screen.rotateBitmap(decodeImage!!, 90f)
                                        8 -> screen.rotateBitmap(decodeImage!!, 270f)
                                        else -> decodeImage
                                    }
                                    if (decodeImage != null) {
                                        duplicate.setImageBitmap(matrix)
                                    }
                                    logoImageView.setImageBitmap(matrix)
                                } catch (e6: Error) {
                                    e6.printStackTrace()
                                } catch (e7: Exception) {
                                    e7.printStackTrace()
                                }
                            } catch (e2: NullPointerException) {
                                return@copyImage
                            } catch (e2: Error) {
                                return@copyImage
                            }
                            try {
                                // Reapplies the copied colour tag only when the source had one.
                                if (string != "null") {
                                    duplicate.setColor(Color.parseColor(string))
                                }
                            } catch (e2: NullPointerException) {
                            } catch (e2: Error) {
                            }
                        }
                    }
                    // The copy becomes both the active view and clipArtTemplate, and the ruler
                    // shows its percentage.
                    screen.activeView = duplicate
                    screen.findViewById<RulerView>(R.id.rulerView)!!.setProgress(duplicate.percentage)
                    screen.clipArtTemplate = screen.activeView as ClipArtTemplate
                    screen.binding.colorPanel.addView(duplicate)
                    // The copy is added as the panel's last child, and placeViewWithUndo receives
                    // that index so the placement can be undone.
                    screen.placeViewWithUndo(screen.binding.colorPanel.indexOfChild(screen.activeView), duplicate, true)
                    if (screen.isEditingMode) {
                        // In editing mode a RefreshTimer is started for the screen after the copy
                        // is placed.
                        RefreshTimer(screen).start()
                    }
                }
            }
        }
        24 -> {
            screen.activeView?.let { activeView ->
                if (activeView is ClipArtTemplate) {
                    // Deletes the active clip art and hides the bottom overlay.
                    screen.delete_view(activeView)
                    screen.bottomOverlay!!.setVisibility(View.GONE)
                    Log.e("show", "0")
                    try {
                        if (screen.activeView != null && screen.activeView is ClipArtTemplate) {
                            // If activeView is still a ClipArtTemplate after deletion, its
                            // background is cleared once for each ClipArtTemplate child of the
                            // container; exceptions are printed.
                            for (childCount in 0..screen.editingContainer.childCount) {
                                if (screen.editingContainer.getChildAt(childCount) is ClipArtTemplate) {
                                    screen.activeView!!.setBackgroundColor(0)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        25 -> {
            // Codes 25 and 26 open the same action dialog, differing only in the callbacks object
            // passed.
            EditorHelpers.showActionDialog(screen, screen.presenter!!, ScreenAdPremiumCallbacks(screen))
        }
        26 -> {
            EditorHelpers.showActionDialog(screen, screen.presenter!!, AdPremiumValueCallbacks(screen))
        }
        27 -> {
            // Leaves editing mode and applies the stored layer order before clearing the logo
            // selection and overlays.
            screen.resetToolbarVisibility()
            screen.isEditingMode = false
            screen.applyLayerOrder()
            screen.clearLogoSelection()
            screen.hideOverlays()
        }
        28 -> {
            // Closes the bar; non-empty input replaces the current field's text, while empty input
            // leaves that text unchanged.
            clearFocusAndHideKeyboard(screen)
            screen.binding.containerLayout.setVisibility(View.GONE)
            if (screen.binding.addText.text.length > 0) {
                screen.updateText(screen.currentEditText!!, screen.binding.addText.text.toString())
            }
        }
        else -> {
            clearFocusAndHideKeyboard(screen)
            screen.binding.containerLayout.setVisibility(View.GONE)
        }
    }
  }

  private companion object {
    /**
     * Keyed by the edited field and shared by all instances, it holds the watcher code 16
     * installed, so reopening can remove it.
     */
    private val fieldWatchers = WeakHashMap<Any, m2_2>()
  }

  /**
   * Uses the focused view's window token to hide the keyboard; with nothing focused it does
   * nothing, not even hiding the text field's cursor or clearing its focus.
   */
  private fun clearFocusAndHideKeyboard(screen: EditorScreen) {
    val currentFocus = screen.currentFocus
    if (currentFocus != null) {
        screen.currentEditText?.let { editText ->
            editText.isCursorVisible = false
            editText.clearFocus()
        }
        (screen.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
  }
}
