// Stand-in for Compose UI's dialog content lambda (P.c_2): composes the content the state currently holds.
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class c_2(private val content: State<Any?>, private val id: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content.value as? (Composer, Int) -> Unit)?.invoke(composer, changed)
    }
}
