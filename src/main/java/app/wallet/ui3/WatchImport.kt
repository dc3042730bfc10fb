/*
 * Imports a wallet from an ImportWalletSnapshot, selects it in the repository, shows a success
 * toast and then calls onDone. In watch mode it only validates the address and either reuses a
 * matching stored wallet or creates a watch wallet on the IO dispatcher. Every other mode derives
 * WalletKeys on the Default dispatcher, looks for a stored match and imports only when none
 * exists. A failure other than cancellation is written into errorMessage, and loading is reset in
 * every case.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.util2.CommonUtils.Companion.translate
import app.util2.CommonUtils.Companion.translateFormat
import app.melredex.SealToastState
import app.wallet.operation.MutableStateHolder
import app.crypto.WalletKeys
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.storage.AddressErrorKind
import wallet.storage.InvalidAddressError
import wallet.storage.ValidAddress
import wallet.storage.validateAddress

suspend fun WatchImport(
    input: ImportWalletSnapshot,
    repo: WalletRepository,
    messenger: SealToastState,
    onDone: () -> Unit,
    errorMessage: MutableStateHolder<String?>,
    loading: MutableStateHolder<Boolean>,
) {
    try {
        val mode = input.mode
        val rawInput = input.input
        val label = input.label
        // Watch-only wallets need just an address, no key material
        if (mode == "观察地址") {
            when (val parsed = validateAddress(rawInput)) {
                is ValidAddress -> {
                    val address = parsed.address
                    // A stored wallet with this address is selected and the function returns
                    // early, so no duplicate watch wallet is created.
                    val exists = withContext(Dispatchers.IO) { (FindWalletByAddress(repo, address, null) as suspend (Any?) -> StoredWallet?)(this) }
                    if (exists != null) {
                        repo.selectWallet(exists)
                        messenger.show(
                            translateFormat("这个地址已在账户里 · {0}", AddressFormatter.formatAddress(exists.address)),
                            isSuccess = true,
                        )
                        onDone()
                        return
                    }
                    withContext(Dispatchers.IO) {
                        (CreateWatchWalletJob(repo, address, label, null) as suspend (Any?) -> Any?)(this)
                    }
                    // The wallet is re-read from the repository after creation so that the stored
                    // record is what gets selected.
                    repo.selectWallet(repo.findWallet(address))
                    messenger.show(
                        translateFormat("已添加观察钱包 · {0}", AddressFormatter.formatAddress(address)),
                        isSuccess = true,
                    )
                    onDone()
                    return
                }
                is InvalidAddressError -> {
                    val reason = when (parsed.kind) {
                        AddressErrorKind.EMPTY -> translate("请填写观察地址")
                        AddressErrorKind.LOOKS_LIKE_PRIVATE_KEY -> translate("这是私钥不是地址：观察钱包只需要地址，导入私钥请切到「私钥」标签。")
                        AddressErrorKind.INVALID_ADDRESS -> translate("地址应为 0x + 40 位十六进制")
                    }
                    // The reason thrown here is caught below and becomes the errorMessage shown to
                    // the user.
                    throw IllegalArgumentException(reason)
                }
            }
        }

        // Any mode other than the watch-address literal reaches this point and goes through
        // key-based import.
        val wallet = withContext(Dispatchers.Default) {
            (WalletImportJob(mode, rawInput, null) as suspend (Any?) -> WalletKeys)(this)
        }
        // If these keys already match a stored wallet, that wallet is only selected and the import
        // job is skipped.
        val existing = withContext(Dispatchers.IO) { (FindWalletSuspend(repo, wallet, null) as suspend (Any?) -> StoredWallet?)(this) }
        if (existing != null) {
            repo.selectWallet(existing)
        } else {
            withContext(Dispatchers.IO) {
                (ImportWalletCoroutine(repo, wallet, mode, rawInput, label, null) as suspend (Any?) -> Any?)(this)
            }
            repo.selectWallet(repo.findWallet(wallet.address))
        }
        messenger.show(
            translateFormat("导入完成 · 地址 {0}，请与原钱包核对", AddressFormatter.compactAddress(wallet.address)),
            isSuccess = true,
        )
        onDone()
    } catch (cancelled: CancellationException) {
        // Cancellation is rethrown so it keeps propagating instead of being reported as an import
        // error.
        throw cancelled
    } catch (error: Exception) {
        val message = if (error !is CancellationException) error.message ?: translate("导入失败") else null
        // An exception with a null message falls back to the generic import-failed text.
        errorMessage.value = message ?: translate("导入失败")
    } finally {
        // This also runs after both early returns and after cancellation, so loading never stays
        // true.
        loading.value = false
    }
}
