/*
 * Two flows turn links into local files. The collection flow downloads every file and records each
 * saved one. The share flow parses the link, unwraps the key with the wallet key and decrypts the
 * file. It then updates the download history and a persisted share history. Both report progress
 * through the UploadViewModel stage text and finish in the QUIET state. openShareLink is the UI
 * entry point and launches the share flow, turning any failure into the status line.
 */
package app.wallet.ui3

import kotlinx.serialization.serializer
import android.app.Application
import android.content.Context
import app.chain.ChainClient
import app.upload2.ShareLink
import app.upload2.CollectionClient
import app.upload2.DownloadHistory
import app.upload2.unwrapEcdhShare as EcdhShareUnwrapper
import app.upload2.ShareHistory
import haze.HazeActionHandler
import app.util2.CommonUtils
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import io.melredex.wallet.data.OpenedShareFile
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.net.URLDecoder
import app.wallet.ui3.TransferStatus as TaskState

/**
 * Download every file of a collection link and record each saved one in the
 * download history; the files are then offered for saving one by one.
 */
internal suspend fun downloadSessionFiles(
    chain: ChainClient,
    wallet: StoredWallet,
    saveDir: File,
    viewModel: UploadViewModel,
    keyStore: AgentKeyStore,
    walletStore: WalletStore,
    link: String,
) {
    // The wallet key is read on the IO dispatcher, and a missing key aborts the whole download
    // with a localized error.
    val walletKey = withContext(Dispatchers.IO) {
        (LoadWalletCoroutine(walletStore, wallet, null) as suspend (Any?) -> String?)(this)
    } ?: error(CommonUtils.localizeText("私钥不可用"))
    // The address may be null and is passed on to the download as is.
    val myAddress = withContext(Dispatchers.IO) {
        (LoadWalletAddressJob2(walletStore, wallet, null) as suspend (Any?) -> String?)(this)
    }
    val items = withContext(Dispatchers.IO) {
        loadStoredItems(keyStore, wallet)
    }
    val results = CollectionClient.tertiaryInstance.uploadFiles(
        chain = chain,
        baseUrl = link,
        account = wallet.address,
        walletKey = walletKey,
        saveDirectory = saveDir,
        store = viewModel.getStore(),
        onProgress = { viewModel.setStatusText(it) },
        myAddress = myAddress,
        items = items,
        resolveCredentials = { keyStore.resolveCredentials(it) },
        null,
    )
    // Only entries with a saved file are recorded and kept, each as a name-to-file pair in result
    // order.
    val ordered = results.mapNotNull { (file, savedFile) ->
        if (savedFile != null) {
            DownloadHistory.record(
                viewModel.getApplication<Application>(), file.intentId, file.fileName,
                savedFile.length(), savedFile.absolutePath,
            )
            file.fileName to savedFile
        } else {
            null
        }
    }
    // For example, 5 results with 3 saved files gives failed = 2, and the message reads 3/5 with 2
    // failed.
    val failed = results.size - ordered.size
    viewModel.lastResult.value = ordered
    viewModel.setStageKey(
        when {
            ordered.isEmpty() -> CommonUtils.localizeText("集合内没有可下载文件")
            failed > 0 -> CommonUtils.formatText("已下载 {0}/{1} 个（{2} 个失败），逐个弹层选择保存位置", ordered.size, results.size, failed)
            else -> CommonUtils.formatText("已下载 {0} 个，逐个弹层选择保存位置", ordered.size)
        },
    )
    viewModel.setResultState(TaskState.QUIET)
}

/**
 * Open a share link: unwrap the share key with the wallet key, download and
 * decrypt the shared file, then record it in the download and share histories.
 */
