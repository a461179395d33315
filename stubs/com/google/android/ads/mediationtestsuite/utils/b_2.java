// Stand-in for the Mobile Ads mediation test suite: the error a suite listener is told of.
package com.google.android.ads.mediationtestsuite.utils;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
