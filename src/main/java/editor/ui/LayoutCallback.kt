package editor.ui

/**
 * Marks the editor screen for the layout listeners and template tasks that hand it on.
 */
interface LayoutCallback
