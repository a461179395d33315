/*
 * Runs, after the delay that TemplateAdapter2.startDownload posts it with, the step that makes
 * sure the template's json folder exists and then either hands the file name to the adapter's
 * loadTemplate or shows a toast. The name comes from fileName.element as it stands when run()
 * executes. The template is loaded when the file already sits in the folder or when
 * com.bumptech.glide.d_2.z(context) returns true. Otherwise a short toast shows the
 * template_download_no_network string.
 */
package app.adapters;

import com.melbetia.dorratra.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Ref.ObjectRef;
import billing.BillingManager;

/**
 * Makes sure the template folder exists, then opens the template when its file
 * is already there or the network is available.
 */
public final class FileSaveTask implements Runnable {
    /**
     * Kotlin reference cell whose element field is read each time run() needs the name, so by then
     * it must hold a String such as food_3.json.
     */
    public final ObjectRef fileName;
    /**
     * Must end in a separator, because the file path is built by plain string concatenation with
     * the name.
     */
    public final String folder;
    public final int positionThumb;
    public final String cat_nameP;
    /**
     * Supplies the context, the billing manager and the loadTemplate method that this task calls
     * back into.
     */
    public final TemplateAdapter2 adapter;
    // 0 when posted from the scoped storage path, 1 from the legacy storage path
    public final int mode;

    public FileSaveTask(TemplateAdapter2 adapter, String folder, ObjectRef fileName, int positionThumb, String cat_nameP, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.folder = folder;
        this.fileName = fileName;
        this.positionThumb = positionThumb;
        this.cat_nameP = cat_nameP;
    }

    @Override
    public final void run() {
        // 0 is the only value matched; any other mode runs the default branch.
        switch (this.mode) {
            case 0: {
                Context context = this.adapter.context;
                // This counts as not purchased whenever the adapter has no billing manager,
                // whatever BillingManager.hasSubscription holds. The purchased and not-purchased
                // branches take the same steps.
                boolean purchased = this.adapter.billing == null ? false : BillingManager.hasSubscription;
                if (purchased) {
                    // mkdir creates only the last folder and needs its parent to exist; mkdirs
                    // then creates any missing parents. Neither return value is checked, so a
                    // folder that could not be made only leads to exists() being false below.
                    File folderDir = new File(this.folder);
                    if (!folderDir.isDirectory()) {
                        folderDir.mkdir();
                        folderDir.mkdirs();
                    }

                    // Example: folder .../food/json/ and name food_3.json give
                    // .../food/json/food_3.json; a null name gives a path ending in null, which is
                    // looked up like any other.
                    File templateFile = new File(this.folder + this.fileName.element);
                    if (templateFile.exists()) {
                        Object name = this.fileName.element;
                        // Throws NullPointerException when the name is null, so in mode 0 a null
                        // name never reaches loadTemplate.
                        Intrinsics.checkNotNull(name);
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) name);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        Object name = this.fileName.element;
                        Intrinsics.checkNotNull(name);
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) name);
                    } else {
                        Toast.makeText(context, context.getString(R.string.template_download_no_network), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    File folderDir = new File(this.folder);
                    if (!folderDir.isDirectory()) {
                        folderDir.mkdir();
                        folderDir.mkdirs();
                    }

                    File templateFile = new File(this.folder + this.fileName.element);
                    if (templateFile.exists()) {
                        Object name = this.fileName.element;
                        Intrinsics.checkNotNull(name);
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) name);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        Object name = this.fileName.element;
                        Intrinsics.checkNotNull(name);
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) name);
                    } else {
                        Toast.makeText(context, context.getString(R.string.template_download_no_network), Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            default: {
                Context context = this.adapter.context;
                boolean purchased = this.adapter.billing == null ? false : BillingManager.hasSubscription;
                if (purchased) {
                    File folderDir = new File(this.folder);
                    if (!folderDir.isDirectory()) {
                        folderDir.mkdir();
                        folderDir.mkdirs();
                    }

                    File templateFile = new File(this.folder + this.fileName.element);
                    if (templateFile.exists()) {
                        // Unlike mode 0 there is no null check here; the cast lets a null name
                        // through to loadTemplate.
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) this.fileName.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) this.fileName.element);
                    } else {
                        Toast.makeText(context, context.getString(R.string.template_download_no_network), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    File folderDir = new File(this.folder);
                    if (!folderDir.isDirectory()) {
                        folderDir.mkdir();
                        folderDir.mkdirs();
                    }

                    File templateFile = new File(this.folder + this.fileName.element);
                    if (templateFile.exists()) {
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) this.fileName.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        this.adapter.loadTemplate(cat_nameP, this.positionThumb, (String) this.fileName.element);
                    } else {
                        Toast.makeText(context, context.getString(R.string.template_download_no_network), Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
        }
    }
}
