package app.chain

/**
 * Judges a node's reported chain id against the one the selected network expects.
 */
object NetworkGate {
    /** The chain ids of the networks this app signs for. */
    private val knownChainIds = setOf("example-mainnet", "example-testnet-v2")

    fun verdict(reported: String?, expected: String?): NetworkVerdict = when {
        reported.isNullOrBlank() -> NetworkVerdict.MISSING_CHAIN_ID
        reported == expected -> NetworkVerdict.OK
        reported !in knownChainIds -> NetworkVerdict.NOT_PIMU
        // A custom node has no expectation; any of the known networks is accepted there.
        expected == null -> NetworkVerdict.OK
        else -> NetworkVerdict.OTHER_PIMU_NETWORK
    }
}
