// Stand-in for Firebase Remote Config personalization internals (Firebase is not served here); only the members the app's merged classes call.
package shared;

public class PersonalizationState {
    public Object analyticsProvider;
    public Object assignments;
}
