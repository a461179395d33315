// Stand-in for Material's BackCallbackDelegate on API 33 (registers an OnBackInvokedCallback).
package backpress;

public class Api33BackCallback {
}
