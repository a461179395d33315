package billing;

/**
 * Registered with the billing connector; ConnectionStatusRunnable runs the connection callbacks
 * once for each of these.
 */
public final class ConnectionObserver {
}
