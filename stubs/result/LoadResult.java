// Stand-in for AndroidX core internals under the decompiler's names; only the members the app's merged classes call.
package result;

public class LoadResult {
    public int status;
    public Object value;
}
