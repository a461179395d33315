/*
 * Runs a fetch request for one ContentAdapter row, and can be posted to run later. run() first
 * makes sure the target folder exists. It then calls downloadTemplate() on the owner with the
 * category, the position and the current file name, if that file is already in the folder or
 * d_2.z(context) returns true. Otherwise it shows a short toast with
 * msg_connect_to_internet_for_download. Every mode and both subscription states follow these same
 * steps.
 */
package app.adapters;

import android.content.Context;
import android.widget.Toast;

import billing.BillingManager;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.melbetia.dorratra.R;

import java.io.File;

public final class FontDownloadRunnable implements Runnable {
    /**
     * Picks a branch in run(); any value other than 0 takes the default branch.
     */
    public final int mode;

	public final ContentAdapter owner;
	/**
	 * Used both as the directory to create and as a raw prefix for the file path, so it must end
	 * with a separator. For example, "/x/fonts/" plus "a.ttf" gives "/x/fonts/a.ttf", but
	 * "/x/fonts" would give "/x/fontsa.ttf".
	 */
	public final String folder;
	public final ObjectRef fileName;
	public final int position;
	public final String categoryName;

	/**
	 * fileName is read through its element field inside run(), not at construction, so a change to element
	 * made before the runnable executes is seen.
	 */
	public FontDownloadRunnable(ContentAdapter owner, String folder, ObjectRef fileName, int position, String categoryName, int mode) {
        this.mode = mode;
		this.owner = owner;
		this.folder = folder;
		this.fileName = fileName;
		this.position = position;
		this.categoryName = categoryName;
	}

	@Override
	public void run() {
        switch (this.mode) {
            case 0: {
                ContentAdapter contentAdap = this.owner;
                String folder = this.folder;
                ObjectRef objectRef = this.fileName;
                String categoryName = this.categoryName;
                Context context = contentAdap.context;
                // hasSubscription is false whenever the owner's prefs is null, whatever the static
                // BillingManager flag holds.
                boolean hasSubscription = contentAdap.prefs == null ? false : BillingManager.hasSubscription;
                int i = this.position;
                if (hasSubscription) {
                    File file = new File(folder);
                    // The return values of mkdir() and mkdirs() are not checked. If the folder
                    // cannot be made, the exists() check below is false and control falls to the
                    // d_2.z() test.
                    if (!file.isDirectory()) {
                        file.mkdir();
                        file.mkdirs();
                    }
                    // A file already present reaches downloadTemplate() without the d_2.z() check.
                    // The element must be a String, or the cast throws ClassCastException.
                    if (new File(folder + objectRef.element).exists()) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else {
                        // The length argument 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.msg_connect_to_internet_for_download), 0).show();
                    }
                } else {
                    File file = new File(folder);
                    if (!file.isDirectory()) {
                        file.mkdir();
                        file.mkdirs();
                    }
                    if (new File(folder + objectRef.element).exists()) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else {
                        Toast.makeText(context, context.getString(R.string.msg_connect_to_internet_for_download), 0).show();
                    }
                }
                break;
            }
            default: {
                ContentAdapter contentAdap = this.owner;
                String folder = this.folder;
                ObjectRef objectRef = this.fileName;
                String categoryName = this.categoryName;
                Context context = contentAdap.context;
                boolean hasSubscription = contentAdap.prefs == null ? false : BillingManager.hasSubscription;
                int i = this.position;
                if (hasSubscription) {
                    File file = new File(folder);
                    if (!file.isDirectory()) {
                        file.mkdir();
                        file.mkdirs();
                    }
                    if (new File(folder + objectRef.element).exists()) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else {
                        Toast.makeText(context, context.getString(R.string.msg_connect_to_internet_for_download), 0).show();
                    }
                } else {
                    File file = new File(folder);
                    if (!file.isDirectory()) {
                        file.mkdir();
                        file.mkdirs();
                    }
                    if (new File(folder + objectRef.element).exists()) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else if (com.bumptech.glide.d_2.z(context)) {
                        contentAdap.downloadTemplate(categoryName, i, (String) objectRef.element);
                    } else {
                        Toast.makeText(context, context.getString(R.string.msg_connect_to_internet_for_download), 0).show();
                    }
                }
                break;
            }
        }
	}
}
