// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package app.dispatch;

public class ListenerHolder {
    public Object listener;
}
