/*
 * Returns whatever host.manager.action() produces, unchanged.
 */
package app.events

suspend fun InvokeActionSuspend(host: EventHost): Any? = host.manager.action()
