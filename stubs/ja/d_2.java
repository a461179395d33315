// Stand-in for Material Components internals: TextInputLayout end-icon delegate; only the members the app's merged classes call.
package ja;

public class d_2 {
    public void t(boolean visible) {
        throw new UnsupportedOperationException();
    }
}
