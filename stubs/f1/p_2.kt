// Stand-in for Compose UI's DialogWrapper (f1.p_2): holds the dialog's layout and its current settings; no window is shown.
package f1

class p_2(
    @JvmField var onDismissRequest: () -> Unit,
    @JvmField var properties: Any?,
    @JvmField val view: Any?,
    @JvmField var layoutDirection: Any?,
    @JvmField val density: Any?,
    @JvmField val dialogId: java.util.UUID,
) {
    @JvmField val g = n_2()
    @JvmField var dismissed = false

    fun dismiss() {
        dismissed = true
        g.d()
    }
}
