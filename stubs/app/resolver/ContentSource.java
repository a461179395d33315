// Stand-in for the content provider source a resolver holder reads (Glide's MediaStore thumbnail fetcher).
package app.resolver;

import android.net.Uri;

public interface ContentSource {
    Uri getUri();
}
