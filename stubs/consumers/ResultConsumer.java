// Stand-in for AndroidX core internals under the decompiler's names; only the members the app's merged classes call.
package consumers;

public interface ResultConsumer {
    void accept(Object p0);
}
