// Stand-in for Firebase Realtime Database's DatabaseException (not served here).
package errors;

public class InvalidPriorityException extends RuntimeException {
    public InvalidPriorityException(String message) {
        super(message);
    }
}
