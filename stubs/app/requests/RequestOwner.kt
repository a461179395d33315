// Stand-in for AndroidX Privacy Sandbox ads: the TopicsManagerFutures implementation, whose manager
// (AdServices' TopicsManager) answers a topics request. No ad services run here.
package app.requests

import requestapi.Request

class RequestOwner(val manager: RequestManager)

interface RequestManager {
    suspend fun request(request: Request): Any?
}
