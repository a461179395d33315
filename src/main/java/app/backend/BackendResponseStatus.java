package app.backend;

/** Possible states of a backend response. */
public enum BackendResponseStatus {
    /** Request has succeeded. */
    OK,

    /** Request has failed, but a later one may succeed. */
    TRANSIENT_ERROR,

    /** Request has failed and shouldn't be retried. */
    FATAL_ERROR,
    /**
     * Declaration order fixes ordinal values, so new constants go after this one.
     */
    INVALID_PAYLOAD;
}
