// Stand-in for an unidentified library class (package s6); only the members the app's merged classes call.
package s6;

public class j {
    public Object d;
}
