// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package banner;

import android.content.Context;
import android.webkit.WebView;

public class BannerAdLoader {
    public WebView webView;
    public Context context;
}
