// Stand-in for androidx.compose.ui.input.pointer (pointer events the app's gesture code reads): no gestures are delivered here, so these are only the shapes of the events.
@file:JvmName("PointerInputStandIn")
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val id: Long, val pressed: Boolean, val previousPressed: Boolean, var isConsumed: Boolean = false) {
    fun consume() {
        isConsumed = true
    }
}

/** Which mouse buttons are down, as Android's MotionEvent button state bits. */
@JvmInline
value class PointerButtons(val packedValue: Int)

val PointerButtons.isSecondaryPressed: Boolean get() = packedValue and 2 != 0

class PointerEvent(val changes: List<PointerInputChange>, val buttons: PointerButtons = PointerButtons(0))

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
