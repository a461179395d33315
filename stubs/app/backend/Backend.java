// Stand-in for Google datatransport's TransportBackend: sends a batch of events. No collector is
// reachable here, so each batch is dropped and the answer is OK (nothing to retry).
package app.backend;

public class Backend {
    public final String name;

    public Backend(String name) {
        this.name = name;
    }

    public BackendResponse send(Iterable<?> events) {
        return new BackendResponse(BackendResponseStatus.OK, -1L);
    }
}
