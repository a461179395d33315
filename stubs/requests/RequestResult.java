// Stand-in for Volley internals (Volley is not served here); only the members the app's merged classes call.
package requests;

public class RequestResult {
    public RequestError error;
    public Object result;
    public boolean intermediate;
}
