/*
 * Reports a progress step, requires a local key, unwraps the file's data key through FileVault,
 * re-runs FileUploader with it and repackages the upload result as a RecoveredKey.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.RpcException
import app.util2.CommonUtils
import app.wallet.ui3.ValueUpdater
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey

// 先用本机钥匙解出文件的数据密钥，再交给 FileUploader 重新处理，返回恢复结果。
// 本机没有钥匙时直接报错，不往下走。
suspend fun recoverWallet(
    rpc: ValueUpdater,
    chain: ChainClient,
    topic: String,
    fileId: String,
    walletAddress: String,
    key: String?,
    keys: List<*>,
    keyMapper: AgentKeyMapper,
): RecoveredKey {
    // The progress step is sent before the key check, so it is reported even when recovery then
    // fails.
    rpc.invoke("recovering_key")
    if (key == null) {
        throw RpcException(
            CommonUtils.localize("\u672c\u673a\u6ca1\u6709\u80fd\u89e3\u5f00\u8fd9\u4e2a\u6587\u4ef6\u7684\u5bc6\u94a5"),
            0
        )
    }
    // Only StoredAgentKey entries from keys are used, and the mapper's result must be a String or
    // null or the cast throws.
    val dataKey = FileVault.unwrapDataKey(chain, topic, fileId, key, keys.filterIsInstance<StoredAgentKey>()) { keyMapper.invoke(it) as String? }
    val result = FileUploader.upload(rpc, chain, fileId, null, dataKey, topic, walletAddress, 0L, true)
    return RecoveredKey(result.fileId, result.name, result.mimeType, result.url)
}
