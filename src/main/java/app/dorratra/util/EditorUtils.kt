/*
 * Provides static helpers for an image editor screen alongside general JSON, Parcel,
 * coroutine-context, threading and formatting utilities. The editor helpers read and change an
 * EditorScreen passed in by the caller. deleteLayerAt removes a child of binding.colorPanel and
 * then calls refreshLayerList, which rebuilds the layer thumbnails and rebinds the layer list.
 * saveScreenBitmap renders the canvas area to an image file and then resets the panels through
 * updateEditorTabVisibility, which updateFormatControls also uses to open the menu panel. The
 * Parcel writers share one layout: beginField writes a header and a size placeholder before the
 * data, and endField fills in that size afterwards. The four companion fields are static, shared
 * by every caller, and no helper here reads or writes them.
 */
package app.dorratra.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.s3_2
import androidx.appcompat.widget.u3_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import com.melbetia.dorratra.model.LayerModelNew
import com.google.android.gms.internal.ads.aq
import com.google.gson.Gson

import d4.e_2

import db.k_2
import db.n_2


import app.editor.EditorActionClickListener
import app.editor.SaveWorkClickListener

import app.adapters.LayerAdapter

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import l3.e0_2

import androidx.recyclerview.widget.ItemTouchHelper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import billing.BillingManager

import editor.ui.EditorItemTouchCallback

