// Stand-in for the EasyPrefs library's Prefs (not served here), under the name the code gives it:
// the shared-preferences holder the app builds once (Builder.setContext().build()).
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Unlike EasyPrefs, whose build() opens the file named by setPrefsName plus "_preferences" when
 * the default is asked for, this stub always opens the app's default shared preferences in that
 * case and ignores the name.
 */
public final class Prefs {
    public static SharedPreferences preferences;

    private Prefs() {
    }

    public static final class Builder {
        private Context context;
        private String name;
        private int mode = ContextWrapper.MODE_PRIVATE;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
            }
            preferences = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name == null ? context.getPackageName() : name, mode);
        }
    }
}
