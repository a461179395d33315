/*
 * Completion callback with two modes. Mode 0 treats the context as SplashActivity and the payload
 * as a remote config; from its update_versions JSON it decides whether to show an update dialog or
 * go on to the main screen. Any other mode hands the payload Intent to an EnhancedIntentService.
 * In mode 0 nothing happens unless task.q() is true; when it is false, no dialog or navigation
 * method is called.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import com.melbetia.dorratra.activities.SplashActivity;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class UpdateCheckListener implements z8.c_2 {
    public final ContextWrapper context;
    public final Object payload;
    public final int mode;

    public UpdateCheckListener(ContextWrapper context, Object payload, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void a(z8.h_2 task) {
        Object payload = this.payload;
        ContextWrapper context = this.context;
        switch (mode) {
            case 0:
                int code = SplashActivity.DEFAULT_VALUE;
                SplashActivity activity = (SplashActivity) context;
                yc.b_2 remoteConfig = (yc.b_2) payload;
                if (task.q()) {
                    try {
                        // When c() returns false the JSON is not parsed, and the splash goes on as
                        // if the build were already current.
                        boolean remoteData = remoteConfig.c();
                        Log.e("error", String.valueOf(remoteConfig.c()));
                        String remoteVersion = remoteConfig.e("update_versions");
                        if (remoteData) {
                            // The value must be an object holding a version object, which in turn
                            // holds an equal array and a less integer; anything else throws and is
                            // handled by the catch below.
                            JsonObject version = new JsonParser().parse(remoteVersion).getAsJsonObject().getAsJsonObject("version");
                            JsonArray equalArray = version.getAsJsonArray("equal");
                            int lessArray = version.get("less").getAsInt();
                            int equalSize = equalArray.size();
                            // An update is needed when this build's code appears in equal or is
                            // below less; for example, equal [33, 35] matches, and less 36 also
                            // triggers because 35 < 36, while less 35 does not.
                            boolean isUpdate = false;
                            // 35 is this build's version code
                            for (int i = 0; i < equalSize; i++) {
                                if (equalArray.get(i).getAsInt() == 35) {
                                    isUpdate = true;
                                    break;
                                }
                            }
                            Log.e("packageVersion", 35 + "");
                            if (35 < lessArray) {
                                isUpdate = true;
                            }
                            String remoteUpdateType = remoteConfig.e("update_type");
                            if (isUpdate) {
                                // When update_type equals "normal", ignoring case, the
                                // required dialog is shown; any other value shows the optional
                                // one.
                                if (kotlin.text.StringsKt.equals(remoteUpdateType, "normal", true)) {
                                    activity.showUpdateRequiredDialog();
                                } else {
                                    activity.showUpdateDialog();
                                }
                            } else {
                                Log.e("error", "updateUI: already latest");
                                activity.openMainAfterDelay();
                            }
                        } else {
                            Log.e("error", "updateUI: already latest");
                            activity.openMainAfterDelay();
                        }
                    } catch (Exception e) {
                        // Any parse or lookup failure, such as a missing key or a non-numeric
                        // entry, falls back to opening the main screen so startup is not blocked.
                        Log.e("error", "updateUI: failed by error");
                        e.printStackTrace();
                        activity.openMainAfterDelay();
                    }
                }
                break;
            default: {
                // Other modes assume the context is an EnhancedIntentService and the payload an
                // Intent; any other types throw ClassCastException.
                int i = EnhancedIntentService.A;
                ((EnhancedIntentService) context).a((Intent) payload);
                break;
            }
        }
    }
}
