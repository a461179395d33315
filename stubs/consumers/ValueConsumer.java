// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package consumers;

public interface ValueConsumer {
    void accept(Object p0);
}
