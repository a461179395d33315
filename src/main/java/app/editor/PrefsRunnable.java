/*
 * Runnable with two jobs picked by mode. Mode 0 sets the double-tap flag in shared preferences,
 * writing only while it is still false. Any other mode hides the screen's bottom bar.
 */
package app.editor;

import android.content.SharedPreferences;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 stores that a double tap has happened; any other mode hides the bottom bar.
public final class PrefsRunnable implements Runnable {
    public final int mode;
    public final EditorScreen screen;

    public PrefsRunnable(EditorScreen mutableState, int mode) {
        this.mode = mode;
        this.screen = mutableState;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:{
                EditorScreen mutableState = this.screen;
                Intrinsics.checkNotNullParameter(mutableState, "$this_addTextTemplates");
                // getClass() only forces a null check on cacheHelper; the flag itself comes from
                // the static preferences field.
                mutableState.cacheHelper.getClass();
                SharedPreferences prefs = com.bumptech.glide.Prefs.preferences;
                // The static preferences must be set up before this runs; otherwise a
                // RuntimeException is thrown instead of a default being read.
                if (prefs == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                if (!prefs.getBoolean("IS_DOUBLE_TAPPED", false)) {
                    prefs = com.bumptech.glide.Prefs.preferences;
                    if (prefs == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("IS_DOUBLE_TAPPED", true);
                    // apply() writes in the background without waiting, and the check above limits
                    // the write to when the flag is still false.
                    editor.apply();
                }
                return;
            }

            default:{
                screen.getBinding().bottomBar.setVisibility(8);
                return;
            }
        }

    }
}
