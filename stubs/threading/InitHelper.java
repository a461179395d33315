// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package threading;

public class InitHelper {
    public static void ensureInitialized() {
        throw new UnsupportedOperationException();
    }
}
