// Stand-in for Firebase Remote Config personalization internals (Firebase is not served here); only the members the app's merged classes call.
package inject;

public interface Provider {
    Object get();
}
