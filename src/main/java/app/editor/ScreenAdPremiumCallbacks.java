/*
 * Serves the editor screen in two roles. As a premium prompt it shows an interstitial ad or a
 * refusal toast, and opens the premium screen with request code 2020, as the flags ask. As an
 * index listener it sets the current text's font size from the new index.
 */
package app.editor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.melbetia.dorratra.activities.NewPremium;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import ads.InterstitialAdsHelper;
import app.logo.listeners.IndexCallback;
import premium.TemplateItem;
import kotlin.jvm.internal.Intrinsics;

// Shows an ad or opens the premium screen, and changes the font size of the current text.
public final class ScreenAdPremiumCallbacks implements TemplateItem, IndexCallback {
    public final EditorScreen screen;
    public ScreenAdPremiumCallbacks(EditorScreen screen) { this.screen = screen; }

    @Override
    public void showAdOrPremium(boolean needAd, boolean needPremium) {
        EditorScreen mutableState = screen;
        if (needAd) {
            mutableState.getClass();
            if (InterstitialAdsHelper.isReady()) {
                InterstitialAdsHelper.show(mutableState, mutableState, new ActionTask(mutableState, 0));
            } else {
                Toast.makeText(mutableState, "Ad Not Available please try again", Toast.LENGTH_SHORT).show();
            }
        }
        // The flags are independent, so both can act in one call.
        if (needPremium) {
            mutableState.startActivityForResult(new Intent(mutableState, NewPremium.class), 2020);
        }
    }

    @Override
    public void onIndexChanged(int seekIndex) {
        // If there is no current text, checkNotNull throws and the catch prints the error, so the
        // index change is ignored rather than crashing.
        try {
            EditorScreen mutableState = screen;
            EditText currentEditText = mutableState.currentEditText;
            Intrinsics.checkNotNull(currentEditText);
            mutableState.changeFontSize(seekIndex, currentEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
