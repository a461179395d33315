/*
 * Binds one thumbnail per position of a template category in a RecyclerView and opens the matching
 * template when asked. onBindViewHolder loads each thumbnail through Glide with a spinning
 * LoadingDrawable as placeholder and attaches a ClickDispatcher to it. openTemplate checks the API
 * level, storage and camera permissions and a one-second click debounce, then calls startDownload,
 * which builds the json folder and file name and posts a FileSaveTask one second later. That task
 * calls back into loadTemplate, which builds a local and a cached path and passes them to the
 * TemplateLoader.
 */
package app.adapters;

import com.melbetia.dorratra.R;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import app.editor2.StorageAssetHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import prefs.PrefManager;
import app.template.TemplateLoader;
import app.template.TemplateUtils;
import paths.PathUtils;
import progress.LoadingDrawable;
import billing.BillingManager;

import java.io.File;

/**
 * Shows one thumbnail per template in a category. The item count is fixed when the adapter is
 * built, and getItemCount() returns it.
 */
public final class TemplateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String category;
    /**
     * Created once per adapter with the adapter's context; every loadTemplate call goes through
     * it.
     */
    public final TemplateLoader downloader;
    public final Context context;
    public final int itemCount;
    public final RecyclerView recyclerView;
    /**
     * May be null; wherever the subscription is checked, a null manager counts as not subscribed.
     * It is also read by FileSaveTask and passed on to TemplateLoader.
     */
    public final BillingManager billing;
    /**
     * elapsedRealtime() of the last accepted click in milliseconds; it starts at 0, so the
     * debounce cannot block a first click made a second or more after boot.
     */
    public long lastClickTime;
    /**
     * Overwritten on every bind with a new drawable, so this field only refers to the most
     * recently bound placeholder.
     */
    public LoadingDrawable loader;

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    public TemplateAdapter2(int itemCount, String cat_name, Context context, String type, RecyclerView recViewTemplate,
                            BillingManager billingManager, Activity activity, PrefManager prefManager) {
        super();
        this.itemCount = itemCount;
        this.category = cat_name;
        this.context = context;
        this.recyclerView = recViewTemplate;
        this.billing = billingManager;
        this.downloader = new TemplateLoader(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout's params are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_thumb, parent, false);
        return new ThumbViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        boolean purchased = false;
        ThumbViewHolder thumbCardHolder = (ThumbViewHolder) holder;
        String category = this.category;
        ImageView thumbnail = thumbCardHolder.thumbnail;
        // Not recyclable, so each holder keeps the image and listener bound for its own position
        // instead of being reused for another.
        thumbCardHolder.setIsRecyclable(false);
        Context context = this.context;
        // A fresh spinner per bind with stroke 5 and radius 30, started before Glide shows it as
        // the placeholder while the image loads.
        this.loader = new LoadingDrawable(context);
        this.loader.setStrokeWidth(5.0F);
        LoadingDrawable progress = this.loader;
        Intrinsics.checkNotNull(progress);
        progress.setCenterRadius(30.0F);
        progress = this.loader;
        Intrinsics.checkNotNull(progress);
        progress.start();
        ImageView badge = thumbCardHolder.badge;
        // 8 is View.GONE, so every branch below hides the badge; positions 0 to 7, and later ones
        // when subscribed, differ from the rest only in the log text.
        if (position < 8) {
            badge.setVisibility(8);
            Log.e("vela", "onBindViewHolder: free " + position);
        } else if (position >= 8) {
            // hasSubscription is a static flag, read only when this adapter has a billing manager.
            if (this.billing != null) {
                purchased = BillingManager.hasSubscription;
            }

            if (purchased) {
                badge.setVisibility(8);
                Log.e("vela", "onBindViewHolder: free " + position);
            } else {
                badge.setVisibility(8);
                Log.e("vela", "onBindViewHolder: paid " + position);
            }
        }

        // Thumbnail images are numbered from 1
        int imageNumber = position + 1;
        // Prefix rule: entertainment uses ent_, blackfriday uses bf_, and any other category uses
        // its own name and an underscore. For category food at position 2 the call is
        // getImageName("food", "food_", "3").
        String imageName;
        try {
            if (Intrinsics.areEqual(category, "entertainment")) {
                imageName = TemplateUtils.getImageName(category, "ent_", String.valueOf(imageNumber));
                Glide.with(context).load(imageName).placeholder(this.loader).into(thumbnail);
            } else if (Intrinsics.areEqual(category, "blackfriday")) {
                imageName = TemplateUtils.getImageName(category, "bf_", String.valueOf(imageNumber));
                Glide.with(context).load(imageName).placeholder(this.loader).into(thumbnail);
            } else {
                imageName = TemplateUtils.getImageName(category, category + "_", String.valueOf(imageNumber));
                Glide.with(context).load(imageName).placeholder(this.loader).into(thumbnail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after the try block, so the thumbnail gets its listener even when building the name
        // or starting the load threw, which is only printed.
        thumbnail.setOnClickListener(new ClickDispatcher(position, 7, (Object) this));
    }

    /**
     * Debounce example: a click accepted at 5000 ms stores 5000; one at 5600 ms returns because
     * 600 < 1000; one at 6100 ms passes and stores 6100.
     */
    public final void openTemplate(int positionThumb, String cat_nameP) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 29) {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                return;
            }

            this.lastClickTime = SystemClock.elapsedRealtime();
            this.startDownload(positionThumb, cat_nameP);
        } else if (sdkVersion >= 23) {
            Context context = this.context;
            // 0 is PackageManager.PERMISSION_GRANTED; all three permissions must be granted for
            // this branch.
            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                    return;
                }

                this.lastClickTime = SystemClock.elapsedRealtime();
                this.startDownload(positionThumb, cat_nameP);
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                this.startDownload(positionThumb, cat_nameP);
            } else {
                // Reached when write storage or camera is not granted; nothing is requested, only
                // the toast is shown.
                Toast.makeText(context, context.getResources().getString(R.string.storage_permission_required), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Below API 23 permissions are granted at install, so only the debounce applies.
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                return;
            }

            this.lastClickTime = SystemClock.elapsedRealtime();
            this.startDownload(positionThumb, cat_nameP);
        }
    }

    /**
     * Resolves two paths for the same json file, localUrl and cachedUrl (the latter from
     * TemplateUtils.getJsonPath). It then hands both, a new StorageAssetHelper and the billing
     * manager to the TemplateLoader.
     */
    public final void loadTemplate(String cat_nameP, int positionThumb, String fileName) {
        Context context = this.context;
        String localUrl;
        // Example on API 29+: category "food" with file "food_3.json" gives "<external
        // files>/.dorratra/.New_Templates/templates/food/json/food_3.json".
        if (Build.VERSION.SDK_INT >= 29) {
            // getExternalFilesDir returns null when shared storage is unavailable; checkNotNull
            // then throws NullPointerException instead of building a path.
            File externalFile = context.getExternalFilesDir("dorratra");
            Intrinsics.checkNotNull(externalFile);
            localUrl = externalFile.getAbsolutePath() + "/.dorratra/.New_Templates/templates/" + cat_nameP + "/json/" + fileName;
        } else {
            localUrl = TemplateUtils.getFilePath(context, cat_nameP.concat("/json"), fileName);
        }

        String cachedUrl = TemplateUtils.getJsonPath(context, cat_nameP.concat("/json"), fileName);
        StorageAssetHelper assetHelper = new StorageAssetHelper(context);
        Log.e("error", "debugging");
        this.downloader.loadTemplate(positionThumb, cat_nameP, localUrl, cachedUrl, assetHelper, this.billing);
    }

    /**
     * Builds the json folder and file name, then posts a FileSaveTask that runs 1000 ms later. The
     * position goes into the name as given, so position 3 of food gives food_3.json.
     */
    public final void startDownload(final int positionThumb, final String cat_nameP) {
        int sdkVersion = Build.VERSION.SDK_INT;
        BillingManager billing = this.billing;
        Context context = this.context;
        if (sdkVersion >= 29) {
            File externalFile = context.getExternalFilesDir("dorratra");
            Intrinsics.checkNotNull(externalFile);
            String folder = PathUtils.concat(externalFile.getAbsolutePath(), "/.dorratra/.New_Templates/templates/",
                    cat_nameP, "/json/");
            ObjectRef fileName = new ObjectRef();
            String name;
            if (Intrinsics.areEqual(cat_nameP, "entertainment")) {
                // entertainment is the only category with a short prefix here; blackfriday, which
                // gets bf_ for its thumbnail, gets blackfriday_<position>.json.
                name = PathUtils.buildFileName("ent_", positionThumb, ".json");
            } else {
                name = cat_nameP + "_" + positionThumb + ".json";
            }
            fileName.element = name;
            // A subscription only adds a log line; FileSaveTask reads the billing state again when
            // it runs.
            if (billing == null ? false : BillingManager.hasSubscription) {
                Log.e("error", "Purchased");
            }
            // The no-argument Handler posts to the calling thread's Looper and throws if that
            // thread has none.
            new Handler().postDelayed(new FileSaveTask(this, folder, fileName, positionThumb, cat_nameP, 0), 1000L);
        } else {
            // Below API 29 the folder is built from TemplateUtils.assetBasePath with the same "/json/"
            // ending.
            String folder = PathUtils.concat(TemplateUtils.assetBasePath, "/", cat_nameP, "/json/");
            ObjectRef fileName = new ObjectRef();
            // cat_nameP.equals throws NullPointerException for a null category, where
            // Intrinsics.areEqual above returns false.
            fileName.element = cat_nameP.equals("entertainment")
                    ? PathUtils.buildFileName("ent_", positionThumb, ".json")
                    : cat_nameP + "_" + positionThumb + ".json";
            if (billing == null ? false : BillingManager.hasSubscription) {
                Log.e("error", "Purchased");
            }
            new Handler().postDelayed(new FileSaveTask(this, folder, fileName, positionThumb, cat_nameP, 1), 1000L);
        }
    }
}
