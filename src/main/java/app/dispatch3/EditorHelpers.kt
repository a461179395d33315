package app.dispatch3

import com.melbetia.dorratra.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.window.layout.y_2

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.model.ColorsStickers
import com.melbetia.dorratra.model.CustomTempModel.Document
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextPropertiesModel
import com.google.android.gms.internal.ads.kn0
import com.google.android.gms.internal.play_billing.q0_2
import com.google.gson.Gson

import preconditions.Checks
import delayed.DelayedAction
import android.animation.Animator as AnimatorTarget
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.R.id as ViewTreeIds
import keys.KeyDispatcherCompat
import keys.KeyEventCompat
import keys.UnhandledKeyTag
import androidx.core.R.id as ViewTags
import app.editor.EditorLoadTask
import app.editor.TaskRunnable
import app.editor.TemplateLayoutListener
import app.editor.ToolClickListener
import app.editor2.EditorLayout
import app.drafts.TextStyle
import app.drafts.DraftProject
import app.drafts.LayerInfo
import app.drafts.StickerLayer
import app.drafts.TextLayer
import app.listeners.DialogDismissListener
import app.dorratra.util.EditorUtils
import billing.BillingManager
import editor.ui.DialogClickListener
import editor.ui.LayoutCallback
import editor.ui.TextTouchListener
import premium.TemplateItem
import views.ViewUtils
import appcheck.AppCheckTokenProvider
import errors.InvalidPriorityException
import keyhelper.MenuKeyHelper
import sizing.AspectRatio
import sizing.LetterboxSource
import storage.Constants
import tasks.TaskUtils
import strings.PathUtils
import logging.LogUtils
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealEvaluator as RevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealProperty as RevealProperty
import com.google.android.material.circularreveal.CircularRevealWidget as RevealView
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.NumberNode
import nodes.PriorityNode
import nodes.ServerValues
import nodes.StringNode
import convert.NodeConverter
import android.database.sqlite.SQLiteProgram as SqlStatement
import appcheck.AppCheckListener
import appcheck.AppCheckResult
import appcheck.AppCheckSource

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import kotlin.math.abs

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger

import org.apache.commons.io.IOUtils
import org.apache.commons.io.output.StringBuilderWriter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object EditorHelpers {
/**
 * Reflection cache for dispatchKeyEventCompat: each has-loaded flag is set after the first lookup
 * attempt whether it succeeded or not, so a method or field that does not exist is searched for
 * once and the matching reference then stays null for the life of the process.
 */
var hasLoadedMenuKeyMethod = false
var onMenuKeyEventMethod: Method? = null
var hasLoadedDialogListenerField = false
var dialogKeyListenerField: Field? = null

/**
 * Converts any value with NodeConverter, then rebuilds a NumberNode as a DoubleNode with
 * ServerValues.EMPTY as its own priority, because isValidPriorityNode accepts DoubleNode,
 * StringNode, BooleanNode or an empty node but does not list NumberNode. Whatever still fails that
 * check, such as a node whose priority() is not empty, throws InvalidPriorityException.
 */
fun toValidPriority(o: Any?): PriorityNode {
    var priority: PriorityNode = NodeConverter.toNode(o)
    if (priority is NumberNode) {
        priority = DoubleNode(
            priority.value.toDouble(),
            ServerValues.EMPTY
        )
    }
    if (!isValidPriorityNode(priority)) {
        throw InvalidPriorityException(
            PathUtils.join(
                "Node",
                " contains invalid priority: Must be a string, double, ServerValue, or null"
            )
        )
    }
    return priority
}

/**
 * Loads template number index of a category into the editor: it resets the current view and undo
 * history, builds the template folders, reads and parses the JSON, sizes the canvas from the
 * document's crop rectangle and leaves the rest of the setup to a TemplateLayoutListener that runs
 * on the next global layout. A missing file, a null document or any Exception shows the
 * template-not-found toast and finishes the screen. It touches views and shows toasts, so it must
 * run on the main thread.
 */
@JvmStatic
fun populateTemplate(
    screen: EditorScreen,
    templateCatName: String,
    index: Int,
    callback: LayoutCallback
) {
    try {
        // A fresh placeholder View becomes the current view and the undo/redo history is cleared
        // first, so selections and undo steps from what was open before do not carry over into the
        // new template.
        screen.setCurrentView(View(screen))
        screen.bottomLayout = screen.editingContainer
        screen.clearUndoRedoHistory()
        screen.mainLayoutEditing.invalidate()
        Log.e("populatejson", "true")
        val sdk = Build.VERSION.SDK_INT
        val s1: String
        // From API 29 the base folder is the app-specific external files directory named dorratra;
        // below that it is screen.imageFile. The category's Assets folder path built here is what
        // ends up in currentFont.
        if (sdk >= 29) {
            val externalFilesDir = screen.getExternalFilesDir("dorratra")!!
            s1 =
                externalFilesDir.absolutePath + "/.dorratra/.New_Templates/templates/" + templateCatName + "/Assets/"
        } else {
            val b0 = screen.imageFile
            s1 = b0.toString() + "/.dorratra/.New_Templates/templates/" + templateCatName + "/Assets/"
        }
        screen.currentFont = s1
        // Example: category "Sports" and index 3 read
        // <base>/.dorratra/.New_Templates/templates/Sports/json/Sports_3.json, with assets under
        // .../templates/Sports/Assets/.
        val s2 = templateCatName + "_" + index + ".json"
        val s3: String
        if (sdk >= 29) {
            val externalFilesDir = screen.getExternalFilesDir("dorratra")!!
            s3 = externalFilesDir.absolutePath + "/.dorratra/.New_Templates/templates/"
        } else {
            val b0 = screen.imageFile
            s3 = b0!!.absolutePath + "/.dorratra/.New_Templates/templates/"
        }
        val s4 = templateCatName + "/json/" + s2
        // A missing JSON file takes the same toast-and-finish path as a failed parse, without
        // touching screen.document.
        if (File(s3 + s4).exists()) {
            // parseDocument reads screen.gson with !!, so it must be assigned first; clearing
            // document means a null afterwards can only come from this parse and not from an
            // earlier template.
            screen.gson = com.bumptech.glide.d_2.n()
            screen.document = null
            // readJsonFile throws NullPointerException when the file cannot be read or is not
            // valid JSON, which lands in the Exception handler below.
            parseDocument(screen, readJsonFile(screen, s3, s4), templateCatName)
            val document = screen.document
            if (document != null) {
                screen.mainLayoutEditing.invalidate()
                // The crop rectangle gives the canvas size in template units, truncated to Int.
                // Example: a rect of 1280.0 by 720.0 gives width 1280, which switches
                // aspectRatioLayout to 1.778:1, sets canvasWidth 1280 and canvasHeight 720, and
                // has fitMainLayout size secondPanel from 1280 and 720.
                val rect = document.objects.view.rect!!
                screen.cropRect = rect
                val parseInt = rect.height.toInt()
                val parseInt1 = screen.cropRect.width.toInt()
                applyWideAspectRatio(
                    screen,
                    parseInt1
                )
                screen.canvasWidth = parseInt1
                screen.canvasHeight = parseInt
                fitMainLayout(
                    screen,
                    parseInt1,
                    parseInt
                )
                val height = screen.cropRect.height
                Log.e("jsongFile", height + " , " + screen.cropRect.width)
                // The rest of the setup waits until mainLayoutEditing is laid out again with the
                // sizes set above; the listener takes the height before the width, the same order
                // as computeScreenLayout's parameters.
                screen.mainLayoutEditing.viewTreeObserver.addOnGlobalLayoutListener(
                    TemplateLayoutListener(
                        screen,
                        parseInt,
                        parseInt1,
                        templateCatName,
                        callback
                    )
                )
            } else {
                Toast.makeText(
                    screen,
                    screen.resources.getString(R.string.template_not_found),
                    Toast.LENGTH_SHORT
                ).show()
                screen.finish()
            }
        } else {
            Toast.makeText(
                screen,
                screen.resources.getString(R.string.template_not_found),
                Toast.LENGTH_SHORT
            ).show()
            screen.finish()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(
            screen,
            screen.resources.getString(R.string.template_not_found),
            Toast.LENGTH_SHORT
        ).show()
        screen.finish()
    } catch (e: Error) {
        e.printStackTrace()
    }
}

/**
 * Fits the largest square that the editing area can hold, centred along its longer side, and
 * derives how many screen pixels one template unit covers. widthRatio and heightRatio are the
 * square's side divided by the template width and height, so a non-square template gets two
 * different ratios. If the area has not been laid out yet (width 0), the work is postponed to its
 * first layout change.
 */
fun computeScreenLayout(screen: EditorScreen, jsonHeight: Int, jsonWidth: Int) {
    // The sizes below are the editing area's on screen. Before its first layout they are read
    // once it is laid out.
    if (screen.mainLayoutEditing.width == 0) {
        screen.mainLayoutEditing.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing the listener first makes the retry run once per registration; if the
                // width is still 0 then, the retry registers a new one-shot listener rather than
                // reading zero sizes.
                v.removeOnLayoutChangeListener(this)
                computeScreenLayout(screen, jsonHeight, jsonWidth)
            }
        })
        return
    }
    Log.e("jsonCalcs", jsonWidth.toString() + " , " + jsonHeight)
    screen.editingHeight = screen.mainLayoutEditing.height.toFloat()
    screen.editingWidth = screen.mainLayoutEditing.width.toFloat()
    // The canvas keeps this size while a tool panel shows under it, so every layer keeps its place.
    screen.mainLayoutEditing.layoutParams.width = screen.mainLayoutEditing.width
    screen.mainLayoutEditing.layoutParams.height = screen.mainLayoutEditing.height
    Log.e("jsonCalcs", screen.editingWidth.toString() + " ," + screen.editingHeight)
    val f = screen.editingWidth
    val f1 = screen.editingHeight
    // Wider than tall: the square takes the full height and is centred horizontally. Example: an
    // area of 1920 by 1000 gives a 1000 square at mainRectX 460, mainRectY 0.
    if (f > f1) {
        Log.e("jsonCalcs", "chala")
        screen.mainRectHeight = screen.editingHeight
        val f2 = screen.editingWidth
        screen.mainRectWidth = screen.editingHeight
        val f3 = (f2 - screen.editingHeight) / 2
        screen.mainRectX = f3
        screen.mainRectY = 0.0f
        Log.e("cal", "screenCalculations: $f3 -- 0.0")
    } else if (f < f1) {
        Log.e("jsonCalcs", "yebchala")
        val f2 = screen.editingWidth
        screen.mainRectHeight = f2
        screen.mainRectWidth = f2
        screen.mainRectX = 0.0f
        screen.mainRectY = (screen.editingHeight - f2) / 2
        Log.e("cal", "screenCalculations: 0.0 -- " + screen.mainRectY)
    } else {
        Log.e("jsonCalcs", "yeb")
        screen.mainRectHeight = screen.editingWidth
        screen.mainRectWidth = screen.mainRectHeight
        screen.mainRectX = 0.0f
        screen.mainRectY = 0.0f
    }
    Log.e("TAG", "editingWindowHeight: " + screen.editingHeight)
    Log.e("TAG", "editingWindowWidth: " + screen.editingWidth)
    Log.e("TAG", "mainRectHeight: " + screen.mainRectHeight)
    Log.e("TAG", "mainRectWidth: " + screen.mainRectWidth)
    Log.e("TAG", "jsonHeight: $jsonHeight")
    Log.e("TAG", "jsonWidth: $jsonWidth")
    Log.e("TAG", "mainRectX: " + screen.mainRectX)
    Log.e("TAG", "mainRectY: " + screen.mainRectY)
    // Example: a 1080 square with a 540 by 1080 template gives widthRatio 2.0 and heightRatio 1.0.
    // The division is Float by Int, so a template dimension of 0 yields Infinity rather than an
    // exception.
    screen.widthRatio = screen.mainRectWidth / jsonWidth
    screen.heightRatio = screen.mainRectHeight / jsonHeight
    Log.e("TAG", "heightRatio: " + screen.heightRatio)
    Log.e("TAG", "widthRatio: " + screen.widthRatio)
}

