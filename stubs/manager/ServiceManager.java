// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package manager;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceManager {
    public AtomicBoolean drawn;
    public static ServiceManager getInstance() {
        throw new UnsupportedOperationException();
    }
}
