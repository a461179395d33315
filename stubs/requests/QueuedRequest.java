// Stand-in for Volley internals (Volley is not served here); only the members the app's merged classes call.
package requests;

public class QueuedRequest {
    public Object lock;
    public FailureListener errorListener;
    public void markDelivered() {
        throw new UnsupportedOperationException();
    }
    public void deliverResponse(Object p0) {
        throw new UnsupportedOperationException();
    }
    public void addMarker(String p0) {
        throw new UnsupportedOperationException();
    }
    public void finish(String p0) {
        throw new UnsupportedOperationException();
    }
}
