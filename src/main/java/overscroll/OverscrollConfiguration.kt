/*
 * A value holder for a glow colour and a draw padding, with default values for both, and equals,
 * hashCode and toString over both fields.
 */
package overscroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclass instances never compare equal.
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * The hash is 31*h(glowColor) + h(drawPadding). Equal configurations therefore hash equally.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
