package app.adapters;

/**
 * Receives the text-shadow list's taps (ShadowAdapter.callback); the editor screen implements it.
 */
public interface EditorCallback {
}
