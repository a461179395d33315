// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package consumer;

public interface ResultConsumer {
    void accept(Object p0);
}
