// Stand-in for an unidentified library class (package cc); only the members the app's merged classes call.
package cc;

public class d_2 {
    public void b(boolean value) {
        throw new UnsupportedOperationException();
    }
}
