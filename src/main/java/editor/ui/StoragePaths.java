package editor.ui;

import android.os.Environment;

/**
 * Below API 29 the app keeps its folders (".dorratra/fonts" and the like) under this path.
 */
public final class StoragePaths {
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private StoragePaths() {
    }
}
