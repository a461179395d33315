// Stand-in for AndroidX Privacy Sandbox ads: the MeasurementManagerFutures implementation, whose manager
// (AdServices' MeasurementManager) registers sources and triggers. No ad services run here.
package app.events

import android.net.Uri
import android.view.InputEvent

class EventHost(val manager: EventManager)

interface EventManager {
    suspend fun event(uri: Uri, event: InputEvent)

    suspend fun dispatch(uri: Uri)

    suspend fun action(): Any?
}
