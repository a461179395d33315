// Stand-in for a Volley StringRequest (Volley is not on this build's class path): a GET of url.
package d4;

public class e_2 {
    public final String url;
    public final Object listener;
    public final Object errorListener;

    public e_2(String url, Object listener, Object errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
