package wallets

import io.melredex.wallet.wallet.StoredWallet

/**
 * The wallet the dapp bridge acts for, read at each request; null while the wallet is locked.
 * Kotlin callers say current() or invoke(), the Java bridge says get().
 */
fun interface WalletSource {
    fun current(): StoredWallet?

    fun get(): StoredWallet? = current()

    operator fun invoke(): StoredWallet? = current()
}
