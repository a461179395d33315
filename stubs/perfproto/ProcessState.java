// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package perfproto;

public enum ProcessState {
    FOREGROUND_BACKGROUND;
}
