// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package adloader;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(Object p0) throws RemoteException;
}
