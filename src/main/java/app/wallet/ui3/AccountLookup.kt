package app.wallet.ui3

import app.crypto.Secp256k1Utils
import app.crypto.WalletKeys
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet

/**
 * The next child account of a mnemonic group: its keys and derivation index, the group's phrase
 * (stored with the child like with the group's other wallets) and the group's backup flag.
 */
class DerivedAccount(
    @JvmField val keys: WalletKeys,
    @JvmField val index: Int,
    @JvmField val mnemonic: String,
    @JvmField val backedUp: Boolean,
)

/**
 * Derives the next address of the mnemonic group [groupKey] (a wallet's groupId, or its address
 * when it holds a phrase but no groupId): one past the highest index the group holds so far.
 */
fun AccountLookup(session: WalletRepository, groupKey: String): DerivedAccount {
    val group = (session.store.getWallets() as List<StoredWallet>).filter {
        (it.groupId ?: if (it.encryptedMnemonic != null) it.address else null) == groupKey
    }
    val holder = group.firstOrNull { it.encryptedMnemonic != null }
    val mnemonic = holder?.let { session.store.getSecondaryKey(it.address) }?.trim()
    if (holder == null || mnemonic.isNullOrEmpty()) {
        throw IllegalStateException(CommonUtils.localizeText("找不到该钱包的助记词备份，无法派生"))
    }
    val index = (group.mapNotNull { it.derivationIndex }.maxOrNull() ?: 0) + 1
    val keys = Secp256k1Utils.deriveFromMnemonic(index, mnemonic.split(Regex("\\s+")))
    return DerivedAccount(keys, index, mnemonic, holder.isBackedUp)
}
