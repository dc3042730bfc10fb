package app.wallet.ui3

import app.crypto.WalletKeys
import io.melredex.wallet.wallet.StoredWallet

/**
 * Stores a newly created wallet with its phrase kept for the backup step; it counts as backed up
 * only when the user verified the phrase ([withMnemonic]), so a skipped check leaves it 「未备份」.
 * The phrase's own address names its group, as the import does.
 */
internal fun SaveWalletJob2(
    session: WalletViewModel,
    wallet: WalletKeys,
    name: String,
    tags: List<String>,
    withMnemonic: Boolean,
): StoredWallet = session.store.createWallet(
    wallet.address, wallet.publicKey, wallet.privateKey, name, tags.joinToString(" "), wallet.address, 0, withMnemonic,
)

/** Reloads the stored wallets into the view model and selects the one at [address]. */
internal fun WalletViewModel.setSessionAddress(address: String) {
    val stored = store.getWallets() as List<StoredWallet>
    pendingWalletState.clear()
    pendingWalletState.addAll(stored)
    selectedWalletState.value = stored.firstOrNull { it.address.equals(address, ignoreCase = true) } ?: stored.firstOrNull()
}
