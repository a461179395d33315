// Stand-in for the IapConnector library's IapConnector (w holds its BillingService, o() returns it).
package jb;

import com.google.android.gms.internal.ads.yg0;

public class j {
    public final int kind;
    public yg0 w;

    public j(int kind, boolean unused) {
        this.kind = kind;
    }

    public yg0 o() {
        return w;
    }
}
