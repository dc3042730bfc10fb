// Stand-in for the Compose runtime's slot writer (internal in the runtime jar): a cursor over groups kept as end indexes and node flags, walking out of nested groups.
package androidx.compose.runtime

class SlotWriter(private val groupEnds: IntArray, private val nodes: BooleanArray, openGroups: IntArray) {
    private val open = ArrayDeque(openGroups.toList())
    var currentGroup: Int = open.lastOrNull() ?: 0
        private set

    /** The innermost open group, 0 at the root. */
    val parent: Int get() = open.lastOrNull() ?: 0
    val currentGroupEnd: Int get() = groupEnds[parent]

    fun isNode(index: Int): Boolean = nodes[index]

    fun skipToGroupEnd() {
        currentGroup = currentGroupEnd
    }

    fun endGroup() {
        val closed = open.removeLastOrNull() ?: return
        currentGroup = groupEnds[closed]
    }
}