/**
 * Stores the owner under the tag id that the androidx ViewTreeSavedStateRegistryOwner lookup
 * reads, so this view and its descendants can find it.
 */
fun setSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner) {
    view.setTag(ViewTreeIds.view_tree_saved_state_registry_owner, owner)
}

/**
 * Only an exact width of 1280 does anything: the current constraints of bottomLayout are cloned,
 * aspectRatioLayout's dimension ratio is set to 1.778:1 and the set is applied back. Any other
 * width leaves whatever ratio is already in place.
 */
fun applyWideAspectRatio(screen: EditorScreen, width: Int) {
    if (width == 1280) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(screen.binding.bottomLayout)
        constraintSet.getConstraint(R.id.aspectRatioLayout).layout.dimensionRatio = "1.778:1"
        constraintSet.applyTo(screen.binding.bottomLayout)
    }
}

/**
 * Sizes secondPanel from the template size: both dimensions are converted with
 * TypedValue.applyDimension (unit code 1) and halved, then kept as they are if they fit inside the
 * display minus 20 pixels each way, or scaled to fit while keeping their proportion. Example
 * without scaling: a 1280 by 720 template at a factor of 1 on a 1080 by 1920 display gives halves
 * 640 and 360 against limits 1060 and 1900, so the panel becomes 640 wide and 360 high.
 */
fun fitMainLayout(
    screen: EditorScreen,
    width: Int,
    height: Int
) {
    val p = Ref.IntRef()
    val layoutParams = screen.binding.secondPanel.layoutParams
    val metrics = DisplayMetrics()
    screen.windowManager.defaultDisplay.getMetrics(metrics)
    var maxHeight = metrics.heightPixels - 20
    var maxWidth = metrics.widthPixels - 20
    val binding = screen.binding
    // The runnable built by y_2 from 12, p and screen is posted to secondPanel, so it runs on a
    // later main-thread turn, after the layout params below have been assigned; p starts at 0.
    val runnable = y_2(12, p, screen)
    binding.secondPanel.post(runnable)
    val resources: Resources = screen.applicationContext.resources
    // The names are crossed: widthPx comes from the template height and heightPx from its width,
    // and the assignments below cross them back, so the panel width follows the template width.
    val widthPx =
        TypedValue.applyDimension(1, height.toFloat(), resources.displayMetrics).toInt()
    val heightPx =
        TypedValue.applyDimension(1, width.toFloat(), resources.displayMetrics).toInt()
    val halfWidth = widthPx / 2
    val halfHeight = heightPx / 2
    if (halfWidth <= maxHeight && halfHeight <= maxWidth) {
        maxWidth = halfHeight
        maxHeight = halfWidth
    } else if (halfHeight > halfWidth) {
        maxHeight = (halfWidth / (halfHeight.toFloat() / maxWidth)).toInt()
    } else if (halfWidth > halfHeight) {
        // Too large and taller than wide: height stays at the display limit and width is scaled by
        // the same factor.
        maxWidth = (halfHeight / (halfWidth.toFloat() / maxHeight)).toInt()
    } else {
        // Equal halves that do not fit give a square at the width limit. Example: 1080 and 1080
        // against limits 1060 and 2320 give a 1060 by 1060 panel, even though the height limit is
        // larger.
        maxHeight = maxWidth
    }
    layoutParams.height = maxHeight
    layoutParams.width = maxWidth
    screen.binding.secondPanel.layoutParams = layoutParams
}

// Murmur3 mixing step applied to a hash code.
fun smear(hashCode: Int): Int {
    // Both multiplications are done in Long and cut back with toInt, which keeps the same low 32
    // bits that wrapping Int multiplication would.
    return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * A null value hashes as 0, and smear maps 0 to 0, so null always gives 0.
 */
fun smearedHash(o: Any?): Int {
    return smear(o?.hashCode() ?: 0)
}

/**
 * Recursively copies a JSONObject into a Bundle, choosing the put method from each value's runtime
 * type: Boolean, Double, Int, Long and String map one to one, nested objects become nested Bundles
 * and arrays become typed arrays. Null input returns null. Keys whose value cannot be mapped are
 * left out of the Bundle, with a warning in every such case except an empty array, which is
 * dropped silently.
 */
fun jsonToBundle(json: JSONObject?): Bundle? {
    if (json == null) {
        return null
    }
    val iterator = json.keys()
    val bundle = Bundle()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val value = json.opt(key)
        // opt returns the JSONObject.NULL sentinel rather than null for an explicit JSON null, so
        // such keys go past every type test and end at the unsupported-type warning.
        if (value != null) {
            if (value is Boolean) {
                bundle.putBoolean(key, value)
                continue
            }
            if (value is Double) {
                bundle.putDouble(key, value)
                continue
            }
            if (value is Int) {
                bundle.putInt(key, value)
                continue
            }
            if (value is Long) {
                bundle.putLong(key, value)
                continue
            }
            if (value is String) {
                bundle.putString(key, value)
                continue
            }
            if (value is JSONArray) {
                // The element type for the whole array is taken from its first non-null element.
                // Example: [null, "a", 2] picks String and becomes [null, "a", "2"] because
                // optString converts the number; an array holding only nulls is skipped with a
                // warning.
                if (value.length() != 0) {
                    val length = value.length()
                    var first: Any? = null
                    var i2 = 0
                    while (first == null && i2 < length) {
                        first = if (!value.isNull(i2)) value.opt(i2) else null
                        i2++
                    }
                    if (first == null) {
                        LogUtils.warn("Expected JSONArray with at least 1 non-null element for key:" + key)
                        continue
                    }
                    if (first is JSONObject) {
                        val bundles = arrayOfNulls<Bundle>(length)
                        for (i in 0 until length) {
                            // Null entries stay null Bundles; other entries go through
                            // jsonToBundle, which returns null for anything optJSONObject cannot
                            // read as an object.
                            bundles[i] = if (!value.isNull(i)) jsonToBundle(value.optJSONObject(i)) else null
                        }
                        bundle.putParcelableArray(key, bundles)
                        continue
                    }
                    // Every element is read with optDouble, so [1, 2.5] becomes [1.0, 2.5] and an
                    // entry that is not a number becomes NaN.
                    if (first is Number) {
                        val doubles = DoubleArray(value.length())
                        for (i in 0 until length) {
                            doubles[i] = value.optDouble(i)
                        }
                        bundle.putDoubleArray(key, doubles)
                        continue
                    }
                    if (first is CharSequence) {
                        val strings = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            strings[i] = if (!value.isNull(i)) value.optString(i) else null
                        }
                        bundle.putStringArray(key, strings)
                        continue
                    }
                    // Entries that optBoolean cannot read as a boolean become false.
                    if (first is Boolean) {
                        val booleans = BooleanArray(length)
                        for (i in 0 until length) {
                            booleans[i] = value.optBoolean(i)
                        }
                        bundle.putBooleanArray(key, booleans)
                        continue
                    }
                    // Arrays whose first non-null element is itself an array end here and are left
                    // out.
                    LogUtils.warn("JSONArray with unsupported type " + first.javaClass.canonicalName + " for key:" + key)
                }
                continue
            }
            if (value is JSONObject) {
                bundle.putBundle(key, jsonToBundle(value))
                continue
            }
            LogUtils.warn("Unsupported type for key:" + key)
        }
    }
    return bundle
}

