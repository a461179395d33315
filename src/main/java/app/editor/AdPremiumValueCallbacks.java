/*
 * Serves the editor screen in two roles. As a premium prompt it can show an interstitial ad, open
 * the premium screen, or do both. As a value listener it rotates whichever text is current when
 * the value changes. Each call works through the screen given at construction.
 */
package app.editor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.melbetia.dorratra.activities.NewPremium;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import ads.InterstitialAdsHelper;
import app.logo.listeners.ValueCallback;
import premium.TemplateItem;

// Shows an ad or opens the premium screen, and rotates the current text.
public final class AdPremiumValueCallbacks implements TemplateItem, ValueCallback {
    public final EditorScreen screen;

    public AdPremiumValueCallbacks(EditorScreen mutableState) {
        this.screen = mutableState;
    }

    @Override
    public void showAdOrPremium(boolean startFace, boolean deviceCallback) {
        EditorScreen mutableState = this.screen;
        // The two flags are checked separately, so passing both either shows the ad or its refusal
        // toast and then still opens the premium screen.
        if (startFace) {
            mutableState.getClass();
            if (InterstitialAdsHelper.isReady()) {
                InterstitialAdsHelper.show(mutableState, mutableState, new ActionTask(mutableState, 0));
            } else {
                Toast.makeText(mutableState, "Ad Not Available please try again", Toast.LENGTH_SHORT).show();
            }
        }
        if (deviceCallback) {
            mutableState.startActivityForResult(new Intent(mutableState, NewPremium.class), 2020);
        }
    }

    @Override
    public void onValueChanged(int newVal) {
        EditorScreen mutableState = this.screen;
        EditText editText = mutableState.currentEditText;
        mutableState.changeRotation(newVal, editText);
    }
}
