// Stand-in for Play Billing: the proxy activity that hands a store dialog's result back (R is its receiver).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver R;
}
