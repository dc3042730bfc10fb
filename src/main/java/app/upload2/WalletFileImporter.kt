/*
 * Imports an encrypted file. It checks that the intent has an encryption block and unwraps the
 * data key with the password and signers. It then downloads and decrypts the file into outputFile,
 * reporting progress to keyStore.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.util2.CommonUtils
import io.melredex.wallet.data.FileVault
import java.io.File

internal suspend fun importWalletFile(
    client: ChainClient,
    walletId: String,
    password: String?,
    outputFile: File,
    keyStore: ProgressReporter,
    version: String,
    signers: List<EnvelopeUnwrapReq>,
    progress: AgentKeyMapper
): Pair<String, File> {
    val intent = client.getIntent(walletId)
    if (!RpcJson.hasEncryptionBlock(intent)) throw RpcException(CommonUtils.localizeText("这个文件没有加密"), 0)
    // A missing password fails with the same "no key on this device" message as a failed unwrap.
    val pw = password ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"), 0)
    // The mapper's result for each progress value is cast to String?.
    val dataKey = FileVault.unwrapDataKey(client, walletId, version, pw, signers) { progress.invoke(it) as String? }
        ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"), 0)
    return FileVault.downloadFile(client, intent, walletId, dataKey, outputFile, keyStore::report)
}
