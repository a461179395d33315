package app.adapters;

/**
 * Receives the bottom menu's taps (BottomControlAdapter.listener); the editor screen implements it.
 */
public interface ControlListener {
}
