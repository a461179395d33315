// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package mediation;

import adresult.LoadError;

public interface LoadCallback {
    void onAdFailedToLoad(LoadError p0);
}
