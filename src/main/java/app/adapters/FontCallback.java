package app.adapters;

/**
 * Receives the font list's taps (FontListAdapter.callback); the editor screen implements it.
 */
public interface FontCallback {
}
