// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package completion;

public interface ResultSink {
    void setResult(Object p0);
    void setException(Exception p0);
}
