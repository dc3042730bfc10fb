// Stand-in for androidx.compose.foundation.gestures.PressGestureScope: the receiver of press handlers; no press is delivered here.
package androidx.compose.foundation.gestures

interface PressGestureScope {
    suspend fun awaitRelease()
    suspend fun tryAwaitRelease(): Boolean
}
