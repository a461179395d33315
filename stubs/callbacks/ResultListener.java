// Stand-in for Play Billing library internals (Play Billing is not served here); only the members the app's merged classes call.
package callbacks;

import app.dispatch.ResultStatus;

public interface ResultListener {
    void onResult(ResultStatus p0, String p1);
}
