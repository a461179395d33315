// Stand-in for Volley internals (Volley is not served here); only the members the app's merged classes call.
package requests;

public interface FailureListener {
    void onFailure(RequestError p0);
}
