// Stand-in for Material's BackCallbackDelegate on API 34 (with back-progress events).
package backpress;

public class Api34BackCallback extends Api33BackCallback {
}
