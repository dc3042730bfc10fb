// Stand-in for Compose UI's dialog SideEffect lambda (P.d0_2): hands the latest dismiss callback, properties and direction to the dialog wrapper.
package P

class d0_2(
    private val dialog: Any?,
    private val onDismissRequest: () -> Unit,
    private val properties: Any?,
    private val layoutDirection: Any?,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        val d = dialog as? f1.p_2 ?: return
        d.onDismissRequest = onDismissRequest
        d.properties = properties
        d.layoutDirection = layoutDirection
    }
}
