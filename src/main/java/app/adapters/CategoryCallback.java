package app.adapters;

/**
 * Receives the text-tool slider's taps (TemplateAdapter.listener); the editor screen implements it.
 */
public interface CategoryCallback {
}
