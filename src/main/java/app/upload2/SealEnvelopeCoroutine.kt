package app.upload2

import kotlinx.serialization.serializer
import app.chain.ChainClient
import app.crypto.Secp256k1Utils
import app.keys.KeyMaterial
import app.signer.resolveSignerRoute
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.SegmentPolicyConfig
import io.melredex.wallet.data.StagedEnvelopePlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * 作用: 生成或恢复信封密钥，按需准备暂存信封计划，然后上传并返回结果。
 */
suspend fun sealEnvelope(
    stageCrypto: Boolean,
    sealStubOnly: Boolean,
    progress: EnvelopeFactory,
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
    prep: Function2<*, *, *>,
    feeRate: StorageFeeParams,
    crossRegionConcurrency: String,
    batchUid: String,
    baseIntent: String,
    committer: Function2<*, *, *>,
    blobMap: String,
    cleanupAddr: String,
    cleanupMode: Boolean,
): DealIntent {
    // Staged envelopes are allowed only when the call stops after creation, so stageCrypto without
    // sealStubOnly fails before any work.
    require(!stageCrypto || sealStubOnly) { "deferred envelopes require stopAfterCreate" }
    progress.report("encrypting", "")

    // A key passed in by the caller wins. The vault lookup runs only when none is given.
    val key = existingKey
        ?: FileVault.findExistingKey(client, walletAddress, agg, sessionId, agents, segmentPolicy)

    val envelopeKey: ByteArray
    val envelopeSalt: ByteArray
    if (key == null) {
        // 没有可复用的密钥: 生成新的随机密钥与盐
        envelopeKey = Secp256k1Utils.randomBytes(32)
        envelopeSalt = Secp256k1Utils.randomBytes(32)
    } else {
        progress.report("recovering_key", key.txHash)
        // Key and salt both come from the same key transaction, so a reused key keeps its original
        // salt and key hash.
        envelopeKey = FileVault.recoverEnvelopeKey(client, key.txHash, walletAddress, sessionId, emptyList()) {}
        val record = client.fetchKeyRecord(key.txHash)
        envelopeSalt = FileVault.readEnvelopeSalt(record)
    }
    val keyHash = Secp256k1Utils.sha256Hex(envelopeKey)

    val route = resolveSignerRoute(walletAddress, signerHint, signer)
    val delegated = signer as? DelegatedSigner
    // Grants are fetched only for a delegated signer whose route has a granter. Otherwise they
    // stay null.
    val grants = if (route.granter == null || delegated == null) {
        null
    } else {
        AuthzGrants.fetchGrants(client, walletAddress, delegated.agentAddress)
    }
    // The agent counts as allowed with a direct key, or with an "agent" grant among the fetched
    // grants. Null grants never grant.
    val agentAllowed = route.directKey != null || AuthzGrants.hasGrant("agent", grants)

    // This stays empty unless submitPlans runs, and it is returned in both result forms.
    var createdTx = ""
    val createPlans: suspend () -> Pair<Any?, List<EnvelopePlan>> = {
        createEnvelopePlans(
            client, sessionId, walletAddress, transferIntent, envelopeKey,
            signer, blobMap, agentAllowed, cleanupAddr, cleanupMode,
        )
    }
    val submitPlans: suspend () -> Unit = {
        createdTx = submitEnvelopePlans(progress, createPlans, client, route, walletAddress, grants, signer)
    }

    // deferred 模式且没有现有密钥时，先创建暂存信封计划
    val staged = stageCrypto && key == null
    // Staging happens only for a new key. With an existing key the plans are not rebuilt here.
    val stagedPlansJson = if (!staged) {
        ""
    } else {
        val plans = createPlans().second
        // No plans gives the same empty string as no staging.
        if (plans.isEmpty()) {
            ""
        } else {
            envelopeJson.encodeToString(
                ListSerializer(serializer<StagedEnvelopePlan>()),
                plans.map { plan ->
                    require(plan.kdf == null) { "staged envelopes cannot carry kdf" }
                    StagedEnvelopePlan(
                        plan.envelopeId,
                        plan.recipient,
                        plan.scheme,
                        plan.ephemeralKey,
                        plan.nonce,
                        plan.ciphertext,
                        plan.role,
                        plan.createdAt,
                        plan.segmentId,
                        plan.checksum,
                    )
                },
            )
        }
    }

    val keyMaterial = KeyMaterial(keyHash, envelopeKey, envelopeSalt)
    // Only a fresh, unstaged key submits plans. Staged plans travel as JSON instead, and an
    // existing key submits nothing.
    val submit = if (key == null && !staged) submitPlans else null
    val result = withContext(Dispatchers.Default) {
        uploadEnvelope(
            staged, submit, sealStubOnly, key, keyMaterial, segmentPolicy, agg, progress, client,
            walletAddress, agents, feeRate, numAgents, segDataShares, batchTimeoutMs, transferIntent,
            crossRegionConcurrency, batchUid, baseIntent, signer, stagedPlansJson, committer, prep,
        )
    }

    // Stub-only results carry no root hash or exported key and skip the "done" report.
    if (sealStubOnly) {
        return DealIntent(result.txHash, "", "", createdTx)
    }
    // The progress detail is "txHash|rootHash".
    progress.report("done", result.txHash + "|" + result.rootHash)
    val exportedKey = FileVault.exportKey(envelopeKey)
    return DealIntent(result.txHash, result.rootHash, exportedKey, createdTx)
}
