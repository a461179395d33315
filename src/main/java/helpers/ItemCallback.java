package helpers;

import android.util.Log;

/**
 * Told which background category was tapped in the backgrounds panel's category strip (kind 6).
 * The panel's grid holds one numbered set of backgrounds, so the choice is only logged.
 */
public final class ItemCallback {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    public void onCategorySelected(String value) {
        Log.d("Backgrounds", "category " + value + " (kind " + this.kind + ")");
    }
}
