package common;

/**
 * Editor state shared by the ruler and nudge arrow listeners.
 */
public final class Globals {
    /** The arrow last touched: 1 the forward (right) arrow, 2 the backward (left) one. */
    public static int pressedArrow;

    private Globals() {
    }
}
