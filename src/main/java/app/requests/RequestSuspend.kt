/*
 * Passes the request to owner.manager.request and returns its result unchanged.
 */
package app.requests

import requestapi.Request

suspend fun RequestSuspend(owner: RequestOwner, request: Request): Any? = owner.manager.request(request)
