package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.melredex.ComposeComponentsKt

/**
 * The bottom inset the navigation shell provides through ComposeComponentsKt.LocalBottomInset, read as a Dp.
 * The shell's Java side boxes it as b1.f_2, so this reads that one local and unboxes it.
 */
object LocalBottomInset {
    val current: Dp
        @Composable
        @ReadOnlyComposable
        get() = (ComposeComponentsKt.LocalBottomInset.real.current as b1.f_2).a
}
