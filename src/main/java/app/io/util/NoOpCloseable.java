/*
 * Shared Closeable instance whose close() does nothing, for callers that need some Closeable to
 * release.
 */
package app.io.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {
    }
}
