/*
 * Builds a scrollable tab strip of template categories from JSON configuration text and sends
 * picked images on to the editor screen. onViewCreated parses the JSON's cat_name array into
 * catNames and keeps the first main_count entries as three parallel lists for
 * TemplatePagerAdapter. It then adds one tab for each kept name. Results come back through
 * onActivityResult: a gallery pick is resolved to a file path and opened in EditorScreen, while a
 * folder-request result passes the shared fileLoader picture to MultiCallback. The fragment
 * registers itself with BillingManager, but every billing callback it implements is empty.
 */
package com.melbetia.dorratra.fragments

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.adapters.TemplatePagerAdapter
import app.dorratra.ui.MultiCallback
import billing.BillingManager
import billing.PurchaseInfo
import billing.PurchaseListener
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.CatName
import com.melbetia.dorratra.model.GradientModel
import androidx.loader.content.CursorLoader
import com.google.android.material.tabs.TabLayout
import com.otaliastudios.cameraview.PictureResult
import databinding.CustomFragmentBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import nodes.NodeConverter
import org.json.JSONObject

class LogosFragment : Fragment(), PurchaseListener {


    /**
     * Request code for the gallery pick started by importBtn; onActivityResult matches it to open
     * the chosen image in the editor.
     */
    @JvmField val galleryRequestCode = 5050
    /**
     * Request code for the branch that uses the shared fileLoader picture; it must differ from
     * galleryRequestCode so the two result branches stay apart.
     */
    @JvmField val folderRequestCode = 1200
    /**
     * Set in onAttach, so every context!! below throws if it is reached before the fragment is
     * attached.
     */
    @JvmField var context: Context? = null

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: CustomFragmentBinding

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Filled from cat_name in onViewCreated and never cleared, so a recreated view appends a
     * second copy after the first, while the tab lists keep reading from the front.
     */
    private val catNames = ArrayList<CatName?>()
    private val gradientList = ArrayList<GradientModel>()
    @JvmField val executor: ExecutorService = Executors.newCachedThreadPool()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == folderRequestCode && resultCode == RESULT_OK) {
            // Runs only when fileLoader holds a picture; while it is null, this result is ignored.
            fileLoader?.let { fl ->
                var selectedPath: String? = null
                // getExternalFilesDir can return null when external storage is unavailable, and
                // the !! then throws outside the try below, so that failure is not caught here.
                val rootFolder = context!!.getExternalFilesDir("temp")
                val wallpapersFolder =
                    rootFolder!!.absolutePath
                val fileDirectory = File(wallpapersFolder)
                if(!fileDirectory.exists()){
                    val created = fileDirectory.mkdir()
                    if(created){
                        fileDirectory.mkdirs()
                    }else{
                        fileDirectory.mkdirs()
                    }
                }
                var downloadedFile: String? = null
                // Both Exception and Error are caught, so even an Error thrown from toBitmap is
                // only printed.
                try {
                    // The picture goes to temp.jpg in that folder on the executor, and the editor
                    // then opens on it as a 1000 by 1000 custom image.
                    fl.toBitmap(MultiCallback(Ref.ObjectRef<File>(), wallpapersFolder, Ref.ObjectRef<java.io.OutputStream>(), this))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            try {
                // A missing Intent or Uri throws a NullPointerException here, which the catch
                // below prints, so no editor opens.
                val selectedImage = data!!.data!!
                val imagePath = getRealPathFromUri(selectedImage)
                // The editor receives width and height as strings rather than Ints, along with the
                // resolved path and the custom_image condition.
                startActivity(Intent(context!!, EditorScreen::class.java).putExtra("width", "1000")
                    .putExtra("height", "1000")
                    .putExtra("image_path", imagePath)
                    .putExtra("condition", "custom_image"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

        // The cast has no other effect: it throws ClassCastException when the host context is not
        // an Activity.
        context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = CustomFragmentBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val importBtn = binding.importBtn
        val bgTabLayout = binding.bgTabLayout
        val bgViewPager = binding.bgViewPager
        // The fragment registers as the billing listener before initialization, but all of its
        // listener methods below are empty.
        BillingManager.listener = this
        BillingManager.initialize(context!!)

        // NodeConverter.isEnabled chooses which of two c_2 calls supplies the JSON text, and the
        // result is forced non-null, so a null throws before parsing.
        val jasonObject =
            JSONObject((if (NodeConverter.isEnabled(context!!)) c_2.c(context!!) else c_2.p(context!!))!!)
        val main_count: Int
        // main_count is kept as text here and parsed after the loop, so a non-numeric value throws
        // NumberFormatException there.
        val main_count_string = jasonObject.getString("main_count")
        val jArray =
            jasonObject.getJSONArray("cat_name")
        // Each cat_name entry must have name, value and total_item, because getString throws
        // JSONException when one is missing.
        for (i in 0 until jArray.length()) {
            val name =
                jArray.getJSONObject(i).getString("name")
            val value =
                jArray.getJSONObject(i).getString("value")
            val total_item =
                jArray.getJSONObject(i).getString("total_item")
            Log.e("error", "tati $name")
            catNames.add(
                CatName(
                    name,
                    value,
                    total_item
                )
            )
        }
        val s_finalBG = ArrayList<String>()
        val a_finalBG = ArrayList<String>()
        val finalTotal_item = ArrayList<Int>()
        // main_count decides how many categories become pages: with five cat_name entries and
        // main_count "3", only the first three are kept, and a count larger than catNames throws
        // IndexOutOfBoundsException.
        main_count = main_count_string.toInt()
        var x = 0
        while (x < main_count) {
            s_finalBG.add(catNames[x]!!.name!!)
            a_finalBG.add(catNames[x]!!.value!!)
            // The three lists stay index-aligned, so entry i of each one describes the same
            // category.
            finalTotal_item.add(Integer.parseInt(catNames[x]!!.totalItem!!))
            x++
        }

        bgViewPager.adapter =
            TemplatePagerAdapter(
                childFragmentManager,
                context!!,
                s_finalBG,
                a_finalBG,
                finalTotal_item
            )
        for (i in s_finalBG.indices) {
            var name = ""
            // Only Fashion, Food and Education are replaced by localized strings; any other
            // category name is shown exactly as it arrives.
            when (s_finalBG[i]) {
                "Fashion" -> {
                    name = resources.getString(R.string.fashion)
                }
                "Food" -> {
                    name = resources.getString(R.string.food)
                }
                "Education" -> {
                    name = resources.getString(R.string.education)
                }
                else -> {
                    name = s_finalBG[i]
                }
            }
            // The second argument selects only the first tab added, because tabCount is 0 only at
            // that point.
            bgTabLayout.addTab(
                bgTabLayout.newTab().setText(name), bgTabLayout.tabCount == 0
            )
        }
        bgTabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        bgTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        val padding = c_2.r(context!!.resources.getDimension(R.dimen.eight));
        bgTabLayout.setPadding(padding, 0, padding, 0);
        bgTabLayout.setupWithViewPager(bgViewPager)
        // The TabLayout's first child is the strip that holds the tab views, and the loop below
        // edits each tab's LinearLayout parameters.
        val tabLayout =
            bgTabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabLayout.childCount) {
            val tab = tabLayout.getChildAt(i)
            val layoutParams =
                tab.layoutParams as LinearLayout.LayoutParams
            // Weight 0 makes each tab size to its own content instead of sharing the strip width;
            // both side margins come from d_2.k with 12.
            layoutParams.weight = 0F
            layoutParams.marginEnd = d_2.k(context!!, 12)
            layoutParams.marginStart = d_2.k(context!!, 12)
            tab.layoutParams = layoutParams
            bgTabLayout.requestLayout()
        }
        // The button is hidden here; when it is visible and clicked, the pick result returns to
        // onActivityResult under galleryRequestCode.
        importBtn.visibility = View.GONE
        importBtn.setOnClickListener {

            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
        }
    }

    /**
     * Resolves a content Uri to the path in MediaStore's DATA column. loadInBackground is called
     * directly, so the query runs on the caller's thread, a null cursor throws, and use closes the
     * cursor after the first row's value is read.
     */
    fun getRealPathFromUri(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context!!, contentUri, proj, null, null, null)
        val cursor: Cursor = loader.loadInBackground()!!
        cursor.use {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        }
    }

    /**
     * The PurchaseListener callbacks here and below are empty, so billing events do not change
     * this fragment.
     */
    override fun onProductDetailsLoaded(productDetailsList: MutableMap<Any?, Any?>?) {

    }

    override fun onSkuDetailsLoaded(productDetailsList: MutableMap<Any?, Any?>?) {
    }

    override fun onPurchased(purchaseInfo: PurchaseInfo?) {
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo?) {
    }

    override fun onConnected() {
    }

    companion object {
        /**
         * Shared across instances through the companion object; onActivityResult reads it only for
         * folderRequestCode results.
         */
        var fileLoader: PictureResult? = null
    };

}
