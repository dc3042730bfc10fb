// Stands in for androidx.compose.ui.unit.IntOffset: an offset in whole pixels, the value slide transitions animate.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)
