/*
 * A single-method callback that hands an int to onIndexChanged.
 */
package app.logo.listeners;

public interface IndexCallback {
   void onIndexChanged(int i);
}
