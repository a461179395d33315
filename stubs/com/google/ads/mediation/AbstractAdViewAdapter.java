// Stand-in for Google Mobile Ads: the AdMob mediation adapter base (no ads are mediated here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
