package app.wallet.ui3

import app.chain.EnsResolver

/**
 * Reads what the user pasted or scanned as a recipient: a plain or `scheme:`-prefixed 0x address
 * (query and `@chain` parts dropped), or a name the resolver accepts; null for anything else.
 */
object PaymentUriParser {
    private val addressPattern = Regex("^0x[0-9a-fA-F]{40}$")

    fun parseRecipient(raw: String): RecipientCandidate? {
        var body = raw.trim()
        if (body.isEmpty()) return null
        val colon = body.indexOf(':')
        if (colon > 0 && !body.startsWith("0x")) body = body.substring(colon + 1).removePrefix("//")
        body = body.substringBefore('?').substringBefore('@').trim().trimEnd('/')
        if (addressPattern.matches(body)) return RecipientCandidate(body, false)
        return EnsResolver.normalizeName(body)?.let { RecipientCandidate(body, true) }
    }
}