// UTF-8 decoding of a four-byte sequence into a surrogate pair.
@Throws(q0_2::class)
fun decodeFourBytes(first: Byte, second: Byte, third: Byte, fourth: Byte, chars: CharArray, index: Int) {
    // Example: bytes -16, -97, -104, -128 pass this test, since each of the last three is a
    // continuation byte, -97 + 112 is 15 and -16 shl 28 is 0, so the sum shifted right by 30 is 0.
    if (isNotTrailingByte(second) || (second + 112 + (first.toInt() shl 28)) shr 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
        throw q0_2.a()
    }
    val codePoint = ((first.toInt() and 7) shl 18) or ((second.toInt() and 0x3f) shl 12) or
            ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
    // Example continued: the code point is 0 or (31 shl 12) or (24 shl 6) or 0 = 128512; 128512
    // ushr 10 is 125, giving 55357 at index, and 128512 and 0x3ff is 512, giving 56832 at index +
    // 1. The caller must leave room for two chars.
    chars[index] = ((codePoint ushr 10) + 55232).toChar()
    chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
}

/**
 * Deep equality of two Bundles: both null are equal, exactly one null is not, sizes must match and
 * every key of bundle must be present in other, which with equal sizes means the key sets are the
 * same. Per key, two nulls match, nested Bundles recurse, arrays of any component type are
 * compared by length and then element by element through Checks.equal, and other values use
 * equals.
 */
fun bundlesEqual(bundle: Bundle?, other: Bundle?): Boolean {
    var second: Any? = other
    var first: Any? = bundle
    if (bundle != null && other != null) {
        if (bundle.size() != other.size()) {
            return false
        }
        for (key in bundle.keySet()) {
            if (!other.containsKey(key)) {
                return false
            }
            first = bundle.get(key)
            second = other.get(key)
            if (first == null || second == null) {
                if (first == null && second == null) {
                    continue
                }
                return false
            }
            if (first is Bundle) {
                if (second is Bundle && bundlesEqual(first, second)) {
                    continue
                }
                return false
            }
            if (first.javaClass.isArray) {
                val length = ReflectArray.getLength(first)
                if (second.javaClass.isArray && length == ReflectArray.getLength(second)) {
                    for (i in 0 until length) {
                        if (!Checks.equal(ReflectArray.get(first, i), ReflectArray.get(second, i))) {
                            return false
                        }
                    }
                    continue
                }
                return false
            }
            if (first != second) {
                return false
            }
        }
        return true
    }
    // Reached only when at least one argument is null; first and second still hold the two
    // arguments, since the loop that reassigns them runs only when both are non-null.
    return first == null && second == null
}

// UTF-8 decoding of a three-byte sequence, rejecting overlong forms and surrogates.
@Throws(q0_2::class)
fun decodeThreeBytes(first: Byte, second: Byte, third: Byte, chars: CharArray, index: Int) {
    // Example: bytes -30, -126, -84 have continuation second and third bytes and a lead that is
    // neither -32 nor -19, so index receives (2 shl 12) or (2 shl 6) or 44 = 8364.
    var lead = first
    if (!isNotTrailingByte(second)) {
        // With lead -32 a second byte below -96 would give a value under 0x800, which two bytes
        // already cover, so it is rejected; with lead -19 a second byte of -96 or more would give
        // a surrogate, so that is rejected instead.
        if (lead.toInt() == -32) {
            if (second < -96) {
                throw q0_2.a()
            }
            lead = -32
        }
        if (lead.toInt() == -19) {
            if (second >= -96) {
                throw q0_2.a()
            }
            lead = -19
        }
        if (!isNotTrailingByte(third)) {
            chars[index] = (((lead.toInt() and 0xf) shl 12) or ((second.toInt() and 0x3f) shl 6) or (third.toInt() and 0x3f)).toChar()
            return
        }
    }
    // A second or third byte outside the continuation range reaches this same throw.
    throw q0_2.a()
}

/**
 * Appends each element of array, read with getString, to list, creating a new list when list is
 * null; a null array returns the list unchanged. The given list itself is returned, so the caller
 * sees the additions in it too; getString throws JSONException for an index it cannot read.
 */
@Throws(JSONException::class)
fun toStringList(array: JSONArray?, list: ArrayList<String>?): List<String> {
    var result = list
    if (result == null) {
        result = ArrayList()
    }
    if (array != null) {
        for (i in 0 until array.length()) {
            result.add(array.getString(i))
        }
    }
    return result
}

// UTF-8 decoding of a two-byte sequence.
@Throws(q0_2::class)
fun decodeTwoBytes(first: Byte, second: Byte, chars: CharArray, index: Int) {
    // A first byte below -62 rejects the leads -64 and -63, whose two-byte forms could only encode
    // values under 128, along with every continuation byte used as a lead. Example: bytes -61, -87
    // give (3 shl 6) or 41 = 233.
    if (first < -62 || isNotTrailingByte(second)) {
        throw q0_2.a()
    }
    chars[index] = (((first.toInt() and 0x1f) shl 6) or (second.toInt() and 0x3f)).toChar()
}

/**
 * Reads a whole JSON array of strings; the reader must be positioned at the array's start and is
 * left just after its end.
 */
@Throws(IOException::class)
fun readStringList(reader: JsonReader): ArrayList<String> {
    val list = ArrayList<String>()
    reader.beginArray()
    while (reader.hasNext()) {
        list.add(reader.nextString())
    }
    reader.endArray()
    return list
}

/**
 * Non-negative bytes, 0 to 127, are complete one-byte UTF-8 characters.
 */
fun isOneByte(b: Byte): Boolean {
    return b >= 0
}

/**
 * Rebuilds a JSONArray from a JsonReader token by token, recursing with readJsonObject for nested
 * values. Every number is read with nextDouble, so [1, 2] comes back as [1.0, 2.0]; a JSON null,
 * or any token other than array, object, boolean, number or string, throws IllegalStateException.
 */
@Throws(IOException::class, JSONException::class)
fun readJsonArray(reader: JsonReader): JSONArray {
    val array = JSONArray()
    reader.beginArray()
    while (reader.hasNext()) {
        val token = reader.peek()
        if (JsonToken.BEGIN_ARRAY == token) {
            array.put(readJsonArray(reader))
            continue
        }
        if (JsonToken.BEGIN_OBJECT == token) {
            array.put(readJsonObject(reader))
            continue
        }
        if (JsonToken.BOOLEAN == token) {
            array.put(reader.nextBoolean())
            continue
        }
        if (JsonToken.NUMBER == token) {
            array.put(reader.nextDouble())
            continue
        }
        if (JsonToken.STRING != token) {
            throw IllegalStateException("unexpected json token: " + token)
        }
        array.put(reader.nextString())
    }
    reader.endArray()
    return array
}

// True when the byte is not a UTF-8 continuation byte.
fun isNotTrailingByte(b: Byte): Boolean {
    // Continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65, so anything
    // above -65 is not one.
    return b > -65
}

/**
 * Returns the object stored under key, or puts a new empty object there and returns it.
 * getJSONObject throws both when the key is missing and when its value is not an object, so a
 * non-object value such as a string is replaced.
 */
@Throws(JSONException::class)
fun getOrCreateObject(key: String, json: JSONObject): JSONObject {
    var child: JSONObject
    try {
        child = json.getJSONObject(key)
    } catch (e: JSONException) {
        child = JSONObject()
        json.put(key, child)
    }
    return child
}

/**
 * Same token handling as readJsonArray, keyed by name. Example: {"w": 720, "ok": true} gives w =
 * 720.0 as a Double and ok = true; a null value throws IllegalStateException.
 */
@Throws(IOException::class, JSONException::class)
fun readJsonObject(reader: JsonReader): JSONObject {
    val json = JSONObject()
    reader.beginObject()
    while (reader.hasNext()) {
        val key = reader.nextName()
        val token = reader.peek()
        if (JsonToken.BEGIN_ARRAY == token) {
            json.put(key, readJsonArray(reader))
            continue
        }
        if (JsonToken.BEGIN_OBJECT == token) {
            json.put(key, readJsonObject(reader))
            continue
        }
        if (JsonToken.BOOLEAN == token) {
            json.put(key, reader.nextBoolean())
            continue
        }
        if (JsonToken.NUMBER == token) {
            json.put(key, reader.nextDouble())
            continue
        }
        if (JsonToken.STRING != token) {
            throw IllegalStateException("unexpected json token: " + token)
        }
        json.put(key, reader.nextString())
    }
    reader.endObject()
    return json
}

/**
 * Writes a JSONArray element by element, recursing into objects and arrays; any other element
 * type, including JSONObject.NULL, raises JSONException, which is rethrown wrapped in IOException.
 * The caller owns the writer and closes it.
 */
@Throws(IOException::class)
fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
    try {
        writer.beginArray()
        for (i in 0 until array.length()) {
            val value = array.get(i)
            if (value is String) {
                writer.value(value)
            } else if (value is Number) {
                writer.value(value)
            } else if (value is Boolean) {
                writer.value(value)
            } else if (value is JSONObject) {
                writeJsonObject(writer, value)
            } else {
                if (value !is JSONArray) {
                    throw JSONException("unable to write field: " + value)
                }
                writeJsonArray(writer, value)
            }
        }
        writer.endArray()
    } catch (e: JSONException) {
        throw IOException(e)
    }
}

