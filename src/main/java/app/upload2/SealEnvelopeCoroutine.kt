/*
 * Seals an aggregated upload under an envelope key and hands it to uploadEnvelope, along with the
 * plans that distribute that key. The key comes from existingKey, else FileVault.findIntent, else
 * fresh random bytes. Chain permissions decide whether agent envelopes are allowed. In staged mode
 * the plans are serialized to JSON up front. For a new key without staging, a callback submits
 * them later and records the transaction hash returned in DealIntent.
 */
package app.upload2

import kotlinx.serialization.serializer
import app.chain.ChainClient
import app.crypto.Secp256k1Utils
import app.keys.KeyMaterial
import app.shared.UntypedDecoder
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.SegmentPolicyConfig
import io.melredex.wallet.data.StagedEnvelopePlan
import storage.FileInfo
import storage.submitEnvelopePlans
import storage.uploadEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * 作用: 生成或恢复信封密钥，按需准备暂存信封计划，然后上传并返回结果。
 */
suspend fun sealEnvelope(
    stageCrypto: Boolean,
    sealStubOnly: Boolean,
    progress: EventSink,
    existingKey: ReadPasswordJob?,
    client: ChainClient,
    walletAddress: String,
    agg: FileInfo,
    sessionId: String,
    agents: Set<String>,
    segmentPolicy: SegmentPolicyConfig,
    signerHint: String,
    signer: Signer,
    numAgents: Int,
    segDataShares: Int,
    batchTimeoutMs: Long,
    transferIntent: String,
    prep: suspend (List<Pair<String, String>>) -> storage.TxResult,
    feeRate: storage.UploadObserver?,
    crossRegionConcurrency: String,
    batchUid: String,
    baseIntent: String,
    committer: ((String, String) -> Unit)?,
    blobMap: String,
    cleanupAddr: String,
    cleanupMode: Boolean,
): DealIntent {
    // With stageCrypto true, sealStubOnly must also be true, or an IllegalArgumentException is
    // thrown before any work starts.
    require(!stageCrypto || sealStubOnly) { "deferred envelopes require stopAfterCreate" }
    progress.report("encrypting", "")

    val key = existingKey
        ?: FileVault.findIntent(client, walletAddress, agg, sessionId, agents, segmentPolicy)

    val envelopeKey: ByteArray
    val envelopeSalt: ByteArray
    // A new key and salt are both 32 random bytes. A found intent instead has its key unwrapped
    // with an empty list and a callback returning null, and its salt read from the intent record's
    // encryption nonce.
    if (key == null) {
        // 没有可复用的密钥: 生成新的随机密钥与盐
        envelopeKey = Secp256k1Utils.randomBytes(32)
        envelopeSalt = Secp256k1Utils.randomBytes(32)
    } else {
        progress.report("recovering_key", key.intentId)
        envelopeKey = FileVault.unwrapDataKey(client, key.intentId, walletAddress, sessionId, emptyList()) { null }
        val record = client.getIntent(key.intentId)
        envelopeSalt = with(FileVault) { record.getEncryptionNonce() }
    }
    val keyHash = Secp256k1Utils.sha256Hex(envelopeKey)

    val route = UntypedDecoder.buildKeyEnvelope(walletAddress, signerHint, signer)
    val delegated = signer as? AgentSigner
    // Permissions are fetched only when route.second is non-null and the signer is an AgentSigner;
    // otherwise grants stays null.
    val grants = if (route.second == null || delegated == null) {
        null
    } else {
        PermissionChecker.fetchPermissions(client, walletAddress, delegated.address)
    }
    // Agents are allowed when route.first is non-null, or when fetched grants include "agent";
    // null grants count as not allowed.
    val agentAllowed = route.first != null || grants?.let { PermissionChecker.hasPermission("agent", it) } == true

    var createdTx = ""
    val createPlans =
        ChainEnvelopeBuilder(
            client, sessionId, walletAddress, transferIntent, envelopeKey,
            signer, blobMap, agentAllowed, cleanupAddr, cleanupMode,
        )
    // This closure is the only writer of createdTx, so the returned hash is empty unless
    // uploadEnvelope calls submit.
    val submitPlans: suspend (String) -> Unit = { intentId ->
        createdTx = submitEnvelopePlans(progress, createPlans, client, route, walletAddress, grants, signer, intentId)
    }

    // deferred 模式且没有现有密钥时，先创建暂存信封计划
    val staged = stageCrypto && key == null
    // Staging needs stageCrypto and no reused key; an empty plan list yields an empty string
    // rather than "[]".
    val stagedPlansJson = if (!staged) {
        ""
    } else {
        val plans = createPlans().second
        if (plans.isEmpty()) {
            ""
        } else {
            // Any plan carrying a kdf aborts the encoding with an IllegalArgumentException.
            SerialFormats.JSON.encodeToString(
                ListSerializer(serializer<StagedEnvelopePlan>()),
                plans.map { plan ->
                    require(plan.kdf == null) { "staged envelopes cannot carry kdf" }
                    StagedEnvelopePlan(
                        plan.recipient,
                        plan.recipientType,
                        plan.algorithm,
                        plan.encryptedDataKey,
                        plan.nonce,
                        plan.dataKeyHash,
                        plan.listingId,
                        plan.keyEpoch,
                        plan.ephemeralPublicKey,
                        plan.salt,
                    )
                },
            )
        }
    }

    val keyMaterial = KeyMaterial(keyHash, envelopeKey, envelopeSalt)
    // Only a new, unstaged key gets the submit callback; reused or staged keys pass null.
    val submit = if (key == null && !staged) submitPlans else null
    val result = withContext(Dispatchers.Default) {
        uploadEnvelope(
            staged, submit, sealStubOnly, key, keyMaterial, segmentPolicy, agg, progress, client,
            walletAddress, agents, feeRate, numAgents, segDataShares, batchTimeoutMs, transferIntent,
            crossRegionConcurrency, batchUid, baseIntent, signer, stagedPlansJson, committer, prep,
        )
    }

    // Stub-only runs return before the "done" event, with no deal id and no exported key.
    if (sealStubOnly) {
        return DealIntent(result.intentId, "", "", createdTx)
    }
    progress.report("done", result.intentId + "|" + result.dealId)
    // The raw envelope key leaves this function Base64-encoded in the DealIntent.
    val exportedKey = FileVault.encodeBase64(envelopeKey)
    return DealIntent(result.intentId, result.dealId, exportedKey, createdTx)
}
