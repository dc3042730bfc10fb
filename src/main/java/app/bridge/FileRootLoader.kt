/*
 * Uploads one in-memory dapp file through the storage client and returns its intent id with the
 * file root read back from the chain. The node URL, chain client and key stores are built from the
 * Android context on each call. If there is an active agent key whose private key is stored, an
 * agent signer is used; otherwise the owner key signs.
 */
package app.bridge

import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import app.upload2.AgentSigner
import app.upload2.EventSink
import app.upload2.InMemoryFile
import app.upload2.OwnerSigner
import app.upload2.StorageClient
import app.upload2.UploadPolicy

internal class FileRootLoader(
    private val context: ContextRef,
    private val account: String,
    private val file: DappUpload,
) {
    suspend fun load(): DappUploadResult {
        val androidContext = context.context
        val nodeUrl = NodeSettings.loadNodeUrl(androidContext)
        val chain = ClientRegistry.clientFor(nodeUrl)
        val agentKeys = AgentKeyStore(androidContext)
        val walletStore = WalletStore(androidContext)
        val activeAddress = agentKeys.getActiveKey(account)
        val activeKey = activeAddress?.let { agentKeys.findKey(it) }
        val activePrivateKey = activeKey?.let { agentKeys.getPrivateKey(it.address) }
        // The owner key is required even when an agent signer ends up being used, so a missing
        // wallet key fails the whole call with IllegalStateException.
        val ownerPrivateKey = walletStore.getWalletPrivateKey(account)
            ?: error("The wallet key is unavailable")
        val signer = if (activeKey != null && activePrivateKey != null) {
            AgentSigner(account, activeKey.address, activePrivateKey)
        } else {
            OwnerSigner(account, ownerPrivateKey)
        }
        val result = StorageClient.uploadFile(
            chain = chain,
            account = account,
            source = InMemoryFile(file.fileName, file.data),
            4,
            2,
            0L,
            progress = EventSink { _, _ -> },
            signer = signer,
            label = file.contentType,
            policy = UploadPolicy.DEFAULT,
        )
        // Any failure reading the intent or its file_root field gives an empty root instead of
        // failing the result.
        val root = runCatching {
            val status = chain.getIntent(result.intentId)
            RpcJson.readString("file_root", status)
        }.getOrNull().orEmpty()
        return DappUploadResult(
            result.intentId,
            root,
        )
    }
}
