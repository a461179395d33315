// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package adresult;

public class LoadError {
    public int code;
    public Object message;
    public Object domain;
    public Object toInternal() {
        throw new UnsupportedOperationException();
    }
}
