// Stand-in for the Mobile Ads mediation test suite: the search screen.
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;

public class ConfigurationItemsSearchActivity extends Activity {
}
