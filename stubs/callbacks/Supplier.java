// Stand-in for an unidentified library callback; only the members the app's merged classes call.
package callbacks;

public class Supplier {
    public Supplier(Object owner, int kind) {
    }
}
