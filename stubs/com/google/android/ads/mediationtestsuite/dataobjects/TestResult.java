// Stand-in for the Mobile Ads mediation test suite: TestResult of an ad load.
package com.google.android.ads.mediationtestsuite.dataobjects;

public enum TestResult {
    UNTESTED, SUCCESS, FAILURE_NO_FILL, FAILURE_INTERNAL_ERROR
}
