/*
 * Checks a requested ownership transfer against the chain and marketplace before handing it to
 * TransferBroadcastJob. It rejects transfers to oneself or to the zero address. The intent must
 * have the expected user and a finalized, non-deleted status, and the file must not be actively
 * listed. Every failure throws RpcException with a localized message. Only after all checks pass
 * does it run the broadcast and return its transaction hash.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.TypedMessage
import app.util2.CommonUtils
import app.wallet.ui3.ValueUpdater as ValueSetter
import io.melredex.wallet.data.FileVault
import kotlinx.coroutines.CoroutineScope

class TransferPrecheckJob(
    private val sender: String,
    private val recipient: String,
    private val logger: ValueSetter,
    private val client: ChainClient,
    private val storageId: String,
    private val listingId: String,
    private val chainConfig: EthClient,
    private val memo: String,
    private val keys: List<*>,
    private val context: AgentKeyMapper,
    private val chainId: String
) {
    suspend fun run(scope: CoroutineScope): String {
        val from = FileVault.normalizeAddress(sender)
        if (from.equals(recipient, ignoreCase = true)) throw RpcException(CommonUtils.localizeText("不能转让给自己"), 0)
        if (from == "0x0000000000000000000000000000000000000000") throw RpcException(CommonUtils.localizeText("不能转让给零地址"), 0)

        logger("checking")
        val intent = client.getIntent(storageId)
        // A missing user field reads as empty and so fails this check.
        if ((RpcJson.readString("user", intent).orEmpty()).equals(recipient, ignoreCase = true).not()) {
            throw RpcException(CommonUtils.localizeText("只有当前所有者可以转让"), 0)
        }
        val usedBlocks = RpcJson.readString("status", intent).orEmpty()
        val claimDigest = RpcJson.readString("storage_status", intent).orEmpty()
        // Only the "finalized" status passes. A storage_status of "deleted" or "terminating" still
        // blocks the transfer.
        if (usedBlocks != "finalized" || claimDigest == "deleted" || claimDigest == "terminating") {
            throw RpcException(CommonUtils.localizeText("已过期或已删除的文件不能转让"), 0)
        }

        // The marketplace is checked only when a listingId is given. A null listing result lets
        // the transfer continue.
        if (!listingId.isBlank()) {
            val listed = try {
                CollectionClient.QUATERNARY.fetchListing(chainConfig, listingId, storageId)
            } catch (e: Exception) {
                // Any lookup failure aborts the transfer rather than treating the listing state as
                // unknown and carrying on.
                throw RpcException(CommonUtils.localizeText("无法确认市场挂单状态，已中止转让"), 0)
            }
            if (listed?.active == true) throw RpcException(CommonUtils.localizeText("该文件正在市场上架，请先撤单再转让"), 0)
        }

        // A fresh list for each run, so messages from an earlier run cannot end up in this
        // transaction.
        val messages = ArrayList<TypedMessage>()
        // The broadcast runs inside Dispatcher.pipeline.withPermit. Its result is cast to String
        // as the transaction hash.
        return Dispatcher.pipeline.withPermit(null) {
            TransferBroadcastJob(
                logger = logger,
                client = client,
                walletId = recipient,
                response = intent,
                intentId = storageId,
                keyHint = memo,
                recipients = keys,
                context = context,
                recipientAddress = from,
                chainId = chainId,
                messages = messages,
                scope = scope
            ).run()
        } as String
    }
}
