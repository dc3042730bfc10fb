package app.chain

/** A node's chain id as published: surrounding blanks dropped, compared in lower case. */
internal fun normalizeNetworkName(chainId: String): String = chainId.trim().lowercase()
