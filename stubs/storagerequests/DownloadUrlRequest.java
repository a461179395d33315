// Stand-in for Firebase Storage's download-URL request: GET <base>/b/<bucket>/o/<path> answers the
// object's metadata, whose "downloadTokens" the caller reads. The base address is the setting
// BASE_URI: system property "dorratra.storage.url", read once, default the stand-in server
// (standin.StorageServer) on this machine's port 8089; nothing reaches the real service.
package storagerequests;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import platform.PlatformApp;
import support.StorageLocation;

public class DownloadUrlRequest {
    public static final Uri BASE_URI = Uri.parse(System.getProperty("dorratra.storage.url", "http://127.0.0.1:8089/v0"));

    public final StorageLocation location;
    public final PlatformApp app;
    public int resultCode;
    public String responseBody;
    public IOException exception;

    public DownloadUrlRequest(StorageLocation location, PlatformApp app, int unused) {
        this.location = location;
        this.app = app;
    }

    /** The object's address under BASE_URI, as the service names it. */
    public static URL objectUrl(Uri gsUri, boolean media) throws IOException {
        String path = gsUri.getPath() == null ? "" : gsUri.getPath().replaceAll("^/+", "");
        Uri.Builder builder = BASE_URI.buildUpon().appendPath("b").appendEncodedPath(gsUri.getAuthority()).appendPath("o").appendPath(path);
        if (media) {
            builder.appendQueryParameter("alt", "media");
        }
        return new URL(builder.build().toString());
    }

    public void perform() {
        try {
            HttpURLConnection connection = (HttpURLConnection) objectUrl(location.uri, false).openConnection();
            resultCode = connection.getResponseCode();
            InputStream in = resultCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream body = in) {
                    body.transferTo(out);
                }
            }
            responseBody = out.toString(StandardCharsets.UTF_8.name());
            connection.disconnect();
        } catch (IOException e) {
            exception = e;
        }
    }

    public boolean isSuccessful() {
        return exception == null && resultCode >= 200 && resultCode < 300;
    }
}
