// Splits the stored wallets into mnemonic groups and imported keys for the wallet list.
package grouping

import io.melredex.wallet.wallet.StoredWallet

/** A wallet's group key: its groupId, else its address when it holds a mnemonic; null for an imported key. */
private fun groupKey(wallet: StoredWallet): String? =
    wallet.groupId ?: if (wallet.encryptedMnemonic != null) wallet.address else null

/** The wallets that come from a mnemonic, by group key, in the order the groups first appear. */
fun mnemonicWalletGroups(wallets: List<StoredWallet>): List<Pair<String, List<StoredWallet>>> =
    wallets.filter { groupKey(it) != null }.groupBy { groupKey(it)!! }.map { (key, group) -> key to group }

/** The wallets imported from a private key or watched by address. */
fun importedWallets(wallets: List<StoredWallet>): List<StoredWallet> = wallets.filter { groupKey(it) == null }
