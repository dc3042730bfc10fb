package app.bridge

import app.biometric.SigningPolicy
import app.chain.ChainVerifier
import wallet.storage.WalletStore

// What the signing and upload jobs check before they act for a page, kept beside them so the
// provider itself needs none of it to answer plain reads such as eth_chainId.

/** Checks that the node still serves the wallet's chain; throws when it does not. */
internal suspend fun WebEthProvider.awaitUnlock() {
    ChainVerifier.verifyChain()
}

/** The user's unlock (PIN or biometric, as the signing policy asks) that signing waits for. */
internal val WebEthProvider.authPrompt: suspend () -> Boolean
    get() = { SigningPolicy.authenticate(false) }

/** Where the selected account's private key is read. */
internal val WebEthProvider.accountResolver: WalletStore
    get() = WalletStore(settler.context)
