package app.wallet.ui3

/** Reads the payee name a pasted payment link carries next to its address. */
object ClipboardParser {
    // BIP21-style links name the payee in `label=`; some wallets write `name=`.
    private val namePattern = Regex("[?&](?:label|name)=([^&#]*)", RegexOption.IGNORE_CASE)

    /** The decoded name, or null when the text carries none. */
    fun parseName(text: String): String? {
        val raw = namePattern.find(text)?.groupValues?.get(1) ?: return null
        val name = runCatching { java.net.URLDecoder.decode(raw, "UTF-8") }.getOrDefault(raw).trim()
        return name.ifEmpty { null }
    }
}
