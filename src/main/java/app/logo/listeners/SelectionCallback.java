/*
 * A single-method callback that hands an int to onSelectionChanged.
 */
package app.logo.listeners;

public interface SelectionCallback {
   void onSelectionChanged(int i);
}
