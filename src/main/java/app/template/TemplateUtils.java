package app.template;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Where ready-made templates live. Below API 29 the local copies sit under assetBasePath; the
 * storage copies sit under "templates/" in the app's storage bucket, whose address is the setting
 * "dorratra.storage.url".
 */
public final class TemplateUtils {
    public static final String assetBasePath =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/.dorratra/.New_Templates/templates";

    private TemplateUtils() {
    }

    /** The storage service's base address: the one setting the storage requests read, "dorratra.storage.url". */
    public static String storageBase() {
        return storagerequests.DownloadUrlRequest.BASE_URI.toString();
    }

    /** Address of a stored object, for loading it straight into a view. */
    public static String storageUrl(String path) {
        return storageBase() + "/b/sample-project.example/o/" + Uri.encode(path) + "?alt=media";
    }

    /** Address of a template's thumbnail: ("food", "food_", "3") gives templates/food/thumbs/food_3.png. */
    public static String getImageName(String category, String prefix, String number) {
        return storageUrl("templates/" + category + "/thumbs/" + prefix + number + ".png");
    }

    /** Local path below API 29: ("food/json", "food_3.json") gives <assetBasePath>/food/json/food_3.json. */
    public static String getFilePath(Context context, String folder, String fileName) {
        return assetBasePath + "/" + folder + "/" + fileName;
    }

    /** Storage path of the same file: ("food/json", "food_3.json") gives templates/food/json/food_3.json. */
    public static String getJsonPath(Context context, String folder, String fileName) {
        return "templates/" + folder + "/" + fileName;
    }
}
