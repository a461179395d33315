// Stand-in for the Mobile Ads mediation test suite: the result of loading the suite's configuration.
package suite;

import java.util.ArrayList;
import java.util.List;

public class SuiteResult {
    public final List<Object> items = new ArrayList<>();
}
