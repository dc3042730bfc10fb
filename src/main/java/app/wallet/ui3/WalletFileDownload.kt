/*
 * Starts a download of one on-chain file into a local File by reading its descriptor, choosing a
 * chunk source and a saver, then passing both to UploadSessionRegistry.startSession on the view
 * model's scope. Encrypted descriptors read chunks through FileRequest directly and save with
 * EncryptedFileSaver. Plain descriptors wrap a prepared source, or FileRequest if preparation
 * fails, in NodeRetriever and save with JsonFileSaver. An existing session that is still awaiting
 * decryption must be unlocked first, or the download is cancelled.
 */
package app.wallet.ui3

import androidx.lifecycle.viewModelScope
import app.biometric.SigningPolicy
import app.chain.ChainClient
import app.chain.RpcJson
import app.navigation.ActionBlock
import app.util.FileRequest
import app.util2.CommonUtils
import app.upload2.ChunkSource
import app.upload2.NodeRetriever
import app.upload2.RetrievalUrlClient
import app.upload2.UploadSessionRegistry
import haze.HazeActionHandler
import io.melredex.wallet.wallet.StoredWallet
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Outcomes reach the caller only through stateHolder's stage text and result state; the only
 * exception that escapes is cancellation.
 */
internal suspend fun WalletFileDownload(
    requestConfig: ChainClient,
    wallet: StoredWallet,
    file: File,
    fileId: String,
    stateHolder: UploadViewModel,
    keyProvider: AgentKeyStore,
    sessionStore: WalletStore
) {
    try {
        // 在 IO 线程读取链上的文件描述。
        val descriptor = withContext(Dispatchers.IO) {
            requestConfig.getIntent(fileId)
        }

        val fileSize = RpcJson.readLong(
            "file_size",
            descriptor
        )
        // A size of zero or below throws here, so the generic catch below marks the transfer
        // FAILED before any session is created.
        if (fileSize <= 0L) throw IllegalStateException(CommonUtils.localizeText("链上没有这个文件的大小"))

        val descriptorFileId = RpcJson.readString(
            "file_root",
            descriptor
        ).orEmpty()
        // A blank or absent file_name falls back to fileId, so the session never gets an empty
        // name.
        val fileName = RpcJson.readString(
            "file_name",
            descriptor
        ).orEmpty().ifBlank { fileId }

        // 描述中是否带有加密信息。
        val shouldFetchDirectKey = RpcJson.hasEncryptionBlock(descriptor)
        val activeDirectSession = stateHolder.getStore().findSession(fileId)
        // 已有会话仍在等待解密时，必须先解锁；用户未解锁则取消下载。
        if (activeDirectSession?.awaitingDecrypt == true) {
            val policyResult = SigningPolicy.authenticate(
                requireBiometric = false
            )
            if (!policyResult) {
                stateHolder.setStageKey(CommonUtils.localizeText("需要解锁后才能解密这个文件"))
                stateHolder.setResultState(TransferStatus.CANCELLED)
                return
            }
        }
        // Enqueued only after the unlock check, so a refused unlock never registers a download.
        CommonUtils.enqueueDownload(stateHolder.getApplication(), fileId)

        // The same handler goes to FileRequest and to NodeRetriever's callback, so both sources
        // report through one instance.
        val error = HazeActionHandler(5, fileId)
        val cachedDirectSource = FileRequest(requestConfig, fileId, error)

        // 未加密文件优先使用预先准备的来源，准备失败时退回直接请求。
        val directSource: ChunkSource = if (shouldFetchDirectKey) {
            cachedDirectSource
        } else {
            // runCatching would also catch coroutine cancellation, so that is rethrown; any other
            // failure yields null and the retriever falls back to cachedDirectSource.
            val segmentCache = runCatching {
                stateHolder.prepareUploadInputs(
                    requestConfig,
                    fileId,
                    descriptor,
                    cachedDirectSource,
                    error
                )
            }.getOrElse { failure ->
                if (failure is CancellationException) throw failure
                null
            }
            NodeRetriever(
                fileId,
                segmentCache ?: cachedDirectSource,
                RetrievalUrlClient(requestConfig),
                { transport, host -> error.invoke(transport, host) }
            )
        }

        val currentStore = stateHolder.getStore()

        // Exactly one of secret and directSession is non-null: plain files get JsonFileSaver and
        // encrypted files get EncryptedFileSaver.
        val secret = if (shouldFetchDirectKey) {
            null
        } else JsonFileSaver(descriptor)

        val directSession = if (shouldFetchDirectKey) {
            EncryptedFileSaver(
                requestConfig = requestConfig,
                session = fileId,
                wallet = wallet,
                descriptor = descriptor,
                sessionStore = sessionStore,
                keyProvider = keyProvider,
                fallbackSession = null
            )
        } else {
            null
        }

        UploadSessionRegistry.startSession(
            stateHolder.viewModelScope,
            currentStore,
            directSource,
            fileId,
            // A private file's sealed name opens with its data key, as the other downloads name it.
            directSession?.openName(fileName, descriptorFileId) ?: fileName,
            fileSize,
            descriptorFileId,
            shouldFetchDirectKey,
            file,
            directSession,
            secret,
            ActionBlock(18, stateHolder, fileId),
            DownloadErrorHandler(
                error = shouldFetchDirectKey,
                stateHolder = stateHolder,
                requestConfig = requestConfig,
                sessionStore = sessionStore,
                keyProvider = keyProvider,
                wallet = wallet,
                fileId = fileId,
                file = file
            )
        )
    } catch (failure: CancellationException) {
        // Rethrown ahead of the Exception handler so that cancellation propagates instead of being
        // reported as FAILED.
        throw failure
    } catch (failure: Exception) {
        // When the exception carries no message, the localized generic failure text is shown
        // instead.
        stateHolder.setStageKey(failure.message ?: CommonUtils.localizeText("下载失败"))
        stateHolder.setResultState(TransferStatus.FAILED)
    }
}
