/*
 * Drives a RecyclerView in one of two modes fixed by the constructor. Mode 0 shows itemCount
 * thumbnails that Glide fetches from a storage URL built from the lower-cased category and the
 * 1-based position. Mode 1 shows the complete image of each ModelPath in items. Every bound row
 * gets a ClickDispatcher that carries a position, a code and this adapter. Template downloads pass
 * through startDownload, then getField, which drops repeat taps, then downloadAfterDelay, which
 * names the JSON file and posts a FontDownloadRunnable one second later.
 */
package app.adapters

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.editor2.StorageAssetHelper
import app.template.TemplateLoader
import app.template.TemplateUtils
import billing.BillingManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.SubTemplates
import com.melbetia.dorratra.model.BrandsItem
import com.melbetia.dorratra.model.ModelPath
import com.google.firebase.analytics.FirebaseAnalytics
import paths.PathUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import prefs.PrefManager
import progress.LoadingDrawable
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.Locale

class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode flag set once by each constructor: 0 for the counted thumbnail grid, 1 for the items
     * list. getItemCount and both view holder methods branch on it, not on the per-item view type.
     */
    private val viewType: Int

    /**
     * Only the mode-0 constructor sets this, and onBindViewHolder dereferences it with !!, so it
     * must be non-null whenever mode 0 binds.
     */
    var category: String? =  null
    @JvmField val context: Context
    /**
     * Only ever tested for null before the static BillingManager.hasSubscription is read; it is
     * also handed on to loadTemplate.
     */
    @JvmField val prefs: BillingManager?

    @JvmField var items : MutableList<ModelPath>
    /**
     * Row count used by getItemCount in mode 0 only; in mode 1 the count comes from items.size
     * instead.
     */
    private var itemCount = 0

    var categoryType = "free"

    /**
     * Elapsed-realtime time of the last tap that getField accepted; getField compares against it
     * for its one-second debounce.
     */
    var lastClickTime:Long = 0

    private lateinit var loader: LoadingDrawable

    constructor(
        itemlist: Int,
        context: Context,
        category: String,
        sh: PrefManager,
        prefs: BillingManager?
    ) {
        viewType=0
        items = ArrayList()
        this.context = context
        this.prefs = prefs
        this.itemCount = itemlist
        this.category = category
        categoryType = "free"

        var wallpaperDirectory1: File? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wallpaperDirectory1 = Environment.getExternalStorageDirectory()
        }

        var assetHelper = StorageAssetHelper(context)

        FirebaseAnalytics.getInstance(this.context)
    }

    /**
     * Builds a mode-1 adapter whose items list starts empty, so no rows show until that public
     * list is filled and the adapter is notified; category stays null.
     */
    constructor(context: SubTemplates, subTemplates: SubTemplates,prefs: BillingManager?) {
        viewType = 1
        this.context = context

        this.prefs = prefs
        this.itemCount = 2
        items = ArrayList()
    }

    override fun getItemCount(): Int {
        if (viewType == 0) {
            return itemCount
        } else {
            return items.size
        }
    }

    /**
     * Each row first shows a freshly started LoadingDrawable, which Glide then replaces with the
     * loaded image. Both branches mark the holder non-recyclable, so a holder is never reused for
     * another position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType==0) {
            val imageShimmerViewHolder = holder as TripleImageHolder
            val imagePos: Int = position + 1 // Add +1 to make sure it starts at 1
            loader = LoadingDrawable(context)
            loader.setStrokeWidth(5F)
            loader.setCenterRadius(10F)
            loader.start()
            val image1: ImageView = imageShimmerViewHolder.image1
            image1.setImageDrawable(loader)
            image1.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageShimmerViewHolder.setIsRecyclable(false)
            val imageView1: ImageView = imageShimmerViewHolder.image2
            val imageView: ImageView = imageShimmerViewHolder.image3
            val view: View = imageShimmerViewHolder.itemView

            if (imagePos == 0) {
                imageView1.visibility = View.GONE
                view.visibility = View.GONE
                imageView.visibility = View.GONE
                Log.e("name", "" + imagePos)
            } else if(imagePos in 1..10){
                imageView1.visibility= View.GONE
                imageView.visibility = View.GONE

            }else if(imagePos >=10 ){

                // The badges stay hidden whether or not there is a subscription
                if (prefs != null && BillingManager.hasSubscription) {
                    imageView1.visibility= View.GONE
                    imageView.visibility = View.GONE

                } else {
                    imageView1.visibility= View.GONE
                    imageView.visibility = View.GONE

                }
            }

            // Example: category "Nature" at adapter position 0 gives folder nature and file 1.png.
            val folderName = category!!.lowercase(Locale.getDefault())
            val fileName = "${imagePos}.png"

            // Folder and file are joined with %2F, the URL-encoded slash, so the whole
            // shapes/<folder>/<n>.png path is sent as a single object-name segment after /o/.
            val imageUrl = "${TemplateUtils.storageBase()}/b/your-project-id.appspot.com/o/shapes%2F${folderName}%2F$fileName?alt=media&token=YOUR_DOWNLOAD_TOKEN"

            Log.e("checkList", "stickers $imageUrl")

            // Load image
            val requestManager: RequestManager = Glide.with(context)
            requestManager.load(Uri.parse(imageUrl))
                .placeholder(loader)
                .into(image1)


            // Mode-0 rows pass code 9 with the 1-based position and attach it to the whole row;
            // mode-1 rows pass 10 with the 0-based adapter position and attach it to the image
            // only.
            val listener = ClickDispatcher(imagePos, 9, this@ContentAdapter)

            view.setOnClickListener(listener)

        }else
        {
            val imageNewViewHolder = holder as TwoImageHolder
            val image1: ImageView = imageNewViewHolder.firstImage
            loader = LoadingDrawable(context)
            loader.setStrokeWidth(5f)

            // A single black colour.
            loader.setColorSchemeColors(Color.BLACK)


            loader.setCenterRadius(30f)
            loader.start()
            imageNewViewHolder.setIsRecyclable(false)
            // Any exception, such as a position past items.size or an element that is not a
            // ModelPath, is caught and printed, so that row keeps its spinner and the list keeps
            // running.
            try {
                Glide.with(context)
                    .load((items[position] as ModelPath).complete)
                    .placeholder(loader)
                    .into(image1)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val imageV: ImageView = imageNewViewHolder.secondImage
            if(position < 8){
                imageV.visibility= View.GONE
                Log.e("tati","onBindViewHolder: free $position")
            }else if(position >= 8){
                if (prefs != null && BillingManager.hasSubscription) {
                    Log.e("tati","onBindViewHolder: free $position")
                    imageV.visibility= View.GONE

                } else {
                    Log.e("tati","onBindViewHolder: paid $position")
                    imageV.visibility= View.GONE
                }
            }
            val listener = ClickDispatcher(position, 10, this@ContentAdapter)
            image1.setOnClickListener(listener)
        }


    }


    /**
     * Ignores the viewType argument and branches on the adapter's own mode; only mode 0 fills the
     * holder's image fields by id here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create and return your ViewHolder

        if (this.viewType==0) {
            val inflater = LayoutInflater.from(parent.context)
            val v: View = inflater.inflate(R.layout.home_frame_new, parent, false)
            val imageShimmerViewHolder = TripleImageHolder(v)
            imageShimmerViewHolder.image1 = v.findViewById(R.id.image1)
            imageShimmerViewHolder.image2 = v.findViewById(R.id.image11)
            imageShimmerViewHolder.image3 = v.findViewById(R.id.image3)
            return imageShimmerViewHolder
        }else{
            val inflater = LayoutInflater.from(parent.context)
            // A new TemplateLoader is made for each mode-1 holder, and downloadTemplate uses the
            // latest one. If no mode-1 holder has been created yet, the cast in downloadTemplate
            // fails.
            templateLoader = TemplateLoader(context)
            val v: View = inflater.inflate(R.layout.new_template_adapter, parent, false)
            val imageNewViewHolder = TwoImageHolder(v)

           return imageNewViewHolder
        }


    }

    private var templateLoader: TemplateLoader? = null

    /**
     * From Android 10 (Q) the download goes ahead at once. From 6.0 to 9 it needs camera and both
     * storage permissions; if any is missing, all three are requested with code 1000 and nothing
     * is downloaded in this call. Below 6.0 it goes ahead at once.
     */
    fun startDownload(id: Int, category: String) {

        // Getting the file access method according to the device version

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getField(id,category)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {

                    getField(id,category)
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // do not have permission so request it
                    try {
                        // The cast requires the context to be a SubTemplates activity. With any
                        // other context the ClassCastException is caught, so no prompt appears.
                        ActivityCompat.requestPermissions(
                            context as SubTemplates,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            1000
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // permissions are granted, so start right away
                    getField(id,category)
                }
            } else {
                getField(id,category)
            }
        }

    }

    private fun getField(id: Int, category: String) {

        // Ignore a tap that comes less than a second after the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // Updated only when a tap is accepted, so a burst of dropped taps does not push the window
        // forward.
        lastClickTime = SystemClock.elapsedRealtime()

        downloadAfterDelay(id,category)
    }

    /**
     * Checks only that <name> exists in the folder PathUtils.buildFolderPath builds from the
     * storage root, "/.dorratra/shapes/" and foldername. The root is the app-specific dorratra
     * directory from Q on, and shared external storage before that.
     */
    fun isDownloaded(brandModel: BrandsItem): Boolean {
        var path = ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
            // throws.
            val parentFolder = context.getExternalFilesDir("dorratra")
            path =
                PathUtils.buildFolderPath(
                    parentFolder!!.absolutePath,
                    "/.dorratra/shapes/",
                    brandModel.foldername
                )
        } else {
            val folder = Environment.getExternalStorageDirectory();
            path =
                PathUtils.buildFolderPath(
                    folder.absolutePath,
                    "/.dorratra/shapes/",
                    brandModel.foldername
                )
        }


        val file = File(path, brandModel.name);
        return file.exists()
    }

    /**
     * js is the on-device JSON file and js1 comes from TemplateUtils.getJsonPath. Both go to
     * templateLoader with a fresh StorageAssetHelper and prefs, so a mode-1 view holder must
     * already exist.
     */
    fun downloadTemplate(category: String, position: Int, imgFileName :String) {

        var js=""
        var js1: String
        // Getting the file access method according to the device version

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val folder = context.getExternalFilesDir("dorratra")
            // Example: category "sports" and file sports_3.json give <external
            // files>/dorratra/.dorratra/.New_Templates/templates/sports/json/sports_3.json.
            js = folder!!.absolutePath + "/.dorratra/.New_Templates/templates/" + category + "/json/" + imgFileName
        } else {
             js = TemplateUtils.getFilePath(context, "$category/json", imgFileName)
        }


        js1 = TemplateUtils.getJsonPath(context, "$category/json", imgFileName)

        var assetHelper = StorageAssetHelper(context)

        Log.e("error","debugging")
        (templateLoader as TemplateLoader).loadTemplate(
            position,
            category,
            js,
            js1,
            assetHelper,
            prefs
        )
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread. The last runnable argument is 0 for the app-specific folder from Q
     * on, and 1 for TemplateUtils.assetBasePath below Q.
     */
    fun downloadAfterDelay(id: Int, category: String){
        // Getting the file access method according to the device version

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val folder = context.getExternalFilesDir("dorratra")
            val thumbsFolder = folder!!.absolutePath + "/.dorratra/.New_Templates/templates/$category/json/"
            // Example: category "food" with id 4 gives food_4.json; "entertainment" is shortened,
            // giving ent_4.json.
            var  fileName = "${category}_${id}.json"
            if (category=="entertainment"){
                fileName = "ent_${id}.json"
            }

            // The subscription check only logs here; the runnable is posted either way.
            if (prefs != null && BillingManager.hasSubscription) {
                Log.e("error", "Purchased")
            }
            Handler().postDelayed(FontDownloadRunnable(this, thumbsFolder, Ref.ObjectRef<String>().also { it.element = fileName }, id, category, 0), 1000)
        }
        else {
            val localPath = TemplateUtils.assetBasePath + "/" + category + "/json/"
            var fileName = category + "_" + id + ".json"
            if(category == "entertainment"){
                fileName = "ent_" + id + ".json"
            }

            if (prefs != null && BillingManager.hasSubscription) {
                Log.e("error", "Purchased")
            }
            Handler().postDelayed(FontDownloadRunnable(this, localPath, Ref.ObjectRef<String>().also { it.element = fileName }, id, category,1), 1000)
        }
    }
}
