// Stand-in for Google Mobile Ads: the mediation event listener that forwards an adapter's events (w the remote listener).
package com.google.android.gms.internal.ads;

import mediationevents.MediationEventListener;

public class xn0 implements MediationEventListener {
    public Object w;
}
