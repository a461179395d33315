// Stand-in for the Mobile Ads mediation test suite: the callback told when the app is not a debuggable build.
package callbacks;

public interface Version {
    void reportNonDebuggableBuild(ErrorInfo error);
}