internal suspend fun decryptShareLink(
    link: String,
    input: String,
    chain: ChainClient,
    viewModel: UploadViewModel,
    saveDir: File,
    walletStore: WalletStore,
    wallet: StoredWallet,
) {
    // A link such as "share:abc#key=x%2By&recipient=r" gives shareId "abc", key "x+y" and
    // recipient "r".
    val trimmed = link.trim()
    val body = trimmed.trim()
    // Accepts ".../share/<id>", "share:<id>" or a bare id; key and recipient come from the fragment.
    val shareId = Regex("/share/([^/?#]+)").find(body)?.groupValues?.get(1)
        ?: Regex("^share:([^/?#]+)").find(body)?.groupValues?.get(1)
        ?: body.substringBefore('#')
    // With no '#', this yields an empty string, so the map gets one entry with an empty key and
    // fragment["key"] falls back to empty.
    val fragment = body.substringAfter('#', "")
        .substringBefore("#")
        .split("&")
        .associate { part ->
            val key = part.substringBefore('=')
            val value = part.substringAfter('=', "")
            // A value with a malformed percent escape is kept raw instead of failing the parse.
            key to runCatching { URLDecoder.decode(value, "UTF-8") }.getOrDefault(value)
        }
    val share = ShareLink(
        shareId = shareId,
        accessCode = fragment["key"].orEmpty(),
        recipient = fragment["recipient"].orEmpty(),
    )
    // A code typed into the form wins; blank input falls back to the key carried in the link
    // fragment.
    val shareKey = input.trim().ifEmpty { share.accessCode }
    val walletKey = withContext(Dispatchers.IO) {
        fetchStoredWalletKey(walletStore, wallet)
    } ?: error(CommonUtils.localizeText("私钥不可用"))
    // Unwrapping runs on the Default dispatcher. The pair's first element is used as the intent id
    // and the second as the base64 data key.
    val opened = withContext(Dispatchers.Default) {
        EcdhShareUnwrapper(
            api = chain,
            shareId = share.shareId,
            recipientPrivateKey = walletKey,
            recipientPwd = shareKey,
        )
    }
    // The result is cast to a Pair of a file name and a path string. Any other shape throws a
    // ClassCastException, which ends the flow.
    val plainFile = (CollectionClient.ninthHelper.decryptWithSharedKey(
        chainClient = chain,
        auditWriter = viewModel.getStore(),
        intentId = opened.first,
        dataKeyBase64 = opened.second,
        client = saveDir,
        module = HazeActionHandler(6, viewModel),
    ) as Pair<*, *>).let { it.first as String to File(it.second as String) }
    viewModel.setFileInfo(plainFile)
    DownloadHistory.record(
        viewModel.getApplication<Application>(), opened.first, plainFile.first,
        plainFile.second.length(), plainFile.second.absolutePath,
    )
    val application = viewModel.getApplication<Application>()
    val size = plainFile.second.length()
    // A blank intent id skips the share history entirely, while the download history has already
    // been recorded.
    if (!opened.first.isBlank()) {
        ShareHistory.init(application)
        // The opened time is in epoch seconds, and that value drives the newest-first ordering
        // below.
        val entry = OpenedShareFile(size, System.currentTimeMillis() / 1000, share.shareId, opened.first, plainFile.first)
        // Newest entry replaces any earlier one for the same content; at most 50 are kept.
        val updated = (listOf(entry) + (ShareHistory.historyFlow.value as List<OpenedShareFile>).filter { it.intentId != opened.first })
            .sortedWith(compareByDescending<OpenedShareFile> { it.openedAt })
            .take(50)
        // The in-memory flow is updated first, so observers see the new list even if persisting is
        // skipped.
        ShareHistory.historyFlow.value = updated
        // If appContext is null, the whole safe-call chain does nothing and the list is not
        // written to preferences.
        ShareHistory.appContext
            ?.getSharedPreferences("pimu_share_history", Context.MODE_PRIVATE)
            ?.edit()
            ?.putString(
                "items",
                runCatching {
                    // If encoding fails, "[]" is stored, which replaces the saved history with an
                    // empty list.
                    ShareHistory.historyJson.encodeToString(ListSerializer(serializer<OpenedShareFile>()), updated)
                }.getOrDefault("[]"),
            )
            ?.apply()
    }
    viewModel.setStageKey(
        CommonUtils.formatText("已解密 {0}，选择保存位置", formatSize(plainFile.second.length())),
    )
    viewModel.setResultState(TaskState.QUIET)
}

/**
 * The inbox form's 打开: opens [link] (or a share id) with [password] into the downloads folder;
 * a failure becomes the form's status line.
 */
fun openShareLink(repository: WalletRepository, viewModel: UploadViewModel, context: Context, link: String, password: String) {
    // Without a current wallet, the call returns at once and nothing is launched.
    val wallet = repository.currentWallet.value ?: return
    val saveDir = File(context.filesDir, "downloads").apply { mkdirs() }
    // Clearing the stage text first keeps a previous message from showing while the new attempt
    // runs.
    viewModel.setStageKey("")
    viewModel.launchFlow({
        try {
            decryptShareLink(link, password, repository.chainClient(), viewModel, saveDir, repository.store, wallet)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the flow ends it instead of being shown as an error message.
            throw e
        } catch (e: Exception) {
            viewModel.setStageKey(e.message.toUserMessage())
        }
    }, false, null)
}
