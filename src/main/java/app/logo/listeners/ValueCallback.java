package app.logo.listeners;

/**
 * A single-method callback that hands an int to onValueChanged.
 */
public interface ValueCallback {
   void onValueChanged(int i);
}