abstract class EditorUtils {
    companion object {
        /**
         * Starts null, and nothing in the companion assigns it, so a reader must check for null
         * unless it knows a caller has already set it.
         */
        @JvmField
        var primaryInstance: k_2? = null

        @JvmField
        var secondaryInstance: k_2? = null

        @JvmField
        var sharedInstance: n_2? = null

        /**
         * Shared by every caller, like the fields above it. Nothing here creates or shuts down
         * this executor.
         */
        @JvmField
        var backgroundExecutor: Executor? = null

        /**
         * The fixed query parameters go into a HashMap, so their order in the URL follows hash
         * order, not insertion order. Because putAll runs after the fixed keys are set, a key
         * returned by clickListener.k() replaces a fixed parameter of the same name. The finished
         * URL string is wrapped in an e_2 together with ea.f_2(9) and pc.b_2(9), and the wrapper
         * is handed to e0_2.D(context).a.
         */
        @JvmStatic
        fun sendTestSuiteEvent(
            clickListener: com.google.android.ads.mediationtestsuite.utils.logging.a_2,
            context: Context
        ) {
            // Build the ping URL and send event to TestSuite servers for analytics.
            val params: MutableMap<String, String> = HashMap<String, String>()
            val testSuite: com.google.android.ads.mediationtestsuite.utils.s_2 =
                com.google.android.ads.mediationtestsuite.utils.s_2.d()
            params.put("id", "gmob-apps")
            params.put("application_id", context.getPackageName())
            params.put("admob_app_id", testSuite.a)
            params.put("test_suite_version", "3.0.0")
            params.put("session_id", com.google.android.ads.mediationtestsuite.utils.s_2.f)
            params.put("timestamp", java.util.Date().time.toString())
            com.google.android.ads.mediationtestsuite.utils.s_2.d()
            val currentState: com.google.android.ads.mediationtestsuite.utils.s_2 =
                com.google.android.ads.mediationtestsuite.utils.s_2.d()
            // When c is null the agent is the bare prefix. Otherwise "_" and c are appended, so a
            // c of "unity" gives "mediationtestsuite_android_unity".
            val commaString = if (currentState.c == null) "mediationtestsuite_android" else "mediationtestsuite_android" + "_" + currentState.c
            params.put("user_agent", commaString)
            params.putAll(clickListener.k())
            val pagead2EventUrl = "https://pagead2.googlesyndication.com/pagead/gen_204"
            val builder = Uri.parse(pagead2EventUrl).buildUpon()
            // appendQueryParameter URL-encodes both the key and the value, so spaces or ampersands
            // in values from clickListener.k() cannot break the query string.
            for ((key, value) in params) {
                builder.appendQueryParameter(key, value)
            }
            // This is appended after the loop, so event_type is always the last parameter. If k()
            // also returned an event_type key, the URL carries that name twice.
            builder.appendQueryParameter("event_type", clickListener.g())
            val finalUrl = builder.build()
            e0_2.D(context).a(
                e_2(
                    finalUrl.toString(),
                    ea.f_2(9),
                    pc.b_2(9)
                )
            )
        }

        /**
         * Rebuilds six parallel lists on screen from the current children of binding.colorPanel.
         * clipArtList gets every child and undoStack gets the indexes 0 to n-1. Each
         * ClipArtTemplate, ImageSticker or EditText child also adds one preview view to
         * opacityItems, one visibility flag to imageStickers, and its child index to fontItems and
         * colorItems. Children of any other type get no layer row, so fontItems maps row position
         * to child index. For example, children [ImageSticker, plain View, EditText] give
         * fontItems [0, 2].
         */
        @JvmStatic
        fun refreshLayerList(screen: EditorScreen, isEdit: Boolean) {
            // Any exception is printed and ends the refresh at that point. The lists then stay
            // partly refilled, and the adapter is not notified.
            try {
                screen.binding.alignIcons.layerIcon.isSelected = true
                val bgIconList = screen.opacityItems
                val iconViewsList = screen.undoStack
                val editTextList = screen.fontItems
                val colorList = screen.colorItems
                val viewArrayList = screen.clipArtList
                val layerModelNewList = screen.imageStickers
                // Clearing all six lists first makes repeated calls rebuild the lists instead of
                // appending duplicates. The lists are refilled in place rather than replaced, so
                // an adapter holding them sees the new contents after it is notified.
                bgIconList.clear()
                iconViewsList.clear()
                editTextList.clear()
                colorList.clear()
                viewArrayList.clear()
                layerModelNewList.clear()
                val childViewCount =
                    screen.binding.colorPanel.childCount
                for (i in 0 until childViewCount) {
                    // Adding at index i appends, because the list holds exactly i items at that
                    // point.
                    viewArrayList.add(i, screen.binding.colorPanel.getChildAt(i))
                    iconViewsList.add(i, i)
                }
                editTextList.clear()
                colorList.clear()
                val viewArraySize = viewArrayList.size
                for (i in 0 until viewArraySize) {
                    if (viewArrayList[i] is ClipArtTemplate) {
                        val clipArtTemplateView = viewArrayList[i] as ClipArtTemplate
                        val iconView = ImageView(screen.applicationContext)
                        clipArtTemplateView.imageView.drawable
                        // When the template has no imageBitmapNew, its preview is
                        // d_2.m(clipArtTemplateView). The !! throws NullPointerException if that
                        // returns null, and the outer catch then abandons the whole refresh.
                        if (clipArtTemplateView.imageBitmapNew == null) {
                            val bmp = d_2.m(clipArtTemplateView)
                            Log.e("imgNull", "null")
                            iconView.setImageBitmap(bmp!!)
                        } else {
                            Log.e("imgNull", "not null")
                            iconView.setImageBitmap(clipArtTemplateView.imageBitmapNew)
                        }
                        iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Only VISIBLE counts as shown. INVISIBLE and GONE children both store
                        // LayerModelNew(false).
                        if (clipArtTemplateView.visibility == View.VISIBLE) {
                            layerModelNewList.add(
                                LayerModelNew(true)
                            )
                        } else {
                            layerModelNewList.add(
                                LayerModelNew(false)
                            )
                        }

                        bgIconList.add(iconView)
                        editTextList.add(i)
                        colorList.add(i)
                        Log.e("clipArt", "" + i)
                    } else if (viewArrayList[i] is ImageSticker) {
                        val clipArtTemplateView = viewArrayList[i] as ImageSticker
                        val iconView = ImageView(screen.applicationContext)
                        // Stickers always take their preview from d_2.m. Unlike the
                        // ClipArtTemplate branch, the result has no !!, so a null result is passed
                        // straight to setImageBitmap.
                        val bmp = d_2.m(clipArtTemplateView)
                        iconView.setImageBitmap(bmp)
                        iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        if (clipArtTemplateView.visibility == View.VISIBLE) {
                            layerModelNewList.add(
                                LayerModelNew(true)
                            )
                        } else {
                            layerModelNewList.add(
                                LayerModelNew(false)
                            )
                        }

                        bgIconList.add(iconView)
                        editTextList.add(i)
                        colorList.add(i)
                        Log.e("ClipArtBezier", "" + i)
                    } else if (viewArrayList[i] is EditText) {
                        Log.e("layers", "editText")
                        val editText = viewArrayList[i] as EditText
                        val textView = TextView(screen.applicationContext)
                        // An empty field is previewed with its hint text and hint color, so the
                        // row still shows something readable. The typeface and shadow are copied
                        // in both cases.
                        if (editText.text.isEmpty()) {
                            textView.text = editText.hint
                            textView.setTextColor(editText.currentHintTextColor)
                            textView.typeface = editText.typeface
                            textView.setShadowLayer(
                                editText.shadowRadius, editText.shadowDx, editText.shadowDy,
                                editText.shadowColor
                            )
                        } else {
                            textView.text = editText.text
                            textView.setTextColor(editText.textColors)
                            textView.typeface = editText.typeface
                            textView.setShadowLayer(
                                editText.shadowRadius, editText.shadowDx, editText.shadowDy,
                                editText.shadowColor
                            )
                        }
                        // Every text preview uses 14 sp, whatever size the edited text has, so the
                        // rows keep one height.
                        textView.textSize = 14f
                        if (editText.visibility == View.VISIBLE) {
                            layerModelNewList.add(
                                LayerModelNew(true)
                            )
                        } else {
                            layerModelNewList.add(
                                LayerModelNew(false)
                            )
                        }
                        bgIconList.add(textView)
                        editTextList.add(i)
                        colorList.add(i)
                        Log.e("editText", "" + i)
                    }
                }
                Log.e("layers", "viewArraySize" + viewArrayList.size)
                Log.e("layers", "layerModelArray" + layerModelNewList.size)
                val v = Gson()
                Log.e("errorN", "--- value = " + v.toJson(layerModelNewList).toString())
                // isLogoSizing works as an "adapter already built" flag. The first call creates
                // the LayerAdapter, attaches one ItemTouchHelper and sets the flag. Later calls
                // only notify the existing adapter, so a second touch helper is never attached to
                // the same RecyclerView.
                if (screen.isLogoSizing ) {
                    Log.e("layers", "viewArrayListSize" + bgIconList.size)
                    // A cache size equal to the row count lets RecyclerView keep that many
                    // off-screen rows without sending them back to the shared recycled pool.
                    screen.binding.iconList.setItemViewCacheSize(bgIconList.size)
                    screen.bgAdapter.notifyDataSetChanged()
                    screen.binding.iconList.adapter?.notifyDataSetChanged()
                    Log.e("ARRAY_SIZE", bgIconList.size.toString())
                } else {
                    Log.e("layers", "" + bgIconList.size)
                    screen.isLogoSizing  = true
                    Log.e("layers", "viewArrayListSize" + bgIconList.size)
                    bgIconList.size
                    // The adapter gets the flag list, the preview views, the screen and the
                    // row-to-child index list in that order. The screen is also set as its
                    // listener right after.
                    screen.bgAdapter = LayerAdapter(layerModelNewList, bgIconList, screen, editTextList)
                    screen.bgAdapter.listener = screen
                    screen.binding.iconList.setItemViewCacheSize(bgIconList.size)
                    val callback = EditorItemTouchCallback(screen.bgAdapter)
                    val touchHelper = ItemTouchHelper(callback)
                    touchHelper.attachToRecyclerView(screen.binding.iconList)
                    screen.binding.iconList.adapter = screen.bgAdapter
                    screen.bgAdapter.notifyDataSetChanged()
                }
                // The two checks run in this order, so isEdit wins. When both flags are true,
                // frameOne and frameTwo end up GONE.
                if (screen.isEditingMode) {
                    screen.binding.frameOne.visibility = View.VISIBLE
                    screen.binding.frameTwo.visibility = View.VISIBLE
                }
                if (isEdit) {
                    screen.binding.frameOne.visibility = View.GONE
                    screen.binding.frameTwo.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Behaves like minusKey on a single-element context. Removing the element's own key leaves
         * EmptyCoroutineContext, and any other key returns the element unchanged. Keys are
         * compared with ==.
         */
        @JvmStatic
        fun dropKeyElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonMap(json: String): HashMap<String, Any?> {
            try {
                return jsonObjectToMap(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        // Adds a no-op animator spanning the longest child so the set lasts as long as all of them
        @JvmStatic
        fun playTogetherPadded(set: AnimatorSet, animators: ArrayList<Animator>) {
            // The end time of each child is its duration plus its start delay. Animators of 300 ms
            // with a 100 ms delay and 500 ms with no delay end at 400 and 500, so the spacer lasts
            // 500 ms.
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // ofInt(0, 0) animates a value that never changes, so only the spacer's duration has
            // any effect.
            val spacer: Animator = ValueAnimator.ofInt(0, 0)
            spacer.duration = totalDuration
            // The caller's list is changed: it keeps the spacer at position 0 afterwards. Passing
            // the same list a second time adds a second spacer.
            animators.add(0, spacer)
            set.playTogether(animators)
        }

        @JvmStatic
        fun plusContextElement(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            return if (context === EmptyCoroutineContext) {
                element
            } else context.fold<CoroutineContext>(element) { _, next -> next }
        }

        /**
         * Captures the editor canvas, scales it to width by height and encodes it as PNG or JPEG
         * according to screen.exportFormat. From API 29 (Q) the main file is the path returned by
         * EditorScreen.saveBitmapToGallery, and a second copy goes to the app-specific
         * dorratra/save folder. Below Q the file is Pictures/Logo Maker/Thumbnail-<millis>, with
         * the suffix taken from extension.
         */
        @JvmStatic
        fun saveScreenBitmap(
            screen: EditorScreen,
            quality: Int,
            disableHints: Boolean,
            extension: String,
            width: Int,
            height: Int,
            adsTag: Boolean
        ) {
            // If cacheHelper is null, its first !! throws inside the main try. The error toast
            // then shows and the method returns before the second !! after the write is reached.
            val cacheHelper = screen.cacheHelper
            val getTotalWordCount: String
            // Exactly "png" gives ".png" and every other value, including "PNG", gives ".jpg".
            // This suffix follows extension, while the encoding used below follows
            // screen.exportFormat, and the two are chosen separately.
            getTotalWordCount = if (extension == "png") {
                ".png"
            } else {
                ".jpg"
            }
            // Whatever disableHints and adsTag are, hintLayout and counterText are set GONE before
            // the capture, and this method never makes them visible again.
            if (disableHints) {
                screen.binding.hintLayout.visibility = View.GONE
                screen.binding.counterText.visibility = View.GONE
            } else if (adsTag) {
                screen.binding.hintLayout.visibility = View.GONE
                screen.binding.counterText.visibility = View.GONE
            } else {
                screen.binding.hintLayout.visibility = View.GONE
                screen.binding.counterText.visibility = View.GONE
            }
            // The capture is resized to exactly width by height with filtering off, so the aspect
            // ratio is not kept. A 1080x1080 capture with a width of 500 and a height of 250
            // becomes 500x250. The original is recycled once the copy exists. On any Exception or
            // Error, such as OutOfMemoryError, the unscaled capture is used instead.
            var bitmap = d_2.m(screen.binding.aspectRatioLayout)
            bitmap = if (bitmap != null) {
                try {
                    bitmap.width
                    bitmap.height
                    val matrix = Matrix()
                    matrix.postScale(width.toFloat(), height.toFloat())
                    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                    bitmap.recycle()
                    resizedBitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                    bitmap
                } catch (exception: Error) {
                    exception.printStackTrace()
                    bitmap
                }
            } else {
                // This runs only when the capture returned null. drawViewToBitmap throws
                // IllegalStateException for a view that is not laid out, and this call is outside
                // any try, so that exception reaches the caller.
                drawViewToBitmap(screen.binding.aspectRatioLayout, Bitmap.Config.ARGB_8888)
            }
            val pictureFolder: File
            val file: File
            val mFileName: String
            // This public Pictures/Logo Maker folder receives the file only below API 29. From API
            // 29 the folder is still created but not written to.
            pictureFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Logo Maker"
            )
            val pictureFolderPath = pictureFolder.absolutePath
            file = File(pictureFolderPath)
            // Stays the picture folder if saving fails before the output file is chosen
            var imageFileFolder: File = pictureFolder
            var width2 = bitmap!!.width
            var height2 = bitmap.height
            Log.v("Pictures", "Width and height are $width2--$height2")
            if (width2 > height2) {
                val ratio = width2.toFloat() / width2
                height2 /= ratio.toInt()
            } else if (height2 > width2) {
                val ratio = height2.toFloat() / height2
                width2 /= ratio.toInt()
            }
            Log.e("height2", "" + height2)
            Log.e("width2", "" + width2)
            Log.v("Pictures", "after scaling Width and height are $width2--$height2")
            // outputBitmap has the same size as the capture. From API 26 it uses RGBA_F16, at 8
            // bytes per pixel instead of 4, so a 1000x1000 canvas needs about 8 MB rather than 4
            // MB. On OutOfMemoryError the result is null, the !! in the Canvas constructor then
            // throws NullPointerException, and the Exception handler shows the error toast.
            val outputBitmap: Bitmap? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGBA_F16)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                }
            } catch (e: OutOfMemoryError) {
                if (!disableHints) {
                    screen.binding.hintLayout.visibility = View.GONE
                } else {
                    screen.findViewById<View>(R.id.zoom_layout)?.visibility = View.GONE
                }
                null
            }
            // Set to true only as the last step of the try. Every failure path leaves it false,
            // and the method then returns early without scanning or reporting a saved path.
            var saveCompleted = false
            try {
                val mCanvas = Canvas(outputBitmap!!)
                mCanvas.drawColor(0x00000000)
                // width2 and height2 still equal the bitmap's width and height here. The src and
                // dst rectangles therefore match, the matrix is the identity, and the capture is
                // copied one to one into outputBitmap with filtering on.
                val src = RectF(0f, 0f, width2.toFloat(), height2.toFloat())
                val dst = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val matrix = Matrix()
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
                val paint = Paint()
                paint.isFilterBitmap = true
                mCanvas.drawBitmap(bitmap, matrix, paint)
                if (!disableHints) {
                    screen.findViewById<View>(R.id.zoom_layout)?.visibility = View.GONE
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                }
                // The result of mkdirs is ignored. If the folder cannot be made below API 29,
                // createNewFile throws IOException and the error toast shows.
                if (!file.exists()) {
                    file.mkdirs()
                }
                val sdk: Int
                sdk = Build.VERSION.SDK_INT
                imageFileFolder = if (sdk >= Build.VERSION_CODES.Q) {
                    // saveBitmapToGallery receives outputBitmap and a format chosen from
                    // exportFormat. The returned path becomes imageFileFolder, which later drives
                    // the media scan, the saved path and the toast.
                    val imagePath = EditorScreen.saveBitmapToGallery(
                        screen, outputBitmap,
                        if (screen.exportFormat == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    )
                    File(imagePath)
                } else {
                    mFileName = "Thumbnail-" + System.currentTimeMillis() + getTotalWordCount
                    File(file, mFileName)
                }
                if (imageFileFolder.exists()) {
                    imageFileFolder.delete()
                }
                // The encode into memory runs on every API level. JPEG uses quality, which runs
                // from 0 to 100, while PNG is lossless and ignores it.
                val bytes = ByteArrayOutputStream()
                val compressFormat =
                    if (screen.exportFormat == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                outputBitmap.compress(compressFormat, quality, bytes)
                // From Q the picture is already in MediaStore, and its content path is no file.
                var fo: FileOutputStream
                // Below API 29 the encoded bytes go to the Thumbnail file. The finally block
                // closes the stream even if the write throws, and that exception still reaches the
                // outer catch.
                if (sdk < Build.VERSION_CODES.Q) {
                imageFileFolder.createNewFile()
                fo = FileOutputStream(imageFileFolder)
                try {
                fo.write(bytes.toByteArray())
                fo.flush()
                } finally {
                fo.close()
                }
                }
                if (sdk >= Build.VERSION_CODES.Q) {
                    // The app-specific external folder needs no storage permission. The copy is
                    // named Logo-<millis> with the same suffix and is encoded straight from
                    // outputBitmap rather than from the bytes above.
                    val root = screen.getExternalFilesDir("dorratra").toString() + "/save"
                    val myDir = File(root)
                    if (!myDir.exists()) {
                        myDir.mkdir()
                        myDir.mkdirs()
                    }
                    val fileName = "Logo-" + System.currentTimeMillis() + getTotalWordCount
                    val file = File(myDir, fileName)
                    if (file.exists()) {
                        file.delete()
                    }
                    // A failure while writing this extra copy is only printed. The save still
                    // counts as complete, because saveCompleted is set after this block.
                    try {
                        val compress1: Bitmap.CompressFormat
                        compress1 =
                            if (screen.exportFormat == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                        fo = FileOutputStream(file)
                        try {
                            outputBitmap.compress(compress1, quality, fo)
                            fo.flush()
                        } finally {
                            fo.close()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Passing null selects the colorList panel layout. This reset runs on success and
                // in the Exception handler, but not when an Error is caught.
                updateEditorTabVisibility(screen, null)
                cacheHelper!!.setWatchedVideoState(false)
                saveCompleted = true
            } catch (e: Exception) {
                Toast.makeText(screen, screen.resources.getString(R.string.there_was_an_error), Toast.LENGTH_SHORT).show()
                println("save_error $e")
                updateEditorTabVisibility(screen, null)
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
            // On any failure only zoom_layout is hidden. The media scan, the saved path and the
            // success toast are skipped.
            if (!saveCompleted) {
                screen.findViewById<View>(R.id.zoom_layout)?.visibility = View.GONE
                return
            }
            // This runs only after the write succeeded. imageFileFolder is then the saved file,
            // and that path is scanned, stored as the saved path and named in the toast.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(imageFileFolder)
            mediaScanIntent.data = contentUri
            screen.applicationContext.sendBroadcast(mediaScanIntent)
            val savePath = imageFileFolder.absolutePath
            cacheHelper!!.setSavedPath(savePath)
            Log.e(
                "mmmmm",
                ("\n     File Saved to\n     " + imageFileFolder.absolutePath + "\n     ").trimIndent()
            )
            var logoHint1 = ""
            // The match on "Logo" is case-sensitive; "Card" picks the png string.
            logoHint1 = if (screen.ratioName == "Logo") {
                screen.resources.getString(R.string.logo_string)
            } else {
                screen.resources.getString(R.string.png_string)
            }
            Toast.makeText(
                screen,
                logoHint1 + " " + screen.resources.getString(R.string.saved_seccessfully),
                Toast.LENGTH_SHORT
            )
                .show()
            if (disableHints) {
                screen.findViewById<View>(R.id.zoom_layout)?.visibility = View.GONE
            } else {
                screen.findViewById<View>(R.id.zoom_layout)?.visibility = View.GONE
            }
            val fileFilter = imageFileFolder.absolutePath
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJsonString(value: Any?): String {
            if (value == null) {
                return "null"
            }
            if (value is String) {
                return JSONObject.quote(value)
            }
            if (value is Number) {
                try {
                    return JSONObject.numberToString(value)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            }
            if (value is Boolean) {
                return if (value) "true" else "false"
            }
            try {
                val stringer = JSONStringer()
                writeJsonValue(value, stringer)
                return stringer.toString()
            } catch (e: JSONException) {
                throw IOException("Failed to serialize JSON", e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJsonValue(value: Any?, stringer: JSONStringer) {
            if (value is Map<*, *>) {
                stringer.`object`()
                for (entry in value.entries) {
                    stringer.key(entry.key as String?)
                    writeJsonValue(entry.value, stringer)
                }
                stringer.endObject()
            } else if (value is Collection<*>) {
                stringer.array()
                for (item in value) {
                    writeJsonValue(item, stringer)
                }
                stringer.endArray()
            } else {
                stringer.value(value)
            }
        }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            val api = Build.VERSION.SDK_INT
            if (api >= 26) {
                s3_2.a(view, tooltipText)
            } else {
                val pendingHandler = u3_2.F
                if (pendingHandler != null && pendingHandler.v === view) {
                    u3_2.b(null)
                }
                if (TextUtils.isEmpty(tooltipText)) {
                    val activeHandler = u3_2.G
                    if (activeHandler != null && activeHandler.v === view) {
                        activeHandler.a()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    u3_2(view, tooltipText)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonValue(value: Any): Any? {
            if (value is JSONObject) {
                return jsonObjectToMap(value)
            }
            if (value is JSONArray) {
                val list = ArrayList<Any?>(value.length())
                for (i in 0 until value.length()) {
                    list.add(fromJsonValue(value.get(i)))
                }
                return list
            }
            return if (value == JSONObject.NULL) null else value
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonObject: JSONObject): HashMap<String, Any?> {
            // Sizing the HashMap to the key count avoids rehashing while filling it. The object's
            // key order is not kept in the result.
            val map = HashMap<String, Any?>(jsonObject.length())
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = fromJsonValue(jsonObject.get(key))
            }
            return map
        }

        @JvmStatic
        fun updateEditorTabVisibility(
            screen: EditorScreen,
            view: ViewGroup?
        ) {
            // Passing null means the default panel, which is the colorList layout. Otherwise
            // resetToolbarVisibility runs first and then one fixed pattern of VISIBLE and GONE is
            // applied to the same group of views. A view that matches no branch gets only the
            // reset. The menuLayout branch, for example, leaves optionsBar, effectLayout,
            // emptyLayout and menuLayout visible and hides the other panels.
            if (view == null) {
                updateEditorTabVisibility(screen, screen.binding.colorList)
            } else {
                screen.resetToolbarVisibility()
                // Only this branch calls showPropertyArea("font"). backImage is shown only while
                // isFontChanged is false, and overlayLayout is hidden in both cases.
                if (view == screen.binding.bottomBar) {
                    screen.showPropertyArea("font")
                    screen.binding.colorIcon.visibility = View.VISIBLE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.VISIBLE
                    screen.binding.bottomBar.visibility = View.VISIBLE
                    if (!screen.isFontChanged) {
                        screen.binding.backImage.visibility = View.VISIBLE
                        screen.binding.overlayLayout.visibility = View.GONE
                    } else {
                        screen.binding.backImage.visibility = View.GONE
                        screen.binding.overlayLayout.visibility = View.GONE
                    }
                    screen.hasPendingEdit = true
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.optionsBar.visibility = View.VISIBLE
                    screen.binding.effectLayout.visibility = View.VISIBLE
                    screen.binding.emptyLayout.visibility = View.VISIBLE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.colorList) {
                    screen.binding.colorIcon.visibility = View.GONE
                    screen.binding.colorList.visibility = View.VISIBLE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = false
                    screen.binding.toolbarLayout.visibility = View.GONE
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.optionsBar.visibility = View.VISIBLE
                    screen.binding.effectLayout.visibility = View.VISIBLE
                    screen.binding.emptyLayout.visibility = View.VISIBLE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.controlsView) {
                    screen.binding.colorIcon.visibility = View.VISIBLE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = true
                    screen.binding.optionsBar.visibility = View.VISIBLE
                    screen.binding.effectLayout.visibility = View.VISIBLE
                    screen.binding.emptyLayout.visibility = View.VISIBLE
                    screen.binding.controlsView.visibility = View.VISIBLE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.footerLayout) {
                    screen.binding.colorIcon.visibility = View.GONE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = true
                    screen.binding.optionsBar.visibility = View.GONE
                    screen.binding.effectLayout.visibility = View.GONE
                    screen.binding.emptyLayout.visibility = View.GONE
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.footerLayout.visibility = View.VISIBLE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.bannerLayout) {
                    screen.binding.colorIcon.visibility = View.GONE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = true
                    screen.binding.optionsBar.visibility = View.GONE
                    screen.binding.effectLayout.visibility = View.GONE
                    screen.binding.emptyLayout.visibility = View.GONE
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.VISIBLE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.listLayout) {
                    screen.binding.colorIcon.visibility = View.GONE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = true
                    screen.binding.optionsBar.visibility = View.GONE
                    screen.binding.effectLayout.visibility = View.GONE
                    screen.binding.emptyLayout.visibility = View.GONE
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.VISIBLE
                    screen.binding.menuLayout.visibility = View.GONE
                } else if (view == screen.binding.menuLayout) {
                    screen.binding.colorIcon.visibility = View.GONE
                    screen.binding.colorList.visibility = View.GONE
                    screen.binding.shapeList.visibility = View.GONE
                    screen.binding.bottomBar.visibility = View.GONE
                    screen.hasPendingEdit = true
                    screen.binding.optionsBar.visibility = View.VISIBLE
                    screen.binding.effectLayout.visibility = View.VISIBLE
                    screen.binding.emptyLayout.visibility = View.VISIBLE
                    screen.binding.controlsView.visibility = View.GONE
                    screen.binding.footerLayout.visibility = View.GONE
                    screen.binding.bannerLayout.visibility = View.GONE
                    screen.binding.listLayout.visibility = View.GONE
                    screen.binding.menuLayout.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic
        fun showEditorArea(screen: EditorScreen, layout: RelativeLayout?) {
            // currentEditText is updated only when the current view is an EditText, and otherwise
            // keeps its earlier value. Each branch then shows exactly one of the ten text setting
            // layouts and hides the other nine. textFontHeader is shown only with textFontLayout.
            // A layout that matches no branch, including null, changes no visibility.
            val view = screen.currentView
            if (view is EditText) {
                screen.currentEditText = view
            }
            if (layout == screen.binding.textFontLayout) {
                screen.binding.textFontLayout.visibility = View.VISIBLE
                screen.binding.textFontHeader.visibility = View.VISIBLE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textRotateLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.VISIBLE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textColorLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.VISIBLE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textAlignLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.VISIBLE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textShadowLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.VISIBLE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textOpacityLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.VISIBLE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textSpacingLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.VISIBLE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textStyleLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.VISIBLE
            } else if (layout == screen.binding.textSizeLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.VISIBLE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            } else if (layout == screen.binding.textStrokeLayout) {
                screen.binding.textFontLayout.visibility = View.GONE
                screen.binding.textColorLayout.visibility = View.GONE
                screen.binding.textFontHeader.visibility = View.GONE
                screen.binding.textAlignLayout.visibility = View.GONE
                screen.binding.textShadowLayout.visibility = View.GONE
                screen.binding.textOpacityLayout.visibility = View.GONE
                screen.binding.textSpacingLayout.visibility = View.GONE
                screen.binding.textSizeLayout.visibility = View.GONE
                screen.binding.textStrokeLayout.visibility = View.VISIBLE
                screen.binding.textRotateLayout.visibility = View.GONE
                screen.binding.textStyleLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeBundle(bundle)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
            if (bytes == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeByteArray(bytes)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStrongBinder(binder)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginField(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeString(value)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?) {
            if (values == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStringArray(values)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, values: List<String?>?) {
            if (values == null) {
                return
            }
            val start = beginField(parcel, id)
            parcel.writeStringList(values)
            endField(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = beginField(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val parcelable = parcelables[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each item is prefixed by its size, written back once the item is in the parcel
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val itemEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            endField(parcel, start)
        }

        /**
         * Opens the menu panel and syncs the export controls. An exportFormat of "png" selects
         * resetButton and "jpg" selects doneButton; any other value leaves both as they were. An
         * exportQuality of "100", "75" or "60" selects redoImage, shareImage or saveImage, and
         * any other value leaves that group unchanged.
         */
        @JvmStatic
        fun updateFormatControls(screen: EditorScreen) {
            // Opening the menu panel first means the visibility changes below apply on top of the
            // menu layout.
            updateEditorTabVisibility(screen, screen.binding.menuLayout)
            val binding = screen.binding
            // Subscription status is read once, and that same value decides the hint visibility
            // and is handed to SaveWorkClickListener. The listener therefore works with the status
            // as it was when the panel was opened.
            val isSubscribe: Boolean = BillingManager.hasSubscription
            if (isSubscribe) {
                binding.hintLayout.visibility = View.GONE
                binding.counterText.visibility = View.GONE
            } else {
                binding.hintLayout.visibility = View.VISIBLE
                binding.counterText.visibility = View.VISIBLE
            }
            var size = ""
            // This match on "logo" ignores case, unlike the case-sensitive "Logo" check in
            // saveScreenBitmap.
            size = if (screen.ratioName.equals("logo", true)) {
                screen.resources.getString(R.string.size_logo)
            } else {
                screen.resources.getString(R.string.size_card)
            }
            binding.sizeText.setText(size)
            // The listeners are attached on every call whatever the selection state is, and each
            // setOnClickListener replaces any listener set on that view earlier.
            binding.separator.setOnClickListener(EditorActionClickListener(screen, 20))
            if (screen.exportFormat == "png") {
                binding.resetButton.isSelected = true
                binding.resetButton.setTextColor(screen.resources.getColor(R.color.primaryColor))
                binding.doneButton.isSelected = false
                binding.doneButton.setTextColor(screen.resources.getColor(R.color.colorAccent))
            }
            if (screen.exportFormat == "jpg") {
                binding.doneButton.isSelected = true
                binding.resetButton.isSelected = false
                binding.resetButton.setTextColor(screen.resources.getColor(R.color.colorAccent))
                binding.doneButton.setTextColor(screen.resources.getColor(R.color.primaryColor))
            }
            binding.doneButton.setOnClickListener(EditorActionClickListener(screen, 21))
            binding.resetButton.setOnClickListener(EditorActionClickListener(screen, 22))
            val history = screen.exportQuality
            if (history == "100") {
                binding.redoImage.isSelected = true
                binding.shareImage.isSelected = false
                binding.saveImage.isSelected = false
                binding.versionText.setTextColor(screen.resources.getColor(R.color.primaryColor))
                binding.strokeText.setTextColor(screen.resources.getColor(R.color.colorAccent))
                binding.fillText.setTextColor(screen.resources.getColor(R.color.colorAccent))
            }
            if (history == "75") {
                binding.redoImage.isSelected = false
                binding.shareImage.isSelected = true
                binding.saveImage.isSelected = false
                binding.versionText.setTextColor(screen.resources.getColor(R.color.colorAccent))
                binding.strokeText.setTextColor(screen.resources.getColor(R.color.primaryColor))
                binding.fillText.setTextColor(screen.resources.getColor(R.color.colorAccent))
            }
            if (history == "60") {
                binding.redoImage.isSelected = false
                binding.shareImage.isSelected = false
                binding.saveImage.isSelected = true
                binding.versionText.setTextColor(screen.resources.getColor(R.color.colorAccent))
                binding.strokeText.setTextColor(screen.resources.getColor(R.color.colorAccent))
                binding.fillText.setTextColor(screen.resources.getColor(R.color.primaryColor))
            }
            binding.saveImage.setOnClickListener(EditorActionClickListener(screen, 23))
            binding.shareImage.setOnClickListener(EditorActionClickListener(screen, 24))
            binding.redoImage.setOnClickListener(EditorActionClickListener(screen, 25))
            binding.confirmButton.setOnClickListener(SaveWorkClickListener(screen, isSubscribe))
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, parcelables: List<Parcelable?>?) {
            if (parcelables == null) {
                return
            }
            val start = beginField(parcel, id)
            val size = parcelables.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val parcelable = parcelables[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each item is prefixed by its size, written back once the item is in the parcel
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val itemEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            endField(parcel, start)
        }

        @JvmStatic
        fun newFixedExecutor(forTasks: Boolean): ExecutorService {
            // The pool size is the processor count minus one, kept between 2 and 4. One processor
            // gives 2, four give 3, and eight or more give 4. Threads in a fixed pool do not time
            // out, so the caller has to shut the service down. Threads come from l3.b_2(forTasks).
            val factory = l3.b_2(forTasks)
            val service: ExecutorService = Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
            return service
        }

        // Writes a field header with a size placeholder and returns where the field data starts
        @JvmStatic
        fun beginField(parcel: Parcel, id: Int): Int {
            // The header keeps the id in the low 16 bits and sets all high 16 bits, so id 3
            // becomes 0xFFFF0003. Because the high bits are forced on, bits of an id above 0xFFFF
            // are lost. The 0 written next is the placeholder that endField later overwrites.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // Keeps the color's red, green and blue and replaces its alpha, so 0xFF112233 with
            // alpha 0x80 gives 0x80112233. Color.argb shifts alpha into the top byte without
            // masking, so alpha should stay between 0 and 255; 256 gives alpha 0.
            return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        }

        @JvmStatic
        fun callWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
            // Starting from a copy of the current thread policy, this only adds permission for
            // disk reads and writes, and the finally block restores the old policy even when the
            // callable throws. Any Throwable is passed to k7.g_2.e and aq.d(context).b, and the
            // result is then null. A null result can therefore mean either a failure or a callable
            // that returned null.
            try {
                val threadPolicy = StrictMode.getThreadPolicy()
                try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                            .permitDiskWrites().build()
                    )
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            } catch (e: Throwable) {
                k7.g_2.e("Unexpected exception.", e)
                aq.d(context).b("StrictModeUtil.runWithLaxStrictMode", e)
                return null
            }
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // Each byte becomes two lowercase hex digits. Java's formatter treats a negative Byte
            // as unsigned, so the bytes 0x0A and -1 give "0aff". An empty array gives an empty
            // string.
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }

        // Fills in the size placeholder written by beginField
        @JvmStatic
        fun endField(parcel: Parcel, start: Int) {
            // start must be the value that beginField returned on this same parcel. If start is 8
            // and the data ends at 24, 16 is written at position 4 and the position goes back to
            // 24, so later writes continue after the field.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun writeFieldHeader(parcel: Parcel, id: Int, size: Int) {
            // Puts the size in the high 16 bits and the id in the low 16, so id 2 with size 4
            // gives 0x00040002. An id above 0xFFFF would overlap the size bits.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (i in 0 until count) {
                if (elements[i] == null) {
                    throw NullPointerException(StringBuilder(20).append("at index ").append(i).toString())
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The check is delegated to uf.c_2(2, 36, 1).g. A false result throws
            // IllegalArgumentException whose message includes that range object's string form.
            if (!uf.c_2(2, 36, 1).g(radix)) {
                throw IllegalArgumentException("radix $radix was not in valid range " + uf.c_2(2, 36, 1))
            }
        }

        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longs[i] = serializable[i].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        fun deleteLayerAt(screen: EditorScreen, index: Int) {
            Log.e("UndoRedo", "deleteChildFromLayout")
            // The child is read before it is removed, so the undo record can hold the removed view
            // and its old index. The layer list is refreshed after the removal so it reflects the
            // remaining children, and the undo and redo buttons are updated last, after the record
            // exists.
            val childAt = screen.binding.colorPanel.getChildAt(index)
            screen.binding.colorPanel.removeViewAt(index)
            screen.binding.colorPanel.invalidate()
            refreshLayerList(screen, false)
            screen.removeViewAndRecord(index, childAt!!)
            screen.updateUndoRedoButtons()
        }

        @JvmStatic
        fun drawViewToBitmap(view: View, config: Bitmap.Config): Bitmap {
            // The bitmap has the view's current width and height, and createBitmap throws
            // IllegalArgumentException if either is 0. The canvas is translated by the negative
            // scroll offsets, so the scrolled content is drawn starting at the bitmap's origin.
            if (!view.isLaidOut) {
                throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, config)
            val canvas = Canvas(bitmap)
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun elementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Works like get on a single-element context: it returns the element when the key
            // matches by == and null otherwise.
            return if (element.key == key) element else null
        }

        // Reuses the wrapper kept in the holder while it still wraps the same database
        @JvmStatic
        fun getWrappedDatabase(refHolder: t0.c_2, sqLiteDatabase: SQLiteDatabase): u2.c_2 {
            // If w holds some other type, the cast throws ClassCastException. A new u2.c_2 is
            // created and stored back in w whenever w is null or its v differs from
            // sqLiteDatabase.
            var database = refHolder.w as u2.c_2?
            if (database == null || database.v != sqLiteDatabase) {
                database = u2.c_2(sqLiteDatabase)
                refHolder.w = database
            }
            return database
        }
    }

    /**
     * Subclasses supply these instance members, and none of the companion helpers call them.
     */
    abstract fun getViewOffset(child: View?): Int
    abstract fun getLayoutOffset(parent: CoordinatorLayout): Int
    abstract fun isThresholdReached(value: Float): Boolean
    abstract val defaultValue: Int
    abstract val itemCount: Int
    abstract fun getScaleForIndex(index: Int): Float
    abstract val minimumSize: Int

    abstract fun getMarginEnd(lp: ViewGroup.MarginLayoutParams): Int
    abstract fun getMarginStart(lp: ViewGroup.MarginLayoutParams): Int

    /**
     * title and subtitle are the only instance members with a body here, and both return null
     * unless a subclass overrides them.
     */
    open val subtitle: String?
        get() = null

    open val title: String?
        get() = null
    abstract val maximumSize: Int
    abstract val paddingValue: Int
    abstract fun isViewAttached(child: View?): Boolean
    abstract fun isPointInside(x: Float, y: Float): Boolean
    abstract fun setMarginsHorizontal(
        lp: ViewGroup.MarginLayoutParams,
        left: Int,
        right: Int
    )

    abstract fun setMarginStart(lp: ViewGroup.MarginLayoutParams, start: Int)
    abstract fun isViewDragEnabled(child: View?, startX: Float): Boolean
}
