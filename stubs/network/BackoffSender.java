// Stand-in for Firebase Storage's ExponentialBackoffSender: one try, no retries, no tokens.
package network;

import android.content.Context;

import sender.RequestSender;
import storagerequests.DownloadUrlRequest;

/**
 * Calls perform once, unlike Firebase Storage's sender, which retries until maxRetryMillis runs
 * out; closeConnection goes unused.
 */
public class BackoffSender implements RequestSender {
    public static final Object sharedState = new Object();

    public final Context context;
    public final Object appCheck;
    public final long maxRetryMillis;

    public BackoffSender(Context context, Object appCheck, long maxRetryMillis) {
        this.context = context;
        this.appCheck = appCheck;
        this.maxRetryMillis = maxRetryMillis;
    }

    @Override
    public void send(DownloadUrlRequest request, boolean closeConnection) {
        request.perform();
    }
}
