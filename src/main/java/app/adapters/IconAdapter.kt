/*
 * Shows itemCount icon thumbnails in a RecyclerView. Glide fetches each one from a storage URL
 * built from the lower-cased folderName and the 1-based position, with a spinning LoadingDrawable
 * as placeholder. Every row gets a ClickDispatcher carrying the position, code 6 and this adapter.
 * downloadIcon works out where an icon belongs on disk for the running Android version. It then
 * adds an existing file to the EditorScreen as an image layer, or starts a download into that
 * folder.
 */
package app.adapters

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.editor2.StorageAssetHelper
import app.template.TemplateUtils
import billing.BillingManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.BrandsItem
import com.google.firebase.analytics.FirebaseAnalytics
import paths.PathUtils
import prefs.PrefManager
import progress.LoadingDrawable
import java.io.File
import java.util.Locale

class IconAdapter(
    private val itemCount: Int,
    val context: Context,
    val folderName: String,
    sh: PrefManager,
    val prefs: BillingManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater
    var itemType: String? =  "free"
    var rootDir: File? = Environment.getExternalStorageDirectory()
    private var assetHelper: StorageAssetHelper? = StorageAssetHelper(context)
    /**
     * Replaced on every bind; the placeholder of each row is the instance made during its own
     * bind.
     */
    private var loader: LoadingDrawable? = null

    private var firebaseAnalytics: FirebaseAnalytics
    var lastClickTime:Long = 0

    init {

        this.inflater=LayoutInflater.from(context)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context)


    }


    // Count our amount of data to read
    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Rows are marked non-recyclable, so a holder is never rebound to another position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageShimmerViewHolder: TripleImageViewHolder = holder as TripleImageViewHolder
        val imagePos: Int = position + 1 // Add +1 to make sure it starts at 1
        loader = LoadingDrawable(context)
        loader?.setStrokeWidth(5F)
        loader?.setCenterRadius(10F)
        loader?.start()
        val image1: ImageView = imageShimmerViewHolder.image1
        image1.setImageDrawable(loader)

        imageShimmerViewHolder.setIsRecyclable(false)


        var folderType1 = rootDir!!.absolutePath


        var file: File? = null

        val name :String = folderName.lowercase()
        var destFile: File

        destFile = File(
            folderType1
                    + "/.dorraTra/" + "/stickers_main/thumbs/"+name+"/" + "$imagePos.png"
        )

        file = destFile


        val imageView3: ImageView = imageShimmerViewHolder.image3
        val imageView1: ImageView = imageShimmerViewHolder.image2
        val view: View = imageShimmerViewHolder.itemView

        if (imagePos == 0) {
            imageView1.visibility = View.GONE
            view.visibility = View.GONE
            imageView3.visibility = View.GONE
            Log.e("name", "$imagePos")
        } else if(imagePos in 1..5){
            imageView1.visibility= View.GONE
            imageView3.visibility = View.GONE

        }else if(imagePos >=6 ){

            // The badges stay hidden whether or not there is a subscription
            if (prefs != null && BillingManager.hasSubscription) {
                imageView1.visibility= View.GONE
                imageView3.visibility = View.GONE

            } else {
                imageView1.visibility= View.GONE
                imageView3.visibility = View.GONE

            }
        }

        // Shadows the constructor property with its lower-cased form. Example: "Arrows" at adapter
        // position 2 requests icons%2Farrows%2F3.png, where %2F is the URL-encoded slash.
        val folderName = folderName.lowercase(Locale.getDefault())
        val fileName = "${imagePos}.png"

        val imageUrl = "${TemplateUtils.storageBase()}/b/your-project-id.appspot.com/o/icons%2F${folderName}%2F$fileName?alt=media&token=YOUR_DOWNLOAD_TOKEN"

        Log.e("checkList", "stickers $imageUrl")

        // Load image
        val requestManager: RequestManager = Glide.with(context)
        requestManager.load(Uri.parse(imageUrl))
            .placeholder(loader)
            .into(image1)


        // The whole row is the click target, and the dispatcher gets the 1-based position, not the
        // adapter position.
        val listener = ClickDispatcher(imagePos, 6, this@IconAdapter)

        view.setOnClickListener(listener)
    }

    /**
     * Every row uses the home_frame_new layout, so viewType is ignored and the three image fields
     * are filled by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create and return your ViewHolder
        val v: View = inflater.inflate(R.layout.home_frame_new, parent, false)
        val imageShimmerViewHolder = TripleImageViewHolder(v)
        imageShimmerViewHolder.image1 = v.findViewById(R.id.image1)
        imageShimmerViewHolder.image2 = v.findViewById(R.id.image11)
        imageShimmerViewHolder.image3 = v.findViewById(R.id.image3)
        return imageShimmerViewHolder
    }


    fun downloadIcon(brandItem: BrandsItem) {
        // CALCULATING THE PATH FOR THE DESTINATION
        val assetHelper = StorageAssetHelper(context)
        val path: String
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val parentFolder = context.getExternalFilesDir("dorratra")
            path = PathUtils.buildFolderPath(parentFolder!!.absolutePath, "/.dorratra/icons/", brandItem.foldername)
        } else {
            val folder = Environment.getExternalStorageDirectory()
            path = PathUtils.buildFolderPath(folder.absolutePath, "/.dorratra/icons/", brandItem.foldername)
        }

        // fullPath is written back onto brandItem, so it holds the final location whether the file
        // already exists or is only now being downloaded.
        brandItem.fullPath = path + "/" + brandItem.name
        Log.e("error", brandItem.fullPath)
        Log.e("error", brandItem.foldername)

        var folderPath : String

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val parentFolder = context.getExternalFilesDir("dorratra")
            folderPath = PathUtils.buildFolderPath(parentFolder!!.absolutePath, "/.dorratra/icons/",brandItem.foldername)

        } else {
            val folder = Environment.getExternalStorageDirectory()
            folderPath= PathUtils.buildFolderPath(folder.absolutePath, "/.dorratra/icons/",brandItem.foldername)
        }

        val fileCheck = File(folderPath, brandItem.name);
        // Adding the layer requires the context to be an EditorScreen. A missing file is
        // downloaded from icons/<foldername>/<name> into path, and this method adds no layer in
        // that case.
        if (fileCheck.exists()) {
            (context as EditorScreen).addImageLayer(brandItem.fullPath, "custom", null)
        } else {
            val url = PathUtils.buildIconPath( "icons/", brandItem.foldername, "/", brandItem.name )
            assetHelper.downloadWithProgress(url, path, brandItem.name);

        }

    }

}
