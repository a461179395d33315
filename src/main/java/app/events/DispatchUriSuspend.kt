/*
 * Forwards the URI to host.manager.dispatch and returns nothing.
 */
package app.events

import android.net.Uri

suspend fun DispatchUriSuspend(host: EventHost, uri: Uri) {
    host.manager.dispatch(uri)
}
