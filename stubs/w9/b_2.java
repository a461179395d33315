// Stand-in for an unidentified library class (package w9); only the members the app's merged classes call.
package w9;

public class b_2 {
}
