package crypto

import app.bridge.AgentKeyMapper
import app.upload2.EventSink
import app.upload2.StorageClient
import app.upload2.download
import app.util2.CommonUtils
import app.wallet.ui3.WalletRepository
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.storage.AgentKeyStore

/**
 * The text an intent holds (a file's description), read with the selected wallet's keys: a sealed
 * intent is decrypted on the way, as UploadViewModel.download does for files.
 */
suspend fun decryptBackup(repo: WalletRepository, intentId: String, agentStore: AgentKeyStore): String {
    val wallet = repo.currentWallet.value ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))
    val key = withContext(Dispatchers.IO) { repo.store.getWalletPrivateKey(wallet.address) }
        ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))
    val encryptionKey = withContext(Dispatchers.IO) { repo.store.getMnemonic(wallet.address) }
    val agentKeys = withContext(Dispatchers.IO) { agentStore.filterByMaster(wallet.address) }
    val dir = withContext(Dispatchers.IO) { Files.createTempDirectory("pimu-desc").toFile() }
    try {
        val (_, file) = StorageClient.download(
            EventSink { _, _ -> }, repo.chainClient(), intentId, wallet.address, key, dir, encryptionKey, agentKeys,
            AgentKeyMapper(agentStore, 6),
        )
        return withContext(Dispatchers.IO) { file.readText() }
    } finally {
        // The plain text stays only in memory.
        dir.deleteRecursively()
    }
}
