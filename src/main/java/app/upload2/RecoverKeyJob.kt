package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.RpcException
import app.util2.CommonUtils
import app.wallet.ui3.ValueUpdater
import io.melredex.wallet.data.FileVault

internal suspend fun recoverKeyJob(
    encryptedKey: String,
    progress: ValueUpdater,
    client: ChainClient,
    fileId: String,
    nodeId: String,
    shardHash: String,
    keyFile: String?,
    shards: List<VaultShardInput>,
    signer: AgentKeyMapper,
): RecoveredKey {
    val file = FileVault.normalizeAddress(encryptedKey)
    progress.update("recovering_key")

    // A missing local key fails here, before any network work to unwrap the data key.
    val key = keyFile
        ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"))

    // The unwrapped data key is passed on as the symmetric key for re-processing the file.
    val sbox = FileVault.unwrapDataKey(
        client = client, fileId = fileId, storageProvider = nodeId,
        keyFileEncrypted = key, shards = shards, signer = signer,
    )

    // Only version, plaintext hash and size are kept from the result; the normalized address is
    // returned alongside.
    val (version, plaintextHash, size) = InputProcessor.run(
        UploadRequest(
            onEvent = progress, client = client, nodeId = nodeId, file = file,
            symmetricKey = sbox, fileId = fileId, shardHash = shardHash,
        ),
    )
    return RecoveredKey(version, plaintextHash, size, file)
}
