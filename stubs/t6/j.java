// Stand-in for an unidentified library class (package t6); only the members the app's merged classes call.
package t6;

import callbacks.Supplier;

public class j {
    public void B(Supplier listener) {
        throw new UnsupportedOperationException();
    }
}
