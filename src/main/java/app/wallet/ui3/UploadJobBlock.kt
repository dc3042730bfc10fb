/*
 * Captures every input of one upload flow so the flow can be passed around as a plain suspend ()
 * -> Unit and started later. Calling it hands the twenty-one captured values to uploadJob,
 * unchanged.
 */
package app.wallet.ui3

import app.chain.ChainClient
import app.upload2.FileInputSource
import app.upload2.SessionBudget
import app.upload2.StorageFeeParams
import io.melredex.wallet.wallet.StoredWallet
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * [uploadJob] with its inputs captured, as the block UploadViewModel.launchFlow runs (the Java
 * upload screen builds one per bundle upload).
 */
class UploadJob(
    private val file: FileInputSource,
    private val vm: UploadViewModel,
    private val recordKind: String,
    private val privateMode: Boolean,
    private val feeParams: StorageFeeParams?,
    private val client: ChainClient,
    private val wallet: StoredWallet,
    private val walletStore: WalletStore,
    private val agentAddress: String,
    private val budget: SessionBudget,
    private val keyStore: AgentKeyStore,
    private val uri: String,
    private val fileKey: String,
    private val dataShards: Int,
    private val parityShards: Int,
    private val durationSeconds: Long,
    private val collectionId: String,
    private val envelopeMode: String,
    private val recordKey: String,
    private val estimatedCostWei: String,
    private val onDone: () -> Unit,
) : suspend () -> Unit {
    /**
     * Each call runs uploadJob anew with the same inputs, so invoking the block twice starts two
     * flows. The argument order must match uploadJob's parameters, since many share a type
     * (String, Int, Long) and a swap would still compile.
     */
    override suspend fun invoke() = uploadJob(
        file, vm, recordKind, privateMode, feeParams, client, wallet, walletStore, agentAddress, budget, keyStore,
        uri, fileKey, dataShards, parityShards, durationSeconds, collectionId, envelopeMode, recordKey,
        estimatedCostWei, onDone,
    )
}
