// Stand-in for Compose UI's DialogLayout (f1.n_2): keeps the parent composition and the content state; c() marks it created.
package f1

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class n_2 {
    @JvmField var parent: CompositionContext? = null
    /** The dialog's content (a composable lambda). */
    @JvmField val k: MutableState<Any?> = mutableStateOf(null)
    /** Whether the content should be composed. */
    @JvmField var p = false
    @JvmField var created = false

    fun setParentCompositionContext(parent: CompositionContext?) {
        this.parent = parent
    }

    fun c() {
        created = true
    }

    fun d() {
        created = false
        parent = null
    }
}
