package listeners

/**
 * Marks the screen that LogoControlsView reports its size and opacity changes to (the editor).
 */
interface ControlsCallback
