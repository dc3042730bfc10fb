/*
 * Wraps UploadViewModel.download so that a failure other than cancellation becomes a stage message
 * and a FAILED result state.
 */
package app.wallet.ui3

import app.chain.ChainClient
import app.util2.CommonUtils
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import io.melredex.wallet.wallet.StoredWallet
import java.io.File
import java.util.concurrent.CancellationException

/** Runs a download and reports a failure message and state if it fails. */
internal class DownloadFailureHandler(
    private val downloader: UploadViewModel,
    private val session: ChainClient,
    private val progress: WalletStore,
    private val checksum: AgentKeyStore,
    private val wallet: StoredWallet,
    private val fileName: String,
    private val target: File,
    private val cause: Throwable
) {
    suspend operator fun invoke() {
        try {
            downloader.download(session, progress, checksum, wallet, fileName, target)
        } catch (cause: CancellationException) {
            throw cause
        } catch (fallback: Exception) {
            // The message comes from the new failure first, then from the earlier cause passed in,
            // then from a localized default. The catch variable is named fallback, so cause here
            // still refers to the constructor property.
            downloader.setStageKey(fallback.message ?: cause.message ?: CommonUtils.localizeText("下载失败"))
            downloader.setResultState(TransferStatus.FAILED)
        }
    }
}
