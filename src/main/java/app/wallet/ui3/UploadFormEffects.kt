package app.wallet.ui3

import android.content.Context
import android.net.Uri
import app.chain.RpcJson
import app.melredex.SealToastState
import app.upload2.CollectionClient
import app.upload2.fetchAllowance
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The upload screen's (BillingFormat) loading effects and the folder picker's result. Each effect
// takes the Java call site's completion slot (always null) and runs its work as the block of the
// coroutine it is launched in.

@Suppress("UNCHECKED_CAST")
private fun runEffect(completion: Continuation<Any?>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/**
 * Loads the selected agent key's allowance into keyQuotaState and the wallet's main balance into
 * keyState's balance; the pay checks need both. enabled and pinned are their loading flags,
 * statusText and noteText the reasons a read failed (shown after "读取失败：").
 */
class QuotaLoadEffect(
    private val formState: UploadState,
    private val walletAddress: String,
    private val keyState: WalletState,
    private val selectedKeyState: androidx.compose.runtime.MutableState<Any?>,
    private val keyQuotaState: androidx.compose.runtime.MutableState<Any?>,
    private val repository: WalletRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        formState.statusText.value = ""
        formState.noteText.value = ""
        val key = selectedKeyState.value as String?
        // No wallet: neither a quota nor a balance to show.
        if (walletAddress.isEmpty()) {
            keyQuotaState.value = null
            keyState.balance.value = null
            return@runEffect
        }
        if (!key.isNullOrBlank()) {
            formState.enabled.value = true
            try {
                keyQuotaState.value = withContext(Dispatchers.IO) { fetchAllowance(repository.selectedWallet(), key) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                keyQuotaState.value = null
                formState.statusText.value = UploadErrorMessages.toUserMessage(e.message)
            } finally {
                formState.enabled.value = false
            }
        } else {
            keyQuotaState.value = null
        }
        formState.pinned.value = true
        try {
            keyState.balance.value = withContext(Dispatchers.IO) {
                RpcJson.readBalance(repository.selectedWallet().getAccount(walletAddress))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            keyState.balance.value = null
            formState.noteText.value = UploadErrorMessages.toUserMessage(e.message)
        } finally {
            formState.pinned.value = false
        }
    }
}

/** Loads the current wallet's collections (the maps the collection picker lists) into tags; a failed read lists none. */
class CollectionsLoadEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val formState: UploadState,
    private val repository: WalletRepository,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        val wallet = repository.currentWallet.value as StoredWallet?
        if (wallet == null) {
            formState.tags.value = emptyList<Any?>()
            return@runEffect
        }
        formState.tags.value = try {
            withContext(Dispatchers.IO) { CollectionClient.worker.fetchIntent(repository.selectedWallet(), wallet.address) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList<Any?>()
        }
    }
}

/**
 * Loads the storage fee schedule (feeParams) and the chain's gas price (pendingShare) the fee
 * estimate needs. finished marks that the gas price was asked for, so a missing price is reported.
 */
class GasPriceEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val formState: UploadState,
    private val repository: WalletRepository,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        val chain = repository.selectedWallet()
        // getParams falls back to the last good schedule (or the default) by itself.
        formState.feeParams.value = withContext(Dispatchers.IO) { CollectionClient.worker.getParams(chain, false) }
        val price: BigInteger? = try {
            withContext(Dispatchers.IO) { RpcJson.gasPriceWei(chain.request("/fee-market")) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        formState.pendingShare.value = price
        formState.finished.value = true
    }
}

/**
 * Packs the listed files into one zip in the cache for a bundle upload and stores (file, record
 * key) in pair. requested is the packing flag and description its progress text, or the reason
 * when packing failed. An empty key (no bundle) drops the previous pack.
 */
class BundleBuildEffect(
    private val formState: UploadState,
    private val uploader: UploadViewModel?,
    private val context: Context,
    private val bundleKey: String,
    private val filesState: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        dropPreviousPack()
        formState.pair.value = null
        formState.description.value = ""
        if (bundleKey.isEmpty()) return@runEffect
        @Suppress("UNCHECKED_CAST")
        val files = filesState.value as List<PickedFile>
        formState.requested.value = true
        try {
            val dir = File(context.cacheDir, "bundles").apply { mkdirs() }
            val target = File(dir, "bundle-" + Integer.toHexString(bundleKey.hashCode()) + "-" + System.currentTimeMillis() + ".zip")
            withContext(Dispatchers.IO) {
                ZipOutputStream(target.outputStream().buffered()).use { zip ->
                    val used = HashSet<String>()
                    files.forEachIndexed { index, file ->
                        formState.description.value = "${index + 1}/${files.size}"
                        // Equal names get a numbered prefix so no entry overwrites another.
                        val name = if (used.add(file.name)) file.name else "${index + 1}_${file.name}"
                        zip.putNextEntry(ZipEntry(name))
                        val input = context.contentResolver.openInputStream(file.uri)
                            ?: throw java.io.IOException(file.name)
                        input.use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
            }
            formState.description.value = ""
            formState.pair.value = Pair(target, target.name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            formState.description.value = CommonUtils.formatText("打包失败：{0}", e.message ?: "")
        } finally {
            formState.requested.value = false
        }
    }

    // The old pack is kept while an upload may still read it, as the screen's dispose cleanup does.
    private fun dropPreviousPack() {
        val old = (formState.pair.value as Pair<*, *>?)?.first as File? ?: return
        if (uploader != null && uploader.isBusy.value) return
        if (BillingFormat.isNotInUploadQueue(context, old.absolutePath)) old.delete()
    }
}

/** The folder picker's result: scans the picked folder (FolderScanJob) with checked as its busy flag. */
class FolderPickResult(
    @Suppress("UNUSED_PARAMETER") keyState: WalletState,
    private val formState: UploadState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val toast: SealToastState,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        formState.checked.value = true
        scope.launch {
            try {
                FolderScanJob(formState, toast, context, uri).run()
            } finally {
                formState.checked.value = false
            }
        }
    }
}
