/*
 * Manages a sticker layer, layGroup with imageView inside, whose size, position, tint, opacity and
 * id change on request. setImagePath loads an image from a file path, first directly and then
 * through Glide with a spinning placeholder. Position changes to a view are recorded as an
 * UndoRedoAction in the EditorScreen's undoRedoManager before the view is moved. The constructor
 * assigns none of the lateinit views or cntx, so they must be set from outside before any method
 * touches them. The base* accessor pairs only read and write the matching base fields.
 */
package com.melbetia.dorratra.customClasses

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen

import app.logo.listeners.UndoRedoAction

import java.io.File


@SuppressLint("ClickableViewAccessibility")
class ImageSticker protected constructor() : RelativeLayout(null as Context?) {

    lateinit var imgring: ImageView
    var layBg: RelativeLayout? = null
    lateinit var layGroup: RelativeLayout
    var freeze = false

    fun setFreeze1(freez: Boolean) {
        this.freeze = freez
    }

    lateinit var imageView: ImageView
    var pos = 0
    var completePath: String? = null
    var h = 0
    var iv = 0
    var startDegree = 0f
    var pivx = 0
    var pivy = 0

    lateinit var btnfreez: ImageButton
    lateinit var btnrot: ImageButton
    lateinit var btnscl: ImageButton
    lateinit var btndel: ImageButton
    var baseh = 0
    var basew = 0
    var basex = 0
    var basey = 0

    var shadowBitmap: Bitmap? = null
    var old_degree = 0f
    lateinit var cntx: Context
    var margl = 0
    var margt = 0
    var logo_width = 0
    var logo_height = 0
    lateinit var type_sticker: String
    /**
     * Per-instance counter that setImageId adds to layGroup's id and then increments.
     */
    var i = 0
    lateinit var layoutParamsCache: RelativeLayout.LayoutParams
        private set
    var baseh1: Int
        get() = baseh
        set(baseh) {
            this.baseh = baseh
        }

    var basew1: Int
        get() = basew
        set(basew) {
            this.basew = basew
        }

    var basex1: Int
        get() = basex
        set(basex) {
            this.basex = basex
        }

    var basey1: Int
        get() = basey
        set(basey) {
            this.basey = basey
        }


    lateinit var mInflater: LayoutInflater
    var clip: RelativeLayout? = null
    var imageUri: String? = null
    var originalBitmap: Bitmap? = null
    var timerForUndoRedo: CountDownTimer? = null
    var prevCounter = 0
    var prevValueInt = 0
    var prevValueFloat = 0f

    /**
     * Overloads View.setLayoutParams rather than overriding it, so calls with a
     * RelativeLayout.LayoutParams only update the cache and do not relayout the view.
     */
    fun setLayoutParams(params: RelativeLayout.LayoutParams) {
        layoutParamsCache = params
    }

    /**
     * Does nothing when imageView has no drawable. Otherwise the old filter is cleared and the
     * color is kept in the tag, then layGroup's long-click listener is triggered.
     */
    fun setColor(color: Int) {
        if (imageView.drawable != null) {
            imageView.drawable.clearColorFilter()
            imageView.invalidate()
            // Averages the channels to grey and shifts them by the chosen color
            val colorFilter = ColorMatrixColorFilter(
                floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, Color.red(color).toFloat(),
                    0.33f, 0.33f, 0.33f, 0f, Color.green(color).toFloat(),
                    0.33f, 0.33f, 0.33f, 0f, Color.blue(color).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
            )
            imageView.drawable.colorFilter = colorFilter
            imageView.tag = color
            layGroup.performLongClick()
        }
    }

    fun setAplhaOfImageSticker(progress: Int) {
        // imageAlpha takes 0 to 255.
        imageView.imageAlpha = progress
    }

    /**
     * Only acts when the context is an EditorScreen and the move is non-zero; for example, i = 120
     * with oldX = 100 gives dx 20. The action is registered with type 1. While an undo is in
     * progress the view goes back to oldX/oldY; in every other case it goes to i/i2.
     */
    fun setEditTextXY(i: Float, i2: Float, oldX: Float, oldY: Float, paramContext: Context, editText: View?) {
        Log.e("UndoRedo", "setEditTextXY")
        val dx = i - oldX
        Log.e("UndoRedo", "dx $dx")
        val dy = i2 - oldY
        Log.e("UndoRedo", "dy $dy")
        if (paramContext is EditorScreen) {
            if (dx != 0f || dy != 0f) {
                var newUndoRedoAction = UndoRedoAction(this,
                    i,
                    i2,
                    oldX,
                    oldY,
                    paramContext,
                    editText,
                    1
                )
                if (paramContext.undoRedoManager.isRedoPerformed) {
                    paramContext.undoRedoManager.registerEvent(newUndoRedoAction)
                    editText!!.setX(i)
                    editText.setY(i2)
                } else if (paramContext.undoRedoManager.isUndoPerformed) {
                    paramContext.undoRedoManager.registerEvent(newUndoRedoAction)
                    editText!!.setX(oldX) // on undo
                    editText.setY(oldY) // on undo
                } else {
                    paramContext.undoRedoManager.registerEvent(newUndoRedoAction)
                    editText!!.setX(i)
                    editText.setY(i2)
                }
            }
        }
    }


    /**
     * The size is also kept in logo_width and logo_height, and the new params replace the cache
     * before they are applied to layGroup.
     */
    fun setWidthHeightofLogo(width: Int, height: Int) {
        logo_width = width
        logo_height = height
        val relLayoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParamsCache = relLayoutParams
        layoutParamsCache.rightMargin = -9999999
        layoutParamsCache.bottomMargin = -9999999
        layGroup.layoutParams = layoutParamsCache
    }

    fun setImageId() {
        // With a layGroup id of 1000, successive calls give 1000, 1001 and so on.
        imageView.id = layGroup.id + i
        i++
    }

    fun setImagePath(path: String?) {
        // Exceptions and Errors are both caught and printed. A null path is stored in completePath
        // first and then fails at path!!, so nothing is loaded.
        try {
            completePath = path
            val circularProgressDrawable = CircularProgressDrawable(cntx)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            Log.e("ImageSticker", path!!)
            val imageUrl: Uri = Uri.fromFile(File(path))
            imageView.setImageURI(imageUrl)

            Glide.with(cntx).asBitmap().load(path)
                .placeholder(circularProgressDrawable)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e2: Error) {
            e2.printStackTrace()
        }
    }

    fun setViewFreez() {
    }

    fun setShadow(isShadow: Boolean) {}


    fun setLocation() {
        // Requires the parent to be a RelativeLayout, otherwise the cast throws.
        layBg = parent as RelativeLayout
        val l2 = layGroup.layoutParams as RelativeLayout.LayoutParams
        // Margins are random in [0, size - 400); for an 800×1000 parent, top is below 400 and left
        // is below 600.
        l2.topMargin = (Math.random() * (layBg!!.height - 400)).toInt()
        l2.leftMargin = (Math.random() * (layBg!!.width - 400)).toInt()
        layGroup.layoutParams = l2
    }


    /**
     * Maps imageAlpha 0–255 onto 0–1, so 128 gives about 0.502.
     */
    fun getOpacity(): Float {
        return imageView.imageAlpha / 255f
    }

    /**
     * Returns the last path given to setImagePath.
     */
    val imagePath: String?
        get() = completePath
    val undoX: FloatArray?
        get() = null
    val redoX: FloatArray?
        get() = null
    val undoY: FloatArray?
        get() = null
    val redoY: FloatArray?
        get() = null

    companion object {
        const val DEFAULT_LAYER = 0


    }


}
