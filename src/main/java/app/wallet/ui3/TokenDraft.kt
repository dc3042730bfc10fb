package app.wallet.ui3

/**
 * A checked token transfer (TransferCoroutine builds it): the checksummed recipient, its display
 * name, and the amount as the user typed it, in the token's whole units.
 */
data class TokenDraft(
    val to: String,
    val toName: String,
    val humanAmount: String,
)
