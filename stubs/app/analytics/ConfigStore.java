// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import collections.KeyedMap;
import java.util.Map;

public class ConfigStore {
    public KeyedMap configs;
    public Map engines;
}
