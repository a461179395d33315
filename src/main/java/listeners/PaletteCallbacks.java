package listeners;

/**
 * The owner of a CustomPaletteView (a LogoControlsView), which receives the colours picked
 * there through PaletteColorListener.
 */
public interface PaletteCallbacks {
}
