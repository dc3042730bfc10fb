package app.foundation

/** The shared idle value a reset stores. */
class IdleState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = IdleState()
    }
}

/** Something whose current state value a reset replaces. */
open class StateHolder(@JvmField val state: androidx.compose.runtime.MutableState<Any?>)
