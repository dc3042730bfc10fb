/*
 * Waits for the first ready handle, closes it, then passes its state to the collector once. It
 * then waits for a release on the main pass.
 */
package app.session

import app.event.Event
import app.gesture.EventPass
import app.gesture.Session
import app.gesture.SessionHandle
import app.input.awaitRelease
import app.util.awaitFirstReady

suspend fun Session.collectSessionEvent(collector: (Event) -> Unit) {
    val handle: SessionHandle = awaitFirstReady()
    handle.close()
    val currentState = Event(handle.state)
    collector(currentState)
    awaitRelease(EventPass.Main)?.close()
}
