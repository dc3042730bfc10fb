package app.wallet.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import app.bridge.AgentKeyMapper
import app.chain.EthClient
import app.chain.NodeSettings
import app.chain.RpcJson.readBigIntegerOrZero
import app.chain.RpcJson.readLong
import app.chain.RpcJson.readString
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.DealConfig
import app.upload2.DraftUpdate
import app.upload2.TxBroadcaster
import app.upload2.ProgressStore
import app.upload2.TransferPrecheckJob
import app.util2.CommonUtils.Companion.formatText as formatLocalized
import app.util2.CommonUtils.Companion.localizeText
import app.wallet.operation.MutableState2
import app.wallet.ui3.TokenAmountFormat.formatDateMinute
import app.wallet.ui3.TokenAmountFormat.formatWeiGrouped
import fees.FeeMath
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.UploadSessionStore
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger
import wallet.storage.AgentKeyStore

/**
 * Runs one storage action chosen by the action string. The private key is loaded first, so every
 * action, even an unknown string, fails when it is missing.
 */
internal suspend fun runStorageAction(
    action: String,
    provider: WalletRepository,
    wallet: StoredWallet,
    intentId: String,
    json: JsonObject,
    scope: CoroutineScope,
    reporter: (String) -> Unit,
    context: Context,
    durationDays: MutableState2<Any?>,
    dataState: MutableState2<Any?>,
    lockedFeeState: MutableState2<Any?>,
    deferredState: MutableState2<Any?>,
    decimalsState: MutableState2<Any?>,
    addressState: MutableState2<Any?>,
) {
    val key = withContext(Dispatchers.IO) { provider.getWalletPrivateKey(wallet.address) } ?: error(localizeText("私钥不可用"))
    when (action) {
        "renew" -> {
            val chain = provider.chainClient()
            val days = (durationDays.value as Number).toLong()
            // Days become seconds; 30 days gives 2,592,000.
            val durationSeconds = days * 86400
            // A missing or non-positive segment size falls back to 4 MiB.
            val segSize = readLong("segment_size", json).takeIf { it > 0 } ?: (4 * 1024 * 1024L)
            val fileSize = readLong("file_size", json)
            // Gas limit grows with the segment count and is capped
            val segments = if (fileSize > 0) (fileSize + segSize - 1) / segSize else 1L
            // Ceiling division counts segments, and an unknown size counts as one. A 10 MiB file
            // in 4 MiB segments gives 3, so 3 * 60,000 + 600,000 = 780,000. The cap is reached at
            // 40 segments.
            val gasLimit = kotlin.math.min(segments * 60_000 + 600_000, 3_000_000L)
            val signer = wallet.address
            // The duration is encoded as uint32, so negative values and anything above 49,710 days
            // are rejected before the message is built.
            require(durationSeconds in 0L until 4294967296L) { "duration_seconds must fit uint32" }
            // MsgRenewDeal body: signer, storage id, duration in seconds
            val msg = TypedMessage(
                "/pimu.storage.MsgRenewDeal",
                TxCodec.concat(
                    TxCodec.encodeStringField(1, signer),
                    TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, intentId)),
                    TxCodec.encodeVarintField(3, durationSeconds),
                ),
            )
            TxBroadcaster.signAndBroadcast(gasLimit, { dataState.value = it }, chain, signer, key, "pimu-renew", listOf(msg))
            // A failed result lookup is tolerated, and the report falls back to a shorter text.
            val tx = runCatching { provider.chainClient().getTxResult(intentId) }.getOrNull()
            val newExp = if (tx != null) readLong("expires_at_unix", tx) else 0L
            reporter(
                if ((durationDays.value as Number).toLong() == 0L) {
                    // Zero days reports a permanent deal, and a null locked fee shows as zero.
                    val paid = lockedFeeState.value as BigInteger? ?: BigInteger.ZERO
                    formatLocalized("已转为永久保存 · 本次支付 {0} PIMU", formatWeiGrouped(paid))
                } else if (newExp > 0) formatLocalized(
                    "已续期至 {0} · 新锁费 {1} PIMU",
                    formatDateMinute(newExp),
                    formatWeiGrouped(if (tx != null) readBigIntegerOrZero("locked_fee_wei", tx) else BigInteger.ZERO),
                ) else localizeText("已续期"),
            )
        }
        "transfer" -> {
            val app = context.applicationContext
            val keyCache = AgentKeyStore(app)
            // The owner's envelopes open under the master encryption key, as the download reads them.
            val payerKey = withContext(Dispatchers.IO) { provider.store.getMnemonic(wallet.address) }
            val slotKeys = withContext(Dispatchers.IO) { keyCache.filterByMaster(wallet.address) }
            val chain = provider.chainClient()
            val evmClient = EthClient(NodeSettings.defaultEvmUrl())
            val marketSymbol = NodeSettings.marketName(context)
            val receiverAddress = (addressState.value as String).trim()
            // The precheck job is created on the Default dispatcher, after the keys are read on
            // IO.
            withContext(Dispatchers.Default) {
                TransferPrecheckJob(
                    sender = receiverAddress,
                    recipient = wallet.address,
                    logger = ValueUpdater(dataState, 4),
                    client = chain,
                    storageId = intentId,
                    listingId = marketSymbol,
                    chainConfig = evmClient,
                    memo = payerKey ?: key,
                    keys = slotKeys,
                    context = AgentKeyMapper(keyCache, 6),
                    chainId = key,
                ).run(this)
            }
            // The receiver address is re-read from state and trimmed for the report.
            reporter(formatLocalized("已转让给 {0}", AddressFormatter.formatAddress((addressState.value as String).trim())))
        }
        "terminate" -> {
            val chain = provider.chainClient()
            // The settle timeout depends on whether release is deferred.
            val settleTimeoutMs = DealConfig.timeoutMillis(json, deferredState.value as Boolean)
            suspendCoroutineUninterceptedOrReturn<Any?> { DealConfig.buildTerminateMessage(
                chain,
                wallet.address,
                key,
                intentId,
                settleTimeoutMs,
                { dataState.value = it },
            it) }
            val localApp = context.applicationContext
            val sess = UploadSessionStore.findByIntentId(localApp, intentId)
            // Only a session not yet in a final status is marked terminated and loses its progress
            // entry.
            if (sess != null && sess.status !in UploadSession.finalStatuses) {
                UploadSessionStore.updateSession(
                    localApp,
                    sess.master,
                    intentId,
                    DraftUpdate("chain_terminated", 8),
                )
                ProgressStore.removeIntent(intentId)
            }
            // For pending, committing or uploaded deals the penalty comes from the chain result.
            // Otherwise it is split locally from the paid fee and the deferred remainder.
            val uploadedFlag = readString("status", json) in setOf("pending", "committing", "uploaded")
            val beforeRefund = readBigIntegerOrZero("refunded_fee_wei", json)
            val dr = json["deferred_release"] as? JsonObject
            var paid = if (uploadedFlag) {
                BigInteger.ZERO
            } else {
                val before = readBigIntegerOrZero("paid_fee_wei", json)
                val remaining = if (dr != null) readBigIntegerOrZero("remaining_wei", dr) else BigInteger.ZERO
                FeeMath.splitEarlyTermination(before, remaining, (decimalsState.value as Number).toInt()).penaltyWei
            }
            val tx = runCatching { provider.chainClient().getTxResult(intentId) }.getOrNull()
            val after = if (tx != null) readBigIntegerOrZero("refunded_fee_wei", tx) else BigInteger.ZERO
            // The refund is the increase over the pre-terminate value, floored at zero. A missing
            // result therefore never shows a negative refund.
            val delta = maxOf(after - beforeRefund, BigInteger.ZERO)
            if (uploadedFlag) {
                paid = if (tx != null) readBigIntegerOrZero("paid_fee_wei", tx) else BigInteger.ZERO
            }
            reporter(
                if (delta > BigInteger.ZERO && paid > BigInteger.ZERO)
                    formatLocalized("已终止存储：扣罚金 {0} PIMU，退回 {1} PIMU", formatWeiGrouped(paid), formatWeiGrouped(delta))
                else if (delta > BigInteger.ZERO)
                    formatLocalized("已终止存储：押金全额退回 {0} PIMU", formatWeiGrouped(delta))
                else
                    localizeText("已终止存储"),
            )
        }
    }
}
