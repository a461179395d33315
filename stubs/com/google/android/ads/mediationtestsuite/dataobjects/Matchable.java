// Stand-in for the Mobile Ads mediation test suite: Matchable (b tells whether an item matches a search).
package com.google.android.ads.mediationtestsuite.dataobjects;

public interface Matchable {
    boolean b(CharSequence query);
}
