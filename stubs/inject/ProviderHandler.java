// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider p0);
}
