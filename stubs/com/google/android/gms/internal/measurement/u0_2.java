// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class u0_2 {
    public void Z(Bundle p0) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
