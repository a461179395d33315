package nodes;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Tells the home tabs and the editor whether stored category lists are present, in the folder
 * .dorratra/categories of the app's storage (from API 29 the app-specific "dorratra" files folder,
 * below it the shared external storage, as the app's other stored data). When it is absent, the
 * lists bundled in assets are read.
 */
public final class NodeConverter {

    private NodeConverter() {
    }

    public static boolean isEnabled(Context context) {
        return folder(context).isDirectory();
    }

    public static File folder(Context context) {
        File base = Build.VERSION.SDK_INT >= 29
                ? context.getExternalFilesDir("dorratra")
                : Environment.getExternalStorageDirectory();
        return new File(base, ".dorratra/categories");
    }
}
