// Stand-in for Compose foundation's selection handle pieces (N.m_2, l_2, e_2, c_2, B_2, i_2): handles are not drawn here.
package N

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Where a handle points (packed offset). */
interface m_2 {
    fun a(): Long
}

/** The handle popup's position provider: reference point and offset provider. */
class l_2(@JvmField val alignment: Any?, @JvmField val provider: m_2)

/** The handle's semantics: nothing is recorded. */
class e_2(@JvmField val provider: m_2, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** The handle's content: composes nothing. */
class c_2(
    @JvmField val viewConfiguration: Any?,
    @JvmField val minTouchTargetSize: Any?,
    @JvmField val isLeft: Boolean,
    @JvmField val modifier: Any?,
    @JvmField val provider: m_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** Handle width and height in dp. */
object B_2 {
    @JvmField val a: Float = 25f
    @JvmField val b: Float = 25f
}

/** The handle's drawing: nothing is drawn. */
class i_2(@JvmField val iconVisible: () -> Boolean, @JvmField val isStartHandle: Boolean)
