/*
 * Declares two callbacks, one taking a b_2 error and one taking a SuiteResult.
 */
package app.ui.strings;

import com.google.android.ads.mediationtestsuite.utils.b_2;

import suite.SuiteResult;

public interface SuiteListener {
    void onSuiteError(b_2 error);

    void onSuiteResult(SuiteResult result);
}
