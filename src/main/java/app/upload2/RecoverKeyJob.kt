/*
 * Recovers a file's data key and passes it to FileUploader.upload: the encrypted key string is
 * normalized, progress reports recovering_key, and a missing keyFile aborts with a localized
 * RpcException. FileVault.unwrapDataKey unwraps the key using keyFile, shards and signer, and
 * upload's three results return alongside the normalized value.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.RpcException
import app.util2.CommonUtils
import app.wallet.ui3.ValueUpdater
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey

internal suspend fun recoverKeyJob(
    encryptedKey: String,
    progress: ValueUpdater,
    client: ChainClient,
    fileId: String,
    nodeId: String,
    shardHash: String,
    keyFile: String?,
    shards: List<StoredAgentKey>,
    signer: AgentKeyMapper,
): RecoveredKey {
    val file = FileVault.normalizeAddress(encryptedKey)
    progress.invoke("recovering_key")

    val key = keyFile
        ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"), 0)

    val sbox = FileVault.unwrapDataKey(
        client = client, intentId = fileId, ownerAddress = nodeId,
        privateKey = key, agentKeys = shards, keySource = { signer.invoke(it) as String? },
    )

    // shardHash is used only as a flag here: any non-empty value passes true.
    val (version, plaintextHash, size) = FileUploader.upload(
        progress, client, nodeId, null, sbox, fileId, file, 0L, shardHash.isNotEmpty(),
    )
    return RecoveredKey(version, plaintextHash, size, file)
}
