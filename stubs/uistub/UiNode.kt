// Stand-in for the Compose UI layout node: one node of the screen as a plain tree (what a person sees or uses).
package uistub

class UiNode(var kind: String = "Node") {
    var text: String? = null
    var value: String? = null
    var modifier: Any? = null
    var policy: Any? = null
    var onClick: Any? = null
    var onLongClick: Any? = null
    var onValueChange: Any? = null
    var checked: Boolean? = null
    var selected: Boolean? = null
    var enabled: Boolean = true
    val children = ArrayList<UiNode>()

    /** On the root: the composition's slot table, where [remembered] looks up what the screens remember. */
    var compositionData: androidx.compose.runtime.tooling.CompositionData? = null

    /** The first remembered object of [type] in the composition (e.g. the navigation controller), or null. */
    fun <T> remembered(type: Class<T>): T? {
        fun walk(groups: Iterable<androidx.compose.runtime.tooling.CompositionGroup>): T? {
            for (g in groups) {
                for (d in g.data) if (type.isInstance(d)) return type.cast(d)
                walk(g.compositionGroups)?.let { return it }
            }
            return null
        }
        return compositionData?.let { walk(it.compositionGroups) }
    }

    /** The kind, from the node's own kind or, for a layout node, from its measure policy. */
    fun kindName(): String = if (kind == "Node" && policy != null) policy.toString() else kind

    fun contentDescription(): String? = Mods.find(modifier, "contentDescription") as String?
    fun testTag(): String? = Mods.find(modifier, "testTag") as String?
    fun click(): Any? = onClick ?: Mods.find(modifier, "onClick")
    fun longClick(): Any? = onLongClick ?: Mods.find(modifier, "onLongClick")
    fun valueChange(): Any? = onValueChange ?: Mods.find(modifier, "onValueChange")
    fun isEnabled(): Boolean = enabled && Mods.find(modifier, "disabled") == null
    fun isChecked(): Boolean? = checked ?: Mods.find(modifier, "checked") as Boolean?
    fun isSelected(): Boolean? = selected ?: Mods.find(modifier, "selected") as Boolean?
    /** The text field's keyboard action (Go, Done, Search), run by Screen.enter. */
    fun imeAction(): Any? = Mods.find(modifier, "imeAction")
    /** A window over the page (dialog, sheet, popup): a person touches only what is in it. */
    fun isOverlay(): Boolean = kind == "Dialog" || kind == "Sheet" || kind == "Popup"

    /** The clickable nodes in printed order; `click:#N` clicks the Nth (counted from 1). */
    fun clickables(): List<UiNode> = ArrayList<UiNode>().also { out -> walkAll { if (it.click() != null) out.add(it) } }

    /** The text fields in printed order; `type:@N=VALUE` types into the Nth (counted from 1), for a field with no label. */
    fun fields(): List<UiNode> = ArrayList<UiNode>().also { out -> walkAll { if (it.valueChange() != null) out.add(it) } }

    private fun walkAll(visit: (UiNode) -> Unit) {
        visit(this)
        children.forEach { it.walkAll(visit) }
    }

    /** The shown dialogs, sheets and popups, the last shown (the topmost) first. */
    fun overlays(): List<UiNode> {
        val out = ArrayList<UiNode>()
        fun walk(n: UiNode) {
            if (n !== this && n.isOverlay()) out.add(0, n)
            n.children.forEach { walk(it) }
        }
        walk(this)
        return out
    }

    /** Texts of this node and the nodes under it, e.g. a button's label. */
    fun allText(): String {
        val sb = StringBuilder()
        fun walk(n: UiNode) {
            n.text?.let { if (sb.isNotEmpty()) sb.append(' '); sb.append(it) }
            n.children.forEach { walk(it) }
        }
        walk(this)
        return sb.toString()
    }

    /** One line: kind, text, value, flags. */
    fun line(): String {
        val sb = StringBuilder(kindName())
        text?.let { sb.append(" \"").append(it).append('"') }
        value?.let { sb.append(" value=\"").append(it).append('"') }
        contentDescription()?.let { sb.append(" desc=\"").append(it).append('"') }
        testTag()?.let { sb.append(" tag=").append(it) }
        (Mods.find(modifier, "state") as String?)?.let { sb.append(" state=\"").append(it).append('"') }
        if (click() != null) sb.append(" [click]")
        if (longClick() != null) sb.append(" [long-click]")
        if (valueChange() != null) sb.append(" [edit]")
        isChecked()?.let { sb.append(if (it) " [checked]" else " [unchecked]") }
        if (isSelected() == true) sb.append(" [selected]")
        if (!isEnabled()) sb.append(" [disabled]")
        return sb.toString()
    }

    fun dump(): String {
        val sb = StringBuilder()
        var clickable = 0
        var field = 0
        fun walk(n: UiNode, depth: Int) {
            // Plain layout boxes with nothing to see are left out; their children move up.
            val plain = n.text == null && n.value == null && n.kind == "Node" && n.line() == n.kindName() && n !== this
            val d = if (plain) depth else depth + 1
            if (!plain) sb.append("  ".repeat(depth)).append(n.line())
            // clickable nodes are numbered (as clickables() counts them), so one without text can be clicked by `click:#N`
            if (n.click() != null) sb.append(" #").append(++clickable)
            if (n.valueChange() != null) sb.append(" @").append(++field)
            if (!plain) sb.append('\n')
            n.children.forEach { walk(it, d) }
        }
        walk(this, 0)
        return sb.toString()
    }

    /** All nodes whose text, value, content description or test tag equals [s] (or contains it). */
    fun findAll(s: String, exact: Boolean = true): List<UiNode> {
        val out = ArrayList<UiNode>()
        fun hit(x: String?) = x != null && (if (exact) x == s else x.contains(s))
        fun walk(n: UiNode) {
            if (hit(n.text) || hit(n.value) || hit(n.contentDescription()) || hit(n.testTag())) out.add(n)
            n.children.forEach { walk(it) }
        }
        walk(this)
        return out
    }

    /** The handler of [handlerNode]. */
    fun handlerFor(target: UiNode, pick: (UiNode) -> Any?): Any? = handlerNode(target, pick)?.let(pick)

    /** The nearest node on the way to [target] (itself included) that has a handler chosen by [pick]; not past a dialog or sheet, as the page behind it can't be touched. */
    fun handlerNode(target: UiNode, pick: (UiNode) -> Any?): UiNode? {
        val path = ArrayList<UiNode>()
        fun walk(n: UiNode): Boolean {
            path.add(n)
            if (n === target) return true
            for (c in n.children) if (walk(c)) return true
            path.removeAt(path.size - 1)
            return false
        }
        if (!walk(this)) return null
        for (n in path.asReversed()) {
            if (pick(n) != null) return n
            if (n.isOverlay()) return null
        }
        return null
    }

    override fun toString() = line()
}
