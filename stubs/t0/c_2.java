// Stand-in for AndroidX sqlite's FrameworkSQLiteOpenHelper database holder: w the cached wrapper.
package t0;

public class c_2 {
    public Object w;
}
