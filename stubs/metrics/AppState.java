// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package metrics;

public class AppState {
}
