// Stand-in for androidx.compose.ui.input.key (Key, KeyEventType): the key codes of Android key events.
@file:JvmName("KeyInputStandIn")
package androidx.compose.ui.input.key

/** A key by its code; Key(nativeKeyCode) shifts the Android code into the upper 32 bits. */
@JvmInline
value class Key(val keyCode: Long)

fun Key(nativeKeyCode: Int): Key = Key(nativeKeyCode.toLong() shl 32)

enum class KeyEventType { Unknown, KeyUp, KeyDown }
