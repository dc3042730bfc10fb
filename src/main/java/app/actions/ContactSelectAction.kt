package app.actions

import io.melredex.wallet.wallet.Contact

/** The send screen's contact pick: the contact's address becomes the recipient and the picker closes. */
class ContactSelectAction(
    private val recipient: androidx.compose.runtime.MutableState<Any?>,
    private val shown: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(contact: Any?) {
        recipient.value = (contact as Contact).address
        shown.value = false
    }
}
