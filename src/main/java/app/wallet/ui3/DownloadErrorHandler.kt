package app.wallet.ui3

import app.chain.ChainClient
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import java.io.File
import kotlinx.coroutines.CancellationException
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * What a failed streamed download does: an encrypted file is fetched and decrypted whole through
 * the uploader instead; otherwise, or when that fails too, the error's message shows with FAILED.
 */
class DownloadErrorHandler(
    private val error: Boolean,
    private val stateHolder: UploadViewModel,
    private val requestConfig: ChainClient,
    private val sessionStore: WalletStore,
    private val keyProvider: AgentKeyStore,
    private val wallet: StoredWallet,
    private val fileId: String,
    private val file: File,
) {
    suspend operator fun invoke(failure: Throwable) {
        if (failure is CancellationException) throw failure
        var last = failure
        if (error) {
            try {
                stateHolder.download(requestConfig, sessionStore, keyProvider, wallet, fileId, file)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                last = e
            }
        }
        stateHolder.setStatusAndResult(last.message ?: CommonUtils.text("下载失败"), TransferStatus.FAILED)
    }
}
