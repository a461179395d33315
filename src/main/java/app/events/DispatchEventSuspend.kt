/*
 * Forwards the URI and input event to host.manager.event.
 */
package app.events

import android.net.Uri
import android.view.InputEvent

suspend fun DispatchEventSuspend(host: EventHost, uri: Uri, event: InputEvent) {
    host.manager.event(uri, event)
}
