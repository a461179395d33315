// Stand-in for Firebase Remote Config personalization internals (Firebase is not served here); only the members the app's merged classes call.
package configdata;

import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject personalization;
    public JSONObject values;
}
