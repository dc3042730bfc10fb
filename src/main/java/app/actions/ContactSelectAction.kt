package app.actions

/** The send screen's contact pick: the picker hands the contact's address (ActionDispatcher kind 1), which becomes the recipient, and closes. */
class ContactSelectAction(
    private val recipient: androidx.compose.runtime.MutableState<Any?>,
    private val shown: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(address: Any?) {
        recipient.value = address as String
        shown.value = false
    }
}