/**
 * writer.name(key) returns the same writer, so the nested call writes its object or array as the
 * value of that name. The same types as writeJsonArray are accepted, and a JSONException is
 * rethrown wrapped in IOException.
 */
@Throws(IOException::class)
fun writeJsonObject(writer: JsonWriter, json: JSONObject) {
    try {
        writer.beginObject()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = json.get(key)
            if (value is String) {
                writer.name(key).value(value)
                continue
            }
            if (value is Number) {
                writer.name(key).value(value)
                continue
            }
            if (value is Boolean) {
                writer.name(key).value(value)
                continue
            }
            if (value is JSONObject) {
                writeJsonObject(writer.name(key), value)
                continue
            }
            if (value !is JSONArray) {
                throw JSONException("unable to write field: " + value)
            }
            writeJsonArray(writer.name(key), value)
        }
        writer.endObject()
    } catch (e: JSONException) {
        throw IOException(e)
    }
}

/**
 * Serialises the holder through writeValue, which writes its d object, into a string. Null input
 * returns null, and an IOException while writing is logged and also returns null, so a non-null
 * result always holds a fully written and closed value.
 */
fun toJsonString(holder: kn0?): String? {
    var result: String? = null
    if (holder != null) {
        val writer = StringWriter()
        try {
            val jsonWriter = JsonWriter(writer)
            writeValue(jsonWriter, holder)
            jsonWriter.close()
        } catch (e: IOException) {
            LogUtils.error("Error when writing JSON.", e)
            return result
        }
        result = writer.toString()
    }
    return result
}

// Walks all but the last path segment and returns the object that holds the last one.
fun findParentObject(json: JSONObject?, path: Array<String>): JSONObject? {
    // Example: path ["a", "b", "c"] returns json.a.b, the object that should hold c; a one-element
    // path returns json itself, and so does an empty path. A missing or non-object step makes
    // optJSONObject return null, and the result is then null.
    var current = json
    for (i in 0 until path.size - 1) {
        if (current == null) {
            return null
        }
        current = current.optJSONObject(path[i])
    }
    return current
}

/**
 * Writes null, Number, Boolean and String directly, a kn0 through its d object, a Map as a JSON
 * object and a List as a JSON array, recursing for their contents.
 */
@Throws(IOException::class)
fun writeValue(writer: JsonWriter, value: Any?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    if (value is Number) {
        writer.value(value)
        return
    }
    if (value is Boolean) {
        writer.value(value)
        return
    }
    if (value is String) {
        writer.value(value)
        return
    }
    if (value is kn0) {
        writeJsonObject(writer, value.d)
        return
    }
    if (value is Map<*, *>) {
        writer.beginObject()
        for (entry in value.entries) {
            val key = entry.key
            // Map entries whose key is not a String are dropped without a warning.
            if (key is String) {
                val entryValue = entry.value
                writeValue(writer.name(key), entryValue)
            }
        }
        writer.endObject()
        return
    }
    if (value is List<*>) {
        writer.beginArray()
        for (item in value) {
            writeValue(writer, item)
        }
        writer.endArray()
        return
    }
    // Values of any other type are written as JSON null rather than failing.
    writer.nullValue()
}

/**
 * Rebuilds the clip-art entries of draft.texts from index start up to count, one per call,
 * recursing for the next index. Each entry becomes a ClipArtTemplate added to list, with its layer
 * order added to list1 at the same position, and a TaskRunnable for it is posted 10 ms later. A
 * start at or past count only logs.
 */
