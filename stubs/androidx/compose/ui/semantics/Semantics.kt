// Stand-in for androidx.compose.ui.semantics (semantics modifier, contentDescription, role): the block runs at once and its description is kept on the modifier.
@file:JvmName("SemanticsStandIn")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/**
 * mergeDescendants is ignored here; Compose merges child semantics when it is true.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    uistub.Ui.semantics(this, properties)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("semantics are write-only here")
    set(value) {
        uistub.Ui.describe(this, value)
    }

var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException("semantics are write-only here")
    set(value) {
        uistub.Ui.select(this, value)
    }

@JvmInline
value class Role private constructor(private val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

/**
 * The role is dropped here; Compose records it.
 */
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("semantics are write-only here")
    set(value) {}
