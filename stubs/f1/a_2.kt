// Stand-in for Compose UI's dialog DisposableEffect lambda (f1.a_2): dismisses the dialog wrapper when it leaves the composition.
package f1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class a_2(private val dialog: Any?, private val id: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { (dialog as? p_2)?.dismiss() }
}
