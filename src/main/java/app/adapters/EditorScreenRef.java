package app.adapters;

/**
 * Marks the editor screen for the adapters and listeners that hold it as a plain reference.
 */
public interface EditorScreenRef {
}
