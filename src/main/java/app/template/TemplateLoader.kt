/*
 * Loads a template chosen by category and id, makes sure its image assets and fonts are on the
 * device, and then opens the editor screen. loadTemplate shows a blocking progress dialog and
 * reads the template JSON from app storage. If the file is missing, it hands the download to
 * StorageAssetHelper instead. From the parsed document it fills fields with the labels, the image
 * views and their sizes. downloadImages then walks the image views by recursion, one index per
 * call, and downloadFonts walks the labels' fonts the same way. A missing file goes to a listener
 * object that receives this loader and the current index. When the last font is present, the
 * dialog closes and startEditor runs; most failure paths also dismiss the dialog.
 */
package app.template

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.widget.Toast
import ads.InterstitialAdsHelper
import androidx.appcompat.widget.v_2
import app.editor2.StorageAssetHelper
import billing.BillingManager
import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.CustomTempModel.Document
import com.melbetia.dorratra.model.CustomTempModel.ImageView
import com.melbetia.dorratra.model.CustomTempModel.Label
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.json.JSONObject

class TemplateLoader(
    val context: Context
) {

    /**
     * Set by loadTemplate and read by downloadImages and downloadFonts, so those two only work
     * after a document has been parsed.
     */
    private var labels: Array<Label>? = null
    /**
     * Holds the rect width of each image view, by index. Its length equals the number of image
     * views in the document.
     */
    private var widths: FloatArray? = null
    private var heights: FloatArray? = null
    private var imageViews: Array<ImageView>? = null
    /**
     * Index of the label whose font is being checked. It is reset to 0 for each parsed document
     * and advanced by downloadFonts.
     */
    private var fontIndex = 0
    private var labelCount = 1
    /**
     * Built once per loader, so the context must be able to host a dialog. It is not cancelable,
     * which keeps the user from dismissing it while the asset chain runs.
     */
    private val dialog: Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ss_progress_dialog_custom)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    /**
     * Entry point of the chain. It parses the local JSON when present and otherwise starts a
     * download, leaving the dialog showing in both cases.
     */
    fun loadTemplate(
        tempId: Int,
        catName: String,
        localPath: String,
        s3Path: String,
        firebaseUtils: StorageAssetHelper,
        billingManager: BillingManager?
    ) {
        try {
            dialog.show()

            // Local folder holding the category's template JSON files
            val localDirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q on, templates live under the app's external files directory;
                // older versions use TemplateUtils.assetBasePath.
                val root = context.getExternalFilesDir("dorratra")!!
                "${root.absolutePath}/.dorratra/.New_Templates/templates/$catName/json/"
            }else {
                "${TemplateUtils.assetBasePath}/$catName/json/"
            }
            // For example, catName "Entertainment" with tempId 7 gives "ent_7.json" because the
            // match ignores case, while "birthday" with 3 gives "birthday_3.json".
            val fileName = if (catName.contains("entertainment", true)) {
                "ent_$tempId.json"
            } else {
                "${catName}_$tempId.json"
            }
            Log.e(
                "TAG",
                "DownloadJSON: $s3Path"
            )
            Log.e(
                "TAG",
                "DownloadJSON: $localPath"
            )
            val tempPath = localDirPath + fileName
            val tempFile = File(tempPath)

            // When the JSON is missing, nothing is parsed here. The dialog stays up during the
            // download and the listener gets this loader so the chain can carry on.
            if (!tempFile.exists()) {
                // File doesn't exist, check internet connectivity and download
                if (d_2.z(context)) {
                    // This branch runs only when d_2.z(context) returns true. Otherwise the dialog
                    // is dismissed and a network toast is shown.
                    val masterRef = s3Path          // still S3 path
                    val liveRef = localPath
                    // ****** DOWNLOAD TEMPLATE JSON ***** //
                    val downloadListener =  v_2(liveRef, this, tempId, catName, firebaseUtils, billingManager)
                    // The listener gets the ids, the helper and this loader, so whatever happens
                    // after the download is driven from there.
                    firebaseUtils.downloadFileId(context,localDirPath,liveRef , masterRef, downloadListener)
                } else {
                    dismissDialog()
                    Toast.makeText(context, context.getString(R.string.failed_to_load_network_issue), Toast.LENGTH_SHORT).show()
                }
            } else {
                val gson = d_2.n()

                // Use try-with-resources for file reading
                val document = try {
                    // Memory-maps the whole file read-only and decodes it with the platform
                    // default charset. The stream is closed by use once decoding is done.
                    val jsonString = FileInputStream(tempFile).use { fis ->
                        val buffer = fis.channel.let { channel ->
                            channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                        }
                        Charset.defaultCharset().decode(buffer)
                    }.toString()

                    val mainJson = JSONObject(jsonString).getJSONObject("document")
                    gson.fromJson(mainJson.toString(), Document::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.temp_not_get), Toast.LENGTH_SHORT).show()
                    dismissDialog()
                    // A read or parse failure ends loadTemplate here after the toast, so no asset
                    // download starts.
                    return
                }

                document?.let {
                    // labelCount bounds the font walk in downloadFonts.
                    labelCount = document.objects.view.subviews.label.size
                    labels = document.objects.view.subviews.label
                    fontIndex = 0

                    Log.i("TAG", "fonts all: " + labels!!.size)

                    val svgCount = document.objects.view.subviews.imageView.size
                    imageViews = document.objects.view.subviews.imageView
                    // The arrays are reallocated for each document, so sizes from an earlier
                    // template never carry over.
                    widths = FloatArray(svgCount)
                    heights = FloatArray(svgCount)

                    for (i in 0 until svgCount) {
                        widths!![i] = document.objects.view.subviews.imageView[i].rect.width.toFloat()
                        heights!![i] = document.objects.view.subviews.imageView[i].rect.height.toFloat()
                        Log.i("TAG", "sizesOfSVGs: $widths, $heights")
                    }
                    // Starts the image walk at index 0. With no image views, the lookup at index 0
                    // in downloadImages throws, and its catch dismisses the dialog.
                    downloadImages(tempId, catName, svgCount, 0, firebaseUtils, billingManager)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            dismissDialog()
            Toast.makeText(context, context.resources.getString(R.string.temp_not_get), Toast.LENGTH_SHORT).show()
        } catch (e: Error) {
            e.printStackTrace()
            dismissDialog()
            Toast.makeText(context, context.resources.getString(R.string.temp_not_get), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The editor reads the extras "fromTemp", "cat_name", "temp_id" and "bgPath" under these exact
     * keys.
     */
    fun openEditor(catName: String, tempId: Int, bgPath: String) {
        val intent = Intent(context, EditorScreen::class.java).apply {
            putExtra("fromTemp", "yes")
            putExtra("cat_name", catName)
            putExtra("temp_id", tempId)
            putExtra("bgPath", bgPath)
        }
        Log.e("adCategoryeditor", catName)

        context.startActivity(intent)
    }

    /**
     * The isShowing check lets the many failure paths call this more than once without harm.
     */
    fun dismissDialog() {
        dialog?.let {
            try {
                if (it.isShowing) {
                    it.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles one image view per call. If its file already exists, the method recurses with index
     * + 1. For example, with svgSize 3 and all files present, calls for 0, 1 and 2 nest, and only
     * the call at index 2 starts the font walk.
     */
    fun downloadImages(
        tempId: Int,
        catName: String,
        svgSize: Int,
        index: Int,
        firebaseUtils: StorageAssetHelper,
        billingManager: BillingManager?
    ) {
        try {
            val image = this.imageViews!![index].fileName
            val width = Math.round(widths!![index])
            val height = Math.round(heights!![index])

            val imageFormat = if (height == 1000 && width == 1000) ".png" else {
                if (catName.lowercase().contains("water")) ".png" else ".png"
            }

            val imgName = "$image$imageFormat"
            // This is the local file checked for the image, and it uses the same base directory as
            // the JSON in loadTemplate.
            val destinationPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val root = context.getExternalFilesDir("dorratra")!!
                "${root.absolutePath}/.dorratra/.New_Templates/templates/$catName/Assets/$imgName"
            } else {
                TemplateUtils.getFilePath(context, "$catName/Assets", imgName)
            }
            val sourcePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val root = context.getExternalFilesDir("dorratra")!!
                "${root.absolutePath}/.dorratra/.New_Templates/templates/$catName/Assets/"
            } else {
                TemplateUtils.getFilePath(
                    context,
                    "$catName/Assets",
                    ""
                )
            }
            if (File(destinationPath).exists()) {
                if (index < svgSize - 1) downloadImages(tempId, catName, svgSize, index + 1, firebaseUtils, billingManager)
                // The font walk starts with the first label's font name and fontIndex. If labels
                // is null, the chain stops and only the dialog is closed.
                if (index == svgSize - 1 && labels != null) {
                    downloadFonts(tempId, catName, labelCount, fontIndex, labels!![0].fontDescription.name, firebaseUtils, billingManager)
                } else if (index == svgSize - 1) {
                    dismissDialog()
                    Log.i("TAG", "font array null")
                }
            } else {
                if (d_2.z(context)) {
                    val uploadDir = "/templates/templates/$catName/Assets/$imgName"
                    Log.e("ImageAssets", uploadDir)
                    // When the file is missing, this listener receives the index, the count and
                    // this loader, so the recursion is not continued on this path.
                    val listener = ClickListener(
                        index, svgSize, this@TemplateLoader, tempId, catName, firebaseUtils, billingManager, uploadDir, imgName
                    )
                    firebaseUtils.uploadFromLocal(context, sourcePath, destinationPath, uploadDir, listener)
                } else {
                    dismissDialog()
                    Toast.makeText(context, context.getString(R.string.failed_to_load_network_issue), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissDialog()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Walks the label fonts like downloadImages walks the images. For example, with fontSize 2 and
     * both fonts present, index 0 sets fontIndex to 1 and recurses with labels[1]'s font. Index 1
     * then equals fontSize - 1, so it dismisses the dialog and calls startEditor.
     */
    fun downloadFonts(
        tempId: Int,
        catName: String,
        fontSize: Int,
        index: Int,
        fontFile: String,
        firebaseUtils: StorageAssetHelper,
        billingManager: BillingManager?
    ) {
        try {
            // The local font path comes from the helper, while fontUploadPath is the matching
            // remote path under "/fonts/".
            val fontSdcardPath = firebaseUtils.getFontPath(context, "$fontFile.ttf")
            val fontUploadPath = "/fonts/$fontFile.ttf"

            Log.i("TAG", "FONT: $fontFile")
            if (File(fontSdcardPath).exists()) {
                if (index < fontSize - 1) {
                    fontIndex = index + 1
                    if (labels!!.size > fontIndex) {
                        val nextFont = labels!![fontIndex].fontDescription.name
                        downloadFonts(tempId, catName, fontSize, fontIndex, nextFont, firebaseUtils, billingManager)
                    }
                }
                if (index == fontSize - 1) {
                    dismissDialog()
                    // The path handed on is the last font's remote path, and startEditor forwards
                    // it to the editor as bgPath.
                    startEditor(catName, tempId, fontUploadPath, billingManager)
                    Log.i("TAG", "FONT: last")
                }
            } else {
                Log.i("TAG", "FONT: $fontFile started")
                if (d_2.z(context)) {
                    // The callback gets the font name, both paths, the index and this loader for a
                    // font that is not on disk yet.
                    val listener = FontDownloadCallback(fontFile, fontUploadPath, index, fontSize, this@TemplateLoader, fontSdcardPath, tempId, catName, firebaseUtils, billingManager)
                    firebaseUtils.uploadFile(context, fontSdcardPath, fontUploadPath, listener)

                } else {
                    dismissDialog()
                    Toast.makeText(context, context.getString(R.string.failed_to_load_network_issue), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissDialog()
        }
    }

    /**
     * Checks the inputs, then opens the editor either directly or behind an interstitial ad.
     */
    fun startEditor(catName: String, tempId: Int, tempPath: String?, billingManager: BillingManager?) {
        if (TextUtils.isEmpty(catName)) {
            Log.e("Cat_name", "empty")
            return
        }
        if (tempId == 0 && tempId < 0) {
            Log.e("error", "temp_id ni hn")
            return
        }
        // A null or empty path returns here, which is what makes the later tempPath!! hold.
        if (TextUtils.isEmpty(tempPath)) {
            Log.e("error", "temp path missing")
            return
        }

        // Users with a subscription skip the ad. Without one, the ad is shown only if it is ready,
        // with OpenEditorCallback carrying the editor arguments. Otherwise the editor opens at
        // once.
        if (billingManager != null && BillingManager.hasSubscription) {
            openEditor(catName, tempId, tempPath!!)
        } else {
            if (InterstitialAdsHelper.isReady()) {
                // This branch casts context to Activity, so the loader must be created with an
                // Activity for the ad path.
                InterstitialAdsHelper.show(context as Activity, context, OpenEditorCallback(this, catName, tempId, tempPath!!))
            } else {
                openEditor(catName, tempId, tempPath!!)
            }
        }
    }
}
