// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class mn {
    public void t2(Object p0) throws RemoteException {
        throw new UnsupportedOperationException();
    }
    public void j1(int p0, String p1) throws RemoteException {
        throw new UnsupportedOperationException();
    }
    public void C(int p0) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /** The mediation listener's ad-closed call; no ad is ever shown here. */
    public void r() throws RemoteException {
    }

    /** The mediation listener's ad-opened call; no ad is ever shown here. */
    public void c() throws RemoteException {
    }
}
