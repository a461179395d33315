// Stand-in for Firebase Storage's ExponentialBackoffSender: sends one network request.
package sender;

import storagerequests.DownloadUrlRequest;

public interface RequestSender {
    void send(DownloadUrlRequest request, boolean closeConnection);
}
