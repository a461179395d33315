// Stand-in for Glide's Preconditions.checkNotNull(value, message).
package streams;

/**
 * Returns value, or throws NullPointerException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
