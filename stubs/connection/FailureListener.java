// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package connection;

import status.ConnectionStatus;

public interface FailureListener {
    void onConnectionFailed(ConnectionStatus p0);
}
