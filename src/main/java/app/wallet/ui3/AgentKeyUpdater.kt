/*
 * Builds, signs and broadcasts an agent-key update message, then reports what changed. update
 * reads the wallet's private key and the current on-chain allowance, resolves the total and daily
 * limits from the input holders, and checks the permission list before it encodes the protobuf
 * fields in a fixed order. After a successful broadcast it builds a toast summary, clears the
 * sheet target, closes the date picker and calls onDone, in that order.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.melredex.SealToastState
import app.upload2.fetchAllowance
import app.upload2.TxBroadcaster
import app.upload2.PermissionChecker
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import app.wallet.ui.StateSetterLambda
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import text.EntryFormatter

class AgentKeyUpdater(
    private val client: WalletViewModel,
    private val wallet: StoredWallet,
    private val master: String,
    private val defaultTotalLimit: BigInteger,
    private val defaultDailyLimit: BigInteger,
    private val timestamp: Long,
    private val permissionsChanged: Boolean,
    private val permissions: List<String>,
    private val statusSink: SealToastState,
    private val onDone: () -> Unit,
    private val totalInput: MutableStateHolder<String>,
    private val totalUnlimited: MutableStateHolder<Boolean>,
    private val dailyInput: MutableStateHolder<String>,
    private val dailyUnlimited: MutableStateHolder<Boolean>,
    private val broadcastStage: MutableStateHolder<Boolean>,
    private val sheetTarget: MutableStateHolder<Any?>,
    private val datePickerOpen: MutableStateHolder<Boolean>,
) {
    suspend fun update() {
        val address = wallet.address
        // A missing key stops the update before any chain request is made.
        val privateKey = client.store.getWalletPrivateKey(address)
            ?: throw IllegalStateException(CommonUtils.localizeText("私钥不可用"))
        val chainClient = client.chainClient()
        // The allowance is read fresh on each call, so the changed flags below compare against
        // what is stored now, not against the defaults.
        val allowance = fetchAllowance(chainClient, master)
        val currentTotal = allowance.totalLimit
        val currentDaily = allowance.dailyLimit

        // An unchanged input keeps the limit currently stored on chain.
        var totalLimit = parseAmountInput(totalInput.value, totalUnlimited.value, defaultTotalLimit)
            ?: throw IllegalArgumentException(CommonUtils.localizeText("额度格式非法"))
        // Example: with defaultTotalLimit 1000 and an on-chain total of 500, an input that parses
        // to 1000 gives totalLimit 500, so totalChanged is false and no total line is shown.
        if (totalLimit == defaultTotalLimit) {
            totalLimit = currentTotal
        }
        var dailyLimit = parseAmountInput(dailyInput.value, dailyUnlimited.value, defaultDailyLimit)
            ?: throw IllegalArgumentException(CommonUtils.localizeText("额度格式非法"))
        if (dailyLimit == defaultDailyLimit) {
            dailyLimit = currentDaily
        }
        // Both flags are computed before broadcasting and only decide which summary lines appear
        // afterwards.
        val totalChanged = totalLimit != currentTotal
        val dailyChanged = dailyLimit != currentDaily
        val parts = mutableListOf<String>()
        // Null means permissions are left out of the update: the share check is skipped and no
        // field-16 entries are encoded.
        val permissionsPayload = if (permissionsChanged) permissions else null
        val status = StateSetterLambda(broadcastStage, 22)
        val total = totalLimit
        val daily = dailyLimit
        val expires = timestamp
        // Protobuf fields of MsgUpdateAgentKey.
        val message = TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(address))
        val optionalExpiry = TxCodec.encodeOptionalVarint(3, expires)
        val encodedTotal = TxCodec.encodeStringField(4, total.toString())
        val encodedDaily = TxCodec.encodeStringField(8, daily.toString())
        val encodedMaster = TxCodec.encodeStringField(9, TxCodec.toCosmosAddress(master))
        // Field 15 carries permissionsChanged as 1 or 0.
        val permissionFlag = TxCodec.encodeVarintField(15, if (permissionsChanged) 1L else 0L)
        // Granting share_data without manage_data is rejected here, before signing, so no
        // transaction is sent.
        if (permissionsPayload != null && PermissionChecker.hasSharePermission(permissionsPayload) &&
            !PermissionChecker.hasPermission("manage_data", permissionsPayload)
        ) {
            throw IllegalArgumentException("share_data requires manage_data: sharing is a capability inside data management, not a standalone permission")
        }
        val list: Iterable<String> = if (permissionsPayload != null) x3.l_2.t0(permissionsPayload) as List<String> else emptyList()
        // Fields are concatenated in ascending field-number order, with one field-16 string for
        // each permission entry.
        val value = TxCodec.concat(
            message,
            optionalExpiry,
            encodedTotal,
            encodedDaily,
            encodedMaster,
            permissionFlag,
            *list.map { TxCodec.encodeStringField(16, it) }.toTypedArray(),
        )
        // If this throws, no summary is shown and the date-picker and sheet-target holders keep their values.
        TxBroadcaster.signAndBroadcast(
            1000000L,
            status,
            client.chainClient(),
            address,
            privateKey,
            "pimu-android",
            WalletScreens2.toSingletonList(
                TypedMessage("/pimu.agentkey.v1.MsgUpdateAgentKey", value),
            ),
        )
        // The expiry line depends only on a positive timestamp, so it appears even when the expiry
        // was not edited.
        if (timestamp > 0) {
            parts.add(
                CommonUtils.formatText("有效期至 {0}", TokenAmountFormat.formatDateOnly(timestamp)),
            )
        }
        if (totalChanged) {
            parts.add(
                CommonUtils.formatText("总额度 {0}", AgentKeyUi.formatLimit(totalLimit)),
            )
        }
        if (dailyChanged) {
            parts.add(
                CommonUtils.formatText("每日额度 {0}", AgentKeyUi.formatLimit(dailyLimit)),
            )
        }
        if (permissionsChanged) {
            parts.add(CommonUtils.localizeText("权限已更新"))
        }
        // Example: a changed total plus changed permissions gives two parts joined by a middle
        // dot; with nothing changed and timestamp 0, the detail is empty.
        val detail = parts.joinToString(" · ")
        val summary = EntryFormatter.concat(
            CommonUtils.localizeText("已更新："), detail,
        )
        statusSink.show(summary, isSuccess = true)
        // The sheet and date-picker holders are reset only after the toast is shown and before
        // onDone runs.
        sheetTarget.value = null
        datePickerOpen.value = false
        onDone()
    }
}
