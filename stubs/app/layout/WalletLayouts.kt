// Stand-in for Compose foundation layout pieces under the names WalletScreens2 uses (Arrangement, Row/Box measure policies, Spacer, PaddingValues, window insets): nothing is measured.
package app.layout

import androidx.compose.foundation.layout.Arrangement

typealias InnerPadding = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}

/** A layout node's measure policy names its kind in the screen tree. */
object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any = "Row"
}

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = "Box"
}

/** Spacer(modifier): empty space, which the screen tree leaves out. */
object Spacers {
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) {}
}

/** WindowInsets.systemBars and friends: no window, so every inset is zero. */
class WindowInsetsHolder {
    val systemBars: InnerPadding = InnerPadding()
}

object InsetsHolders {
    private val holder = WindowInsetsHolder()
    @JvmStatic fun current(composer: Any?): WindowInsetsHolder = holder
}

object InsetsPadding {
    /** Modifier.windowInsetsPadding(insets): zero insets leave the modifier as it is. */
    @JvmStatic fun apply(modifier: app.modifier.UiModifier, insets: Any?): app.modifier.UiModifier = modifier
}