fun restoreClipArts(
    screen: EditorScreen,
    draft: DraftProject,
    list: ArrayList<View>,
    list1: ArrayList<Int>,
    count: Int,
    start: Int
) {
    val index = Ref.IntRef()
    // Each call gets its own IntRef holding its own start, which the posted TaskRunnable receives.
    index.element = start
    if (start < count) {
        val clipArts = draft.texts
        try {
            // The draft writer keeps each sticker in a TextStyle: shadowColor/color hold its size,
            // scaleX/scaleY its position, bold its freeze, label its image, height its rotation,
            // fontName its id and width its layer order.
            val layer = clipArts[index.element] as TextStyle
            val width = layer.shadowColor
            val height = layer.color
            val x = layer.scaleX
            val y = layer.scaleY
            val frozen = layer.bold
            Log.e("indexs", "$width, $height")
            val path = layer.label
            val rotation = layer.height.toFloat()
            val id = layer.fontName
            val template = ClipArtTemplate(screen, width, height)
            template.label = path
            Log.e("error_save3", "$width && $height")
            template.setX(x)
            template.setY(y)
            template.setRotation(rotation)
            template.setFreeze(frozen)
            template.setId(id.toInt())
            list.add(template)
            list1.add(layer.width)
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one; the runnable runs only after this call and the rest of the recursion have
            // returned.
            Handler().postDelayed(TaskRunnable(template, draft, index, 1), 10L)
            // The recursive call is inside the try, so an exception at one entry stops that entry
            // and every later one, while earlier entries stay in list and list1.
            restoreClipArts(screen, draft, list, list1, count, start + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        Log.e("error", "tati")
    }
}

// Decides whether rect1 beats rect2 as the next focus target from rect in the given direction.
fun isBetterCandidate(direction: Int, rect: Rect, rect1: Rect, rect2: Rect): Boolean {
    // Decides only when rect1 alone is in the beam of rect: if rect2 is also in it, or rect1 is
    // not, the answer is false. Example for direction 33, with rects as left, top, right, bottom:
    // rect (0,100,100,200), rect1 (0,0,100,50) in the beam and rect2 (200,0,300,90) outside it;
    // rect.top 100 is not below rect2.bottom 90, so the gap from rect to rect1, 100 − 50 = 50, is
    // compared with rect.top − rect2.top = 100 and rect1 wins.
    val rect1InBeam = beamsOverlap(direction, rect, rect1)
    val rect2InBeam = beamsOverlap(direction, rect, rect2)
    if (!rect2InBeam && rect1InBeam) {
        when (direction) {
            // When rect2 reaches past rect's leading edge in the search direction, rect1 wins at
            // once; for 17 that means rect2's right edge lies right of rect's left edge.
            17 -> if (rect.left < rect2.right) return true
            33 -> if (rect.top < rect2.bottom) return true
            66 -> if (rect.right > rect2.left) return true
            130 -> if (rect.bottom > rect2.top) return true
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // Only 33 and 130 get here; for 17 and 66 an in-beam rect1 wins outright.
        if (direction != 17 && direction != 66) {
            val gap = getEdgeGap(direction, rect, rect1)
            val far: Int
            val near: Int
            when (direction) {
                17 -> {
                    far = rect.left
                    near = rect2.left
                }
                33 -> {
                    far = rect.top
                    near = rect2.top
                }
                66 -> {
                    far = rect2.right
                    near = rect.right
                }
                130 -> {
                    far = rect2.bottom
                    near = rect.bottom
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // rect1 wins when its edge gap is smaller than how far rect2 extends along the
            // direction, with that extent counted as at least 1, so a gap of 0 beats an extent of
            // 0.
            return gap < maxOf(1, far - near)
        }
        return true
    }
    return false
}

/**
 * Tells whether rect1 overlaps rect across the search direction: vertical extents for 17 and 66,
 * horizontal extents for 33 and 130. Edges that only touch count, so for 17 a rect1 with bottom
 * 100 and a rect with top 100 overlap.
 */
fun beamsOverlap(direction: Int, rect: Rect, rect1: Rect): Boolean {
    return when (direction) {
        17, 66 -> rect1.bottom >= rect.top && rect1.top <= rect.bottom
        33, 130 -> rect1.right >= rect.left && rect1.left <= rect.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Binds each argument by runtime type: null, ByteArray, Float (widened to Double), Double, the
 * integer types (as Long), String and Boolean (as 1 or 0); a null array binds nothing. Example:
 * [null, 5, "x"] calls bindNull(1), bindLong(2, 5) and bindString(3, "x").
 */
fun bindArgs(statement: SqlStatement, args: Array<Any?>?) {
    if (args == null) {
        return
    }
    val length = args.size
    var index = 0
    while (index < length) {
        val arg = args[index]
        // SQLite bind positions start at 1, so the index is advanced before binding; the error
        // message below therefore reports a 1-based position.
        index++
        if (arg == null) {
            statement.bindNull(index)
            continue
        }
        if (arg is ByteArray) {
            statement.bindBlob(index, arg)
            continue
        }
        if (arg is Float) {
            statement.bindDouble(index, arg.toDouble())
            continue
        }
        if (arg is Double) {
            statement.bindDouble(index, arg)
            continue
        }
        if (arg is Long) {
            statement.bindLong(index, arg)
            continue
        }
        if (arg is Int) {
            statement.bindLong(index, arg.toLong())
            continue
        }
        if (arg is Short) {
            statement.bindLong(index, arg.toLong())
            continue
        }
        if (arg is Byte) {
            statement.bindLong(index, arg.toLong())
            continue
        }
        if (arg is String) {
            statement.bindString(index, arg)
            continue
        }
        if (arg !is Boolean) {
            throw IllegalArgumentException(
                "Cannot bind " + arg + " at index " + index +
                        " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
        statement.bindLong(index, if (arg) 1L else 0L)
    }
}

/**
 * The NullPointerException carries only the name as its message.
 */
fun throwIfNull(name: String, value: Any?) {
    if (value == null) {
        throw NullPointerException(name)
    }
}

/**
 * Distance from rect's leading edge to rect1's facing edge along the direction, 0 when they touch
 * or overlap. Example for 33: rect.top 100 and rect1.bottom 50 give 50; rect1.bottom 120 gives 0.
 */
fun getEdgeGap(direction: Int, rect: Rect, rect1: Rect): Int {
    val top: Int
    val bottom: Int
    when (direction) {
        17 -> {
            top = rect.left
            bottom = rect1.right
        }
        33 -> {
            top = rect.top
            bottom = rect1.bottom
        }
        66 -> {
            top = rect1.left
            bottom = rect.right
        }
        130 -> {
            top = rect1.top
            bottom = rect.bottom
        }
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    return maxOf(0, top - bottom)
}

/**
 * Returns the centred part of the source that has the target aspect, cutting the sides of a wider
 * source or the top and bottom of a taller one, with value() taken as width over height as the
 * arithmetic assumes. Example: 1920 by 1080 to 4:3 keeps a width of 1440 and gives Rect(240, 0,
 * 1680, 1080); 1080 by 1920 to 1:1 keeps a height of 1080 and gives Rect(0, 420, 1080, 1500).
 */
fun computeLetterboxRect(source: LetterboxSource, aspect: AspectRatio): Rect {
    var width = source.width
    var height = source.height
    val aspectValue = aspect.value()
    val diff = abs(aspectValue - AspectRatio.of(width, height).value())
    var left = 0
    var top = 0
    // Ratios within 0.0005 of each other count as equal, and the whole source is returned without
    // any rounding.
    if (diff <= 0.0005f) {
        return Rect(0, 0, width, height)
    }
    if (AspectRatio.of(width, height).value() > aspect.value()) {
        val round = Math.round(aspect.value() * height)
        left = Math.round((width - round) / 2.0f)
        width = round
        top = 0
    } else {
        val round = Math.round(width / aspect.value())
        top = Math.round((height - round) / 2.0f)
        height = round
    }
    return Rect(left, top, width + left, height + top)
}

/**
 * Builds a circular reveal centred at f, f1 that ends at radius f2, playing the
 * CircularRevealWidget property animator and the platform ViewAnimationUtils reveal together. The
 * view must be a View and must already carry a non-null RevealInfo, whose radius becomes the start
 * radius; otherwise IllegalStateException is thrown.
 */
fun createRevealAnimator(
    view: RevealView,
    f: Float,
    f1: Float,
    f2: Float
): AnimatorSet {
    val animator = ObjectAnimator.ofObject(
        view,
        RevealProperty.CIRCULAR_REVEAL,
        RevealEvaluator.CIRCULAR_REVEAL,
        RevealInfo(f, f1, f2)
    )
    val c1 = view.getRevealInfo()?.radius ?: throw IllegalStateException(
        "Caller must set a non-null RevealInfo before calling this."
    )
    val animator1: Animator =
        ViewAnimationUtils.createCircularReveal(view as View, f.toInt(), f1.toInt(), c1, f2)
    val set = AnimatorSet()
    set.playTogether(animator, animator1)
    return set
}

/**
 * Routes a key event to the view that captured its key code, on platform levels below 28 only;
 * from 28 on it returns false at once. A per-view UnhandledKeyTag remembers the last event seen
 * and a map from key code to a weak reference of the capturing view. The result is true when a
 * captured view was found for the key, whether or not it is still attached or a listener handled
 * the event.
 */
fun handleUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    val viewMap = KeyEventCompat.viewMap
    val sdk = Build.VERSION.SDK_INT
    var z = false
    if (sdk < 28) {
        val trackedViews = UnhandledKeyTag.trackedViews
        val tagKey = ViewTags.tag_unhandled_key_event_manager
        var tag = view.getTag(tagKey) as UnhandledKeyTag?
        if (tag == null) {
            tag = UnhandledKeyTag()
            tag.listenerViews = null
            tag.capturedKeys = null
            tag.lastEvent = null
            view.setTag(tagKey, tag)
        }
        val lastEvent = tag.lastEvent
        // The same event object arriving twice is handled only the first time; the second pass
        // returns false.
        if (lastEvent == null || lastEvent.get() !== event) {
            tag.lastEvent = WeakReference(event)
            if (tag.capturedKeys == null) {
                tag.capturedKeys = SparseArray()
            }
            val capturedKeys = tag.capturedKeys!!
            var reference: Reference<View>? = null
            // For action 1 the captured entry is removed as it is used; for any other action it
            // stays for later events with the same key code.
            if (event.action == 1) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedKeys.valueAt(indexOfKey) as Reference<View>
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as Reference<View>?
            }
            if (reference != null) {
                val view1 = reference.get()
                if (view1 != null && view1.isAttachedToWindow) {
                    val tag1 = view1.getTag(ViewTags.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (tag1 != null) {
                        // The newest listener is asked first, and the first one that handles the
                        // event ends the walk.
                        var i2 = tag1.size - 1
                        while (i2 >= 0) {
                            if (MenuKeyHelper.castListener(tag1[i2]).onUnhandledKeyEvent(view1, event)) break
                            i2--
                        }
                    }
                }
                z = true
            }
        }
    }
    return z
}

/**
 * Sends a key event through a window callback. A null dispatcher returns false, and from platform
 * level 28 the dispatcher handles the event directly; below that, Activities and Dialogs get a
 * hand-built chain and any other callback goes to the given view and then the dispatcher. The
 * result is false only when every step declines the event.
 */
fun dispatchKeyEventCompat(
    keyDispatcher: KeyDispatcherCompat?,
    view: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    var z = true
    var z1 = false
    if (keyDispatcher == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= 28) {
        return keyDispatcher.dispatchKey(event)
    }
    val z2 = callback is Activity
    val state: KeyEvent.DispatcherState? = null
    if (z2) {
        val activity = callback as Activity
        activity.onUserInteraction()
        val window = activity.window
        // Only when the window has feature 8, the key code is 82 and an action bar exists is the
        // action bar offered the event first, through its onMenuKeyEvent method found by
        // reflection.
        if (window.hasFeature(8)) {
            val actionBar: ActionBar? = activity.actionBar
            if (event.keyCode == 82 && actionBar != null) {
                if (!hasLoadedMenuKeyMethod) {
                    try {
                        onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                            "onMenuKeyEvent",
                            KeyEvent::class.java
                        )
                    } catch (e: NoSuchMethodException) {
                    }
                    // The flag is set even when the lookup failed, so the search is not repeated.
                    hasLoadedMenuKeyMethod = true
                }
                val menuKeyMethod = onMenuKeyEventMethod
                if (menuKeyMethod != null) {
                    try {
                        val o: Any? = menuKeyMethod.invoke(actionBar, event)
                        if (o != null) {
                            z1 = o as Boolean
                        }
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    }
                }
                // An action bar that reports the event handled ends dispatch with true.
                if (z1) {
                    return z
                }
            }
        }
        // If the window's own dispatch handles it the result stays true; otherwise the decor
        // view's before-hierarchy step runs, and only if that declines does KeyEvent.dispatch to
        // the activity run, whose return value decides.
        if (!window.superDispatchKeyEvent(event)) {
            val decorView = window.decorView
            if (!KeyEventCompat.dispatchBeforeHierarchy(decorView, event)) {
                z = event.dispatch(
                    activity,
                    decorView?.keyDispatcherState ?: state,
                    activity
                )
            }
        }
        return z
    }
    // Dialogs first get their own key listener, read from Dialog's private field mOnKeyListener
    // through reflection looked up once; a listener that consumes the key makes the result true.
    if (callback is Dialog) {
        val dialog = callback as Dialog
        if (!hasLoadedDialogListenerField) {
            try {
                dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            hasLoadedDialogListenerField = true
        }
        val listenerField = dialogKeyListenerField
        var listener: DialogInterface.OnKeyListener?
        if (listenerField != null) {
            listener = try {
                listenerField.get(dialog) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            listener = null
        }
        if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
            val window = dialog.window!!
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!KeyEventCompat.dispatchBeforeHierarchy(decorView, event)) {
                    z = event.dispatch(
                        dialog,
                        decorView?.keyDispatcherState ?: state,
                        dialog
                    )
                }
            }
        }
        return z
    }
    // Any other callback: false only when the view is null or its before-hierarchy step declines,
    // and the dispatcher also declines.
    return if ((view == null || !KeyEventCompat.dispatchBeforeHierarchy(view, event)) && !keyDispatcher.dispatchKey(event)) {
        false
    } else {
        z
    }
}

/**
 * Deserialises only the "document" child of the JSON into screen.document with screen.gson, which
 * must be set beforehand. A missing child or a Gson failure shows the template-not-found toast and
 * finishes the screen, leaving document as it was.
 */
fun parseDocument(screen: EditorScreen, json: JSONObject, catName: String) {
    try {
        val gson: Gson = screen.gson!!
        screen.document = gson.fromJson(
            json.getJSONObject("document").toString(),
            Document::class.java
        )
    } catch (e: Exception) {
        val message = e.message!!
        Log.e("error333", message)
        e.printStackTrace()
        Toast.makeText(
            screen,
            screen.resources.getString(R.string.template_not_found),
            Toast.LENGTH_SHORT
        ).show()
        screen.finish()
    }
}

/**
 * Returns the Kotlin-style qualified name for a class reference, or null for anonymous and local
 * classes. The map pairs the class's Java name and its component type's Java name with
 * ClassReference.getClassQualifiedName results, so one lookup table serves both the array and
 * non-array paths; for a non-array class the component key is "" with a null value.
 */
@JvmStatic
fun nameOf(d: ClassReference): String? {
    val jClass = d.jClass
    var s: String? = null
    if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
        val array = jClass.isArray
        val c1 = mapOf(jClass.name to ClassReference.getClassQualifiedName(jClass), (jClass.componentType?.name ?: "") to jClass.componentType?.let { ClassReference.getClassQualifiedName(it) })
        if (array) {
            val componentType = jClass.componentType
            // A primitive component type maps to its Kotlin name plus "Array"; any other
            // array is reported as kotlin.Array.
            if (componentType.isPrimitive) {
                val s1 = c1[componentType.name] as String?
                if (s1 != null) {
                    s = s1 + "Array"
                }
            }
            if (s == null) {
                s = "kotlin.Array"
            }
        } else {
            s = c1[jClass.name] as String?
            if (s == null) {
                // Classes without a Kotlin name fall back to the Java canonical name.
                s = jClass.canonicalName
            }
        }
    }
    return s
}

/**
 * Fetches an App Check token for the provider, blocking the calling thread for up to 30 seconds.
 * Null returns null; the provider must actually be an AppCheckSource or the cast throws.
 */
fun getAppCheckToken(provider: AppCheckTokenProvider?): String? {
    if (provider == null) {
        return null
    }
    val error: Exception
    try {
        val source = provider as AppCheckSource
        val listener = AppCheckListener(source, false)
        val executor: Executor = source.executor
        // The token task is continued with an AppCheckListener on the source's own executor, and
        // await waits for that continuation, not just the token task.
        val result: AppCheckResult = TaskUtils.await(
            source.tokenTask.continueWithTask(executor, listener),
            30000L,
            TimeUnit.MILLISECONDS
        ) as AppCheckResult
        // A result carrying an error is only logged; its token, whatever it holds, is still
        // returned.
        if (result.error != null) {
            Log.w(
                "StorageUtil",
                "Error getting App Check token; using placeholder token instead. Error: " + result.error
            )
        }
        return result.token
    } catch (e: ExecutionException) {
        error = e
    } catch (e1: InterruptedException) {
        error = e1
    } catch (e2: TimeoutException) {
        error = e2
    }
    // Execution failure, interruption and timeout all end here with a log line and a null token.
    Log.e("StorageUtil", "Unexpected error getting App Check token: $error")
    return null
}

/**
 * TextUtils.isEmpty(null) is true, so the early return is never taken and each call logs the
 * missing-token warning.
 */
fun logMissingAuthToken() {
    try {
        if (!TextUtils.isEmpty(null)) {
            return
        }
        Log.w("StorageUtil", "no auth token for request")
    } catch (e: ExecutionException) {
        Log.e("StorageUtil", "error getting token $e")
    } catch (e1: InterruptedException) {
        Log.e("StorageUtil", "error getting token $e1")
    } catch (e2: TimeoutException) {
        Log.e("StorageUtil", "error getting token $e2")
    }
}

/**
 * Returns an anti-aliased stroke Paint of the given color and width, or null when the width is 0,
 * negative or NaN.
 */
fun createStrokePaint(color: Int, width: Float): Paint? {
    val paint: Paint?
    if (width > 0.0f) {
        paint = Paint()
        paint.setColor(color)
        paint.strokeWidth = width
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    } else {
        paint = null
    }
    return paint
}

/**
 * Compares how far rect and rect1 reach in the direction. Example for 17: rect spanning x 100 to
 * 200 and rect1 spanning 0 to 50 give true, since 200 > 50 and 100 > 0; rect1 spanning 150 to 250
 * gives false, since rect.right 200 is not past 250 and rect.left 100 is not at or past 250.
 */
fun isBeyondInDirection(
    direction: Int,
    rect: Rect,
    rect1: Rect
): Boolean {
    return when (direction) {
        17 -> {
            val right = rect.right
            val right1 = rect1.right
            (right > right1 || rect.left >= right1) && rect.left > rect1.left
        }
        33 -> {
            val bottom = rect.bottom
            val bottom1 = rect1.bottom
            (bottom > bottom1 || rect.top >= bottom1) && rect.top > rect1.top
        }
        66 -> {
            val left = rect.left
            val left1 = rect1.left
            (left < left1 || rect.right <= left1) && rect.right < rect1.right
        }
        130 -> {
            val top = rect.top
            val top1 = rect1.top
            (top < top1 || rect.bottom <= top1) && rect.bottom < rect1.bottom
        }
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
}

/**
 * True as soon as one animator is running; no arguments gives false.
 */
fun anyAnimatorRunning(vararg targets: AnimatorTarget): Boolean {
    for (target in targets) {
        if (target.isRunning()) {
            return true
        }
    }
    return false
}

/**
 * A valid priority has no priority of its own and is empty or a Double, String or Boolean node; a
 * NumberNode that is not a DoubleNode fails, which is why toValidPriority converts it first.
 */
fun isValidPriorityNode(node: PriorityNode): Boolean {
    return node.priority().isEmpty() && (node.isEmpty() || node is DoubleNode || node is StringNode || node is BooleanNode)
}

/**
 * Reads prefix + postfix as one JSONObject: the file is memory-mapped whole and decoded with the
 * platform default charset. Any failure is printed and then surfaces as a NullPointerException, so
 * callers get either a parsed object or an exception, never null. The full JSON is also logged.
 */
fun readJsonFile(screen: EditorScreen, prefix: String, postfix: String): JSONObject {
    var json: JSONObject? = null
    try {
        val text = FileInputStream(File(prefix + postfix)).use { stream ->
            val channel = stream.channel
            val buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
            Charset.defaultCharset().decode(buffer).toString()
        }
        json = JSONObject(text)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val result = json ?: throw NullPointerException()
    Log.e("allJson", result.toString())
    return result
}

/**
 * Replaces each %s in template with the next argument, in order, and appends any leftover
 * arguments in square brackets. Example: ("%s + %s", 1, 2, 3) gives "1 + 2 [3]"; ("a %s %s", "x")
 * gives "a x %s". Null arguments print as "null", and an argument whose toString throws prints as
 * <ClassName@hexhash threw ExceptionClass> after a warning is logged.
 */
fun formatLenient(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with the string forms of its arguments before
    // formatting.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val o = values[i]
        values[i] = if (o == null) {
            "null"
        } else {
            try {
                o.toString()
            } catch (e: Exception) {
                val name = o.javaClass.name
                val s1 = Integer.toHexString(System.identityHashCode(o))
                val s2 = name + "@" + s1
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $s2", e)
                val name1 = e.javaClass.name
                "<" + s2 + " threw " + name1 + ">"
            }
        }
    }
    var i3 = 0
    var i1 = 0
    val length = template.length
    // The starting capacity assumes 16 characters per argument plus the template length; the
    // builder grows past it if needed.
    val builder = StringBuilder(values.size * 16 + length)
    for (i2 in values.indices) {
        val indexOf = template.indexOf("%s", i3)
        if (indexOf == -1) {
            break
        }
        builder.append(template, i3, indexOf)
        builder.append(values[i2])
        i3 = indexOf + 2
        i1 = i2 + 1
    }
    builder.append(template, i3, template.length)
    if (i1 < values.size) {
        builder.append(" [")
        builder.append(values[i1])
        for (i4 in i1 + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i4])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Loads a saved draft whose thumbnail path is filePath: it hides the keyboard and overlays, strips
 * ClipArtTemplate children from layout.colorPanel, reads the draft JSON, sizes the canvas from its
 * stored dimensions and posts EditorLoadTask to build the layers. Any exception or error is only
 * printed, so a failed load can leave the panel already stripped.
 */
@JvmStatic
fun loadDraftFromFile(screen: EditorScreen, layout: EditorLayout, filePath: String) {
    try {
        val currentFocus = screen.currentFocus
        if (currentFocus != null) {
            val editText = screen.currentEditText
            if (editText != null) {
                editText.isCursorVisible = false
                editText.clearFocus()
            }
            val systemService = screen.getSystemService("input_method")
            (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        screen.hideOverlays()
        ViewUtils.refresh(screen)
        screen.displayText = filePath
        val list = ArrayList<View>()
        val list1 = ArrayList<Int>()
        // The draft text lives beside its thumbnail: "/x/Thumbs/a.png" maps to "/x/File/a.txt".
        // Every occurrence of either substring is replaced, not only the extension or folder.
        val jsonPath = filePath.replace(".png", ".txt").replace("Thumbs", "File")
        screen.turnOffAllSelections()
        val list2 = ArrayList<View>()
        val container: ViewGroup = layout.colorPanel
        // The loop runs one step past the last child; that extra step, where i2 equals childCount,
        // rebuilds the container once after every child has been tested. The inner loop over the
        // kept views uses the same pattern to load the draft after they are re-added.
        val count = container.childCount + 1
        for (i2 in 0 until count) {
            if (i2 < container.childCount) {
                // A child is kept unless it is a ClipArtTemplate or the child at the same index of
                // screen.editingContainer is an EditText.
                if (container.getChildAt(i2) !is ClipArtTemplate && screen.editingContainer.getChildAt(
                        i2
                    ) !is EditText
                ) {
                    list2.add(container.getChildAt(i2))
                }
            } else if (i2 == container.childCount) {
                container.removeAllViews()
                val count6 = list2.size + 1
                for (i7 in 0 until count6) {
                    if (i7 < list2.size) {
                        container.addView(list2[i7] as View?)
                    } else if (i7 == list2.size) {
                        // The file is read fully into a string and handed to Gson through a fresh
                        // reader; a missing file prints its stack trace and leaves the reader
                        // null.
                        val reader: BufferedReader? = try {
                            val reader1 = BufferedReader(FileReader(jsonPath))
                            val writer = StringBuilderWriter()
                            reader1.use { IOUtils.copy(it, writer) }
                            val text = writer.builder.toString()
                            BufferedReader(
                                InputStreamReader(
                                    ByteArrayInputStream(
                                        text.toByteArray(
                                            Charset.forName("UTF-8")
                                        )
                                    )
                                )
                            )
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            null
                        }
                        val draft = Gson().fromJson(
                            reader,
                            DraftProject::class.java
                        )
                        // name holds the canvas height and category the canvas width, both as
                        // numeric strings. The bare toInt calls make a non-numeric value throw
                        // before any screen size changes, ending the load in the outer catch.
                        // Example: name "720" and category "1280" give a 1280 by 720 canvas and
                        // the 1.778:1 ratio.
                        val b1 = draft.name
                        val c1 = draft.category
                        b1.toInt()
                        draft.category.toInt()
                        val d0: LayerInfo = screen.itemProperties!!
                        d0.description = c1
                        val d01: LayerInfo = screen.itemProperties!!
                        d01.title = b1
                        val n = draft.notes
                        screen.logoCategory = n
                        screen.stickerCount = draft.order
                        screen.bottomLayout = screen.editingContainer
                        applyWideAspectRatio(screen, c1.toInt())
                        screen.canvasWidth = c1.toInt()
                        screen.canvasHeight = b1.toInt()
                        computeScreenLayout(screen, b1.toInt(), c1.toInt())
                        fitMainLayout(screen, c1.toInt(), b1.toInt())
                        Log.e("hhhh", draft.toString())
                        val g1 = layout.secondPanel
                        // EditorLoadTask is posted to secondPanel, so it runs on a later
                        // main-thread turn after the sizing calls above; list and list1 reach it
                        // empty.
                        g1.post(EditorLoadTask(screen, draft, list, list1, layout))
                        Log.e("cccccc", screen.editingContainer.width.toString())
                        Log.e("cccccc", screen.editingContainer.height.toString())
                    }
                }
                screen.hideOverlays()
                screen.refreshLayers()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
}

/**
 * Recreates every TextLayer of draft.layers as an EditText on x, in order. Fields are read under
 * the draft model's names but applied to other properties, as noted at each step, and each text is
 * registered in x.shapeList and x.fontFamilies, made the current view and current edit text,
 * appended to list with its letterSpacing value in list1, and given a DelayedAction posted 10 ms
 * later. An exception at one layer stops that layer and all later ones; earlier ones remain.
 */
fun restoreTextLayers(
    screen: EditorScreen,
    x: EditorScreen,
    draft: DraftProject,
    list: ArrayList<View?>,
    list1: ArrayList<Int?>
) {
    try {
        val size = draft.layers.size
        for (i1 in 0 until size) {
            val selectedLayer = draft.layers[i1]
            val selectedLayer1 = selectedLayer as TextLayer
            val u = (selectedLayer1).isShadow
            val v = (selectedLayer1).isItalic
            val x1 = (selectedLayer1).isBold
            val q1 = (selectedLayer1).shadowRadius
            val s1 = (selectedLayer1).positionY
            val t = (selectedLayer1).sizeScale
            val s2 = (selectedLayer1).fontPath
            val s3 = (selectedLayer1).text
            var s = (selectedLayer1).fontFamily
            // fontFamily carries the shadow color as a decimal Int string, turned into #RRGGBB
            // with its alpha dropped. Example: "-16777216" gives "#000000" and "16711680" gives
            // "#FF0000"; a value that is not a number is kept as it is and must then parse as a
            // color below.
            val shadowHex = try {
                String.format("#%06X", (0xFFFFFF and s.toInt()))
            } catch (e: Exception) {
                e.printStackTrace()
                s
            }
            s = shadowHex
            val l1 = (selectedLayer1).rotationAngle
            val j1 = (selectedLayer1).scaleX
            val k1 = (selectedLayer1).scaleY
            val i2 = (selectedLayer1).layerIndex
            val params = RelativeLayout.LayoutParams(-2, -2)
            val m1 = (selectedLayer1).opacityLevel
            val e2 = (selectedLayer1).positionX
            val e3 = (selectedLayer1).gravity
            val text = EditText(x)
            val s8 = (selectedLayer1).fillColor
            var s4 = (selectedLayer1).strokeColor
            val l = (selectedLayer1).letterSpacing
            val o = (selectedLayer1).lineHeight
            val s6 = (selectedLayer1).backgroundImage
            val s7 = (selectedLayer1).textureName
            // strokeColor carries the font file name, and ".ttf" is added when missing, so "title"
            // becomes "title.ttf".
            if (!s4.endsWith(".ttf")) {
                s4 = "$s4.ttf"
            }
            Log.e("myTag", s4)
            val absolutePath: String
            absolutePath = if (Build.VERSION.SDK_INT >= 29) {
                x.getExternalFilesDir("dorratra")!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            // Font lookup order is the fontss3 folder, then the fonts folder, then the bundled
            // fonts/Archive.ttf asset; if a found file fails to load, fillColor is used as a font
            // file path instead, and a failing asset leaves the typeface null.
            val file1 = File("$absolutePath/.dorratra/fonts/$s4")
            val file = File("$absolutePath/.dorratra/fontss3/$s4")
            val typeface: Typeface?
            if (file.exists()) {
                Log.e("LoadDraft", s4)
                typeface = try {
                    Typeface.createFromFile(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Typeface.createFromFile(s8)
                }
            } else if (file1.exists()) {
                Log.e("LoadDraft", s4)
                typeface = try {
                    Typeface.createFromFile(file1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Typeface.createFromFile(s8)
                }
            } else {
                typeface = try {
                    Typeface.createFromAsset(x.getAssets(), "fonts/Archive.ttf")
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    null
                }
            }
            // gravity supplies the view id, positionX the alpha, shadowRadius the text size in
            // unit code 0, opacityLevel the letter spacing, paddingLeft and height the Y and X
            // rotations, width the plain rotation and opacity the visibility; layerIndex,
            // textureName and backgroundImage go into view tags.
            text.setId(e3.toInt())
            text.setAlpha(e2)
            text.setTextSize(0, q1)
            text.setLetterSpacing(m1)
            text.setRotationY(selectedLayer1.paddingLeft.toFloat())
            text.setRotationX(selectedLayer1.height.toFloat())
            text.setRotation(selectedLayer1.width.toFloat())
            text.setVisibility(selectedLayer1.opacity)
            text.setBackground(null)
            text.setTag(R.id.label_layer_index, i2)
            text.setTag(R.id.fontNameTag, s7)
            text.setTag(R.id.fontStateTag, s6)
            text.setCursorVisible(false)
            text.setTypeface(typeface)
            // text supplies the text color and fontPath the displayed text.
            text.setTextColor(Color.parseColor(s3))
            text.setInputType(917681)
            text.setText(s2 as CharSequence?)
            // The stored positionY and sizeScale become X and Y, shifted by +20 and −5 pixels.
            text.setX(s1 + 20.0f)
            text.setY(t - 5.0f)
            Log.e("myTag", j1.toString())
            // Shadow radius comes from rotationAngle, offsets from scaleX and scaleY, and the
            // color from the converted fontFamily with layerIndex applied through
            // EditorUtils.withAlpha.
            text.setShadowLayer(
                l1,
                j1,
                k1,
                EditorUtils.withAlpha(Color.parseColor(s), i2)
            )
            // The recorded shadow counts as on only when its radius is above 0.
            val z = l1 > 0.0f
            x.shadowProperties = ShadowPropertiesClass(
                text.getId(),
                z,
                j1,
                k1,
                l1.toInt(),
                Color.parseColor(s),
                i2.toFloat()
            )
            text.setGravity(17)
            text.setLayoutParams(params as ViewGroup.LayoutParams?)
            text.setFocusable(true)
            val n_ = TextTouchListener(
                x,
                text,
                x,
                x.cacheHelper
            )
            text.setOnTouchListener(n_ as View.OnTouchListener?)
            n_.editorHost = x
            Log.e("djhcbs", o.toString())
            text.setGravity(17)
            try {
                text.setId(selectedLayer1.gravity.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The font file name and view id are recorded in a TextPropertiesModel added to
            // x.shapeList, and the shadow record goes to x.fontFamilies, both in layer order.
            x.textProperties = TextPropertiesModel(s4, text.getId(), 1)
            val list2 = x.shapeList
            val m11 = x.textProperties!!
            list2.add(m11)
            x.setCurrentView(text)
            val t1 = x.fontFamilies
            val l11 = x.shadowProperties!!
            t1.add(l11)
            // isShadow and isItalic choose the typeface style: both give style 3 applied to the
            // text's current typeface, either one alone gives style 1 or 2 on the loaded typeface,
            // and isBold sets paint flag 8.
            if (u && v) {
                text.setTypeface(text.getTypeface(), 3)
            } else if (u) {
                text.setTypeface(typeface, 1)
            } else if (v) {
                text.setTypeface(typeface, 2)
            }
            if (x1) {
                text.setPaintFlags(8)
            }
            Log.e("indexe", l.toString())
            list.add(text)
            list1.add(selectedLayer1.letterSpacing)
            x.currentEditText = text
            Handler().postDelayed(DelayedAction(x, draft, i1, 3), 10L)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
}

fun restoreImageLayers(
    screen: EditorScreen,
    draft: DraftProject,
    list: ArrayList<View>,
    list1: ArrayList<Int?>,
    count: Int,
    index: Int
) {
    // Same one-layer-per-call recursion as restoreClipArts. A layer whose file is missing is
    // skipped and the recursion goes on to the next one.
    if (index < count) {
        val p = draft.stickers
        try {
            // Fields are applied under other names: opacity and tint through d_2.k give the view
            // size, scaleY and angle the position, positionX and positionY the scale, scaleX the
            // opacity, blendMode the percentage, zIndex the rotation and layerType the value added
            // to list1; opacity and tint also go raw to setWidthHeightofLogo. A cast or parse
            // failure is caught and ends the recursion at this layer.
            val selectedLayer = p[index] as StickerLayer
            val j1 = (selectedLayer).opacity
            val k1 = (selectedLayer).tint
            val h = (selectedLayer).scaleY
            val i3 = (selectedLayer).angle
            Log.e("indexs", selectedLayer.layerType.toString())
            val b1 = (selectedLayer).path
            val f = (selectedLayer).flipped
            val k2 = (selectedLayer).tint
            val j2 = (selectedLayer).opacity
            val f1 = (selectedLayer).zIndex
            val g1 = (selectedLayer).scaleX
            if (File(b1).exists()) {
                val q = Ref.ObjectRef<ClipArtTemplate>()
                val k3 =
                    com.bumptech.glide.d_2.k(screen, j1.toInt())
                val k4 =
                    com.bumptech.glide.d_2.k(screen, k1.toInt())
                Log.e("error_save2", k3.toString() + " && " + k4)
                val template = ClipArtTemplate((screen), k3, k4)
                q.element = template
                template.setX(h)
                q.element.setY(i3)
                val name = (selectedLayer).name

                // name is a numeric string; an empty or zero value adds nothing to emojiList, and
                // a non-numeric one throws and ends the recursion through the catch below.
                if (!TextUtils.isEmpty(name) && name.toInt() != 0) {
                    Log.e("error", "#" + name)
                    name.toInt()
                    screen.emojiList.add(
                        ColorsStickers(
                            index,
                            name.toInt(),
                            q.element
                        )
                    )
                }
                q.element.setScaleX(selectedLayer.positionX)
                q.element.setScaleY(selectedLayer.positionY)
                q.element.setOpacity(g1.toInt())
                q.element.percentage = selectedLayer.blendMode
                RelativeLayout.LayoutParams(k3, k4)
                Log.e("draftsviewarraysize", list.size.toString())
                val uri = Uri.parse(b1)
                val view = q.element
                view.label = b1
                view.logoImageView.setImageURI(uri)
                Log.e("pathh", uri.toString())
                // The click listener gets the ObjectRef itself rather than the view.
                q.element.setOnClickListener(ToolClickListener(0, screen, q))
                if (f) {
                    q.element.toggleFlip()
                }
                q.element.setWidthHeightofLogo(j2.toInt(), k2.toInt())
                q.element.setRotation(f1.toFloat())
                list.add(q.element)
                list1.add(selectedLayer.layerType.toInt())
                // The DelayedAction receives the ObjectRef, the draft and this index, and runs
                // only after the recursion started here has returned.
                Handler().postDelayed(DelayedAction(q, draft, index, 2), 10L)
                restoreImageLayers(screen, draft, list, list1, count, index + 1)
            } else {
                Log.e("LoadDraft", "file is not found")
                restoreImageLayers(screen, draft, list, list1, count, index + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }
}

/**
 * Distance between the centres of rect and rect1 across the search direction: x centres for 33 and
 * 130, y centres for 17 and 66. Example: rect at left 0 with width 100 has centre 50 and rect1 at
 * left 120 with width 40 has centre 140, giving 90. Integer halves round down, so widths 101 and
 * 100 at left 0 both give centre 50.
 */
fun getCenterDistanceInDirection(
    direction: Int,
    rect: Rect,
    rect1: Rect
): Int {
    return when (direction) {
        33, 130 -> {
            val left = rect.left
            val i2 = rect.width() / 2 + left
            val left1 = rect1.left
            Math.abs(i2 - (rect1.width() / 2 + left1))
        }
        17, 66 -> {
            val top = rect.top
            val i2 = rect.height() / 2 + top
            val top1 = rect1.top
            Math.abs(i2 - (rect1.height() / 2 + top1))
        }
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
}

fun toStorageUri(s: String?): Uri? {
    if (TextUtils.isEmpty(s)) {
        return null
    }
    val text = s ?: return null
    val l = Constants.BASE_URI
    val startsWith = text.toLowerCase().startsWith("gs://")
    var s1 = ""
    if (startsWith) {
        val s2 = NodeConverter.normalizeSlashes(text.substring(5))
        if (!TextUtils.isEmpty(s2)) {
            val s3 = Uri.encode(s2)
            Checks.checkNotNull(s3)
            s1 = s3.replace("%2F", "/")
        }
        return Uri.parse("gs://$s1")
    }
    val uri = Uri.parse(text)
    val scheme = uri.getScheme()
    // A missing scheme or any scheme other than http or https is logged and rejected.
    if (scheme == null || scheme.toLowerCase() != "http" && scheme.toLowerCase() != "https") {
        Log.w(
            "StorageUtil",
            "FirebaseStorage is unable to support the scheme:$scheme"
        )
        throw IllegalArgumentException("Uri scheme")
    }
    // indexOf is where the base authority starts inside this URL's lower-cased authority: 0 for
    // the base host itself, more than 1 for a host with a bucket prefix, −1 when absent.
    val indexOf = uri.getAuthority()!!.toLowerCase().indexOf(l.getAuthority()!!)
    val encodedPath = uri.encodedPath!!
    Checks.checkNotNull(encodedPath)
    var s2 = encodedPath.replace("%2F", "/")
    val s3: String
    // Example: path "/v0/b/mybucket/o/images%2Fcat.png" becomes ".../o/images/cat.png"; "/b/" is
    // found at 3, the bucket runs from 6 to the next slash, giving "mybucket", and the text after
    // "/o/" gives the object path "images/cat.png". Without "/o/" the object path is empty.
    if (indexOf == 0 && s2.startsWith("/")) {
        val indexOf1 = s2.indexOf("/b/", 0)
        val i1 = indexOf1 + 3
        val indexOf2 = s2.indexOf("/", i1)
        var indexOf3 = s2.indexOf("/o/", 0)
        if (indexOf1 == -1 || indexOf2 == -1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }
        s3 = s2.substring(i1, indexOf2)
        if (indexOf3 != -1) {
            indexOf3 += 3
            s1 = s2.substring(indexOf3)
        }
        s2 = s1
    } else {
        // A host lacking the base authority, or one where it starts at 0 or 1 without reaching the
        // branch above, is rejected. Example: a host of "mybucket." followed by the base authority
        // has indexOf 9 and yields bucket "mybucket", the text before the dot; the path is then
        // the URL's own encoded path with %2F turned into /.
        if (indexOf <= 1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }
        s3 = uri.getAuthority()!!.substring(0, indexOf - 1)
    }
    Checks.requireNotNull(s3, "No bucket specified")
    // The result takes s2 as an already encoded path, so escapes in it are kept as they are.
    return Uri.Builder().scheme("gs").authority(s3).encodedPath(s2).build()
}

/**
 * Builds and shows the unlock dialog for item from dialog_unlock_item. Each required child is
 * fetched in turn through d_2.l and checked for null; id always names the one being checked, so
 * the first missing child ends in a NullPointerException naming its resource. When all are present
 * the root is used as a CardView inside a cancelable AlertDialog and the three buttons get their
 * listeners.
 */
fun showActionDialog(screen: EditorScreen, billing: BillingManager, item: TemplateItem) {
    val view = LayoutInflater.from(screen).inflate(R.layout.dialog_unlock_item, null as ViewGroup?, false)
    var id = R.id.watchAdButton
    val view1 = com.bumptech.glide.d_2.l(
        R.id.watchAdButton,
        view
    ) as Button?
    if (view1 != null) {
        id = R.id.closeDialog
        val view2 = com.bumptech.glide.d_2.l(
            R.id.closeDialog,
            view
        ) as ImageView?
        if (view2 != null) {
            id = R.id.splashTitle
            if (com.bumptech.glide
                    .d_2.l(R.id.splashTitle, view) as TextView? != null
            ) {
                id = R.id.logoBusinessFrame
                if (com.bumptech.glide
                        .d_2.l(R.id.logoBusinessFrame, view) as RelativeLayout? != null
                ) {
                    id = R.id.unlockDivider
                    if (com.bumptech.glide
                            .d_2.l(R.id.unlockDivider, view) != null
                    ) {
                        id = R.id.goPremiumButton
                        val view3 = com.bumptech.glide.d_2.l(
                            R.id.goPremiumButton,
                            view
                        ) as Button?
                        if (view3 != null) {
                            val view4 = view as CardView?
                            val dialog: AlertDialog = AlertDialog.Builder(screen).create()
                            dialog.setView(view4 as View?)
                            dialog.setCancelable(true)
                            // The close button's DialogDismissListener is built with the dialog
                            // and 8.
                            view2.setOnClickListener(
                                DialogDismissListener(
                                    dialog,
                                    8
                                )
                            )
                            // The watch-ad and go-premium buttons both use DialogClickListener,
                            // told apart only by argument order: (dialog, item) here and (item,
                            // dialog) below.
                            view1.setOnClickListener(
                                DialogClickListener(
                                    dialog,
                                    item
                                )
                            )
                            view3.setOnClickListener(
                                DialogClickListener(
                                    item,
                                    dialog
                                )
                            )
                            dialog.show()
                            return
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.getResources().getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
}
