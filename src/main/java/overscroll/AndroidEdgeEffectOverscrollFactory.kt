/*
 * Holds a Context, a Density, a glow colour and a draw padding, with equals and hashCode by value
 * over all four. Two instances built from equal inputs therefore compare equal and hash the same.
 */
package overscroll

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class AndroidEdgeEffectOverscrollFactory(
    val context: Context,
    val density: Density,
    val glowColor: Color,
    val drawPadding: PaddingValues,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null and subclass instances are never equal.
        if (javaClass != other?.javaClass) return false

        other as AndroidEdgeEffectOverscrollFactory

        if (context != other.context) return false
        if (density != other.density) return false
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is folded as ((h(context)*31 + h(density))*31 + h(glow))*31 + h(padding), which
        // keeps it consistent with equals.
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }
}
