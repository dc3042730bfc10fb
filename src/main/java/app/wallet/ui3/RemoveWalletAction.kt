/*
 * Wraps three chain jobs behind one suspend function object the screens can invoke: revoking an
 * agent key, revoking a file share and removing a record from a collection. Each secondary
 * constructor delegates to the primary one and sets action to call removeWallet, revokeShare or
 * removeRecord with its own state holders. Invoking the object runs that job. The walletId field
 * holds whichever id the job targets: an agent key address, a share id or a collection id. Each
 * job sends its chain request first and updates local lists, preferences and state only after that
 * call returns.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import app.melredex.SealToastState
import app.share.ShareRecords
import wallet.storage.ShareRecord
import app.wallet.operation.MutableStateHolder
import app.crypto.TypedMessage as ProtoAny
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.upload2.CollectionFile
import app.upload2.ShareRevokeTask
import app.upload2.TxBroadcaster
import wallet.storage.AgentKeyStore
import app.util2.CommonUtils as UiText
import io.melredex.wallet.wallet.StoredAgentKey
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * keyStore and onDone are read only by removeWallet, and toast only by removeWallet and
 * revokeShare.
 */
internal class RemoveWalletAction(
    private val repository: WalletRepository,
    private val walletId: String,
    private val toast: SealToastState,
    private val keyStore: AgentKeyStore,
    private val onDone: () -> Unit,
) : suspend () -> Any? {
    // What invoking this runs: the job one of the constructors below was built for.
    private var action: suspend () -> Unit = {}

    /** Revokes agent key [walletId] of [wallet] (the agent-key screen's revoke). */
    constructor(
        viewModel: WalletViewModel,
        wallet: StoredWallet,
        walletId: String,
        toast: SealToastState,
        name: String,
        keyStore: AgentKeyStore,
        onDone: () -> Unit,
        activeKey: MutableStateHolder<*>,
        status: MutableStateHolder<*>,
        progress: MutableStateHolder<*>,
    ) : this(viewModel.repository, walletId, toast, keyStore, onDone) {
        // activeKey is passed as mutableFlag, status as mutableStatus and progress as
        // mutableMarker.
        action = { removeWallet(wallet, name, activeKey.asTextState(), status.asTextState(), progress.asTextState()) }
    }

    /** Revokes share [shareId] of file [itemId] and reloads the file's share lists. */
    constructor(
        repository: WalletRepository,
        shareId: String,
        context: Context,
        itemId: String,
        toast: SealToastState,
        progress: MutableStateHolder<*>,
        records: MutableList<*>,
        scope: CoroutineScope,
        sharedRecords: MutableList<*>,
        loading: MutableStateHolder<*>,
    ) : this(repository, shareId, toast, AgentKeyStore(context), {}) {
        // The share id becomes walletId and itemId is passed as name, so revokeShare takes the
        // share from the field and the file from its parameter.
        @Suppress("UNCHECKED_CAST")
        action = {
            revokeShare(context, itemId, progress.asTextState(), records as MutableList<ShareRecord>, scope, sharedRecords as MutableList<Any?>, loading as MutableStateHolder<Boolean?>)
        }
    }

    /**
     * Removes [record] from collection [collectionId] (the collection screen's remove). That job
     * shows no toast and reads no agent key, so those two are plain placeholders here.
     */
    constructor(
        repository: WalletRepository,
        wallet: StoredWallet,
        collectionId: String,
        record: CollectionFile,
        records: MutableList<*>,
        progress: MutableStateHolder<*>,
        removed: MutableStateHolder<*>,
        message: MutableStateHolder<*>,
        pending: MutableStateHolder<*>,
        reloadKey: MutableStateHolder<*>,
    ) : this(repository, collectionId, SealToastState(), AgentKeyStore(repository.viewModel.context()), {}) {
        // The collection id becomes walletId. The casts are unchecked, so the holders and list
        // passed in must really hold the types named here.
        @Suppress("UNCHECKED_CAST")
        action = {
            removeRecord(
                wallet, record, records as MutableList<CollectionFile>, progress.asTextState(), removed as MutableStateHolder<Boolean?>,
                message.asTextState(), pending as MutableStateHolder<Any?>, reloadKey as MutableStateHolder<Int>,
            )
        }
    }

    /**
     * The job returns Unit; the Any? return type only satisfies the function type.
     */
    override suspend fun invoke(): Any? = action()

    suspend fun removeWallet(
        wallet: StoredWallet,
        name: String,
        mutableFlag: MutableStateHolder<String?>,
        mutableStatus: MutableStateHolder<String?>,
        mutableMarker: MutableStateHolder<String?>,
    ) {
        // A missing key stops the job with a localized error before anything is sent.
        val privateKey = repository.getWalletPrivateKey(wallet.address)
            ?: error(UiText.localizeText("私钥不可用"))
        val client = repository.chainClient()
        // Field 1: owner address, field 6: key id
        val payload = TxCodec.concat(
            TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(wallet.address)),
            TxCodec.encodeStringField(6, TxCodec.toCosmosAddress(walletId)),
        )
        // Uses a gas limit of 1000000 and writes each progress string into mutableMarker. If this
        // call throws, the toast and local cleanup below never run.
        TxBroadcaster.signAndBroadcast(
            1000000L,
            { mutableMarker.value = it },
            client,
            wallet.address,
            privateKey,
            "pimu-android",
            listOf(ProtoAny("/pimu.agentkey.v1.MsgRevokeAgentKey", payload)),
        )
        toast.show(
            UiText.formatText("已撤销「{0}」", name),
            isSuccess = true,
        )
        (keyStore.loadKeys() as List<StoredAgentKey>).filterNot {
            AgentKeyStore.equalsIgnoreCaseNullSafe(
                it.address,
                walletId,
            )
        }.also { keyStore.saveKeys(ArrayList(it)) }
        val storedWallet = keyStore.prefs
        // The persisted active key is cleared when it names the revoked key, compared ignoring
        // case.
        if (AgentKeyStore.equalsIgnoreCaseNullSafe(
                storedWallet.getString("active_key", null),
                walletId,
            )
        ) {
            storedWallet.edit().remove("active_key").apply()
        }
        // This comparison is exact. The flag, and the preference again, are cleared only when the
        // flag holds walletId in the same case.
        if (mutableFlag.value == walletId) {
            storedWallet.edit().remove("active_key").apply()
            mutableFlag.value = null
        }
        mutableStatus.value = null
        // onDone runs last, once the stored keys and flags no longer name the revoked key.
        onDone()
    }

    suspend fun removeRecord(
        wallet: StoredWallet,
        record: CollectionFile,
        records: MutableList<CollectionFile>,
        progressState: MutableStateHolder<String?>,
        flagHolder: MutableStateHolder<Boolean?>,
        messageState: MutableStateHolder<String?>,
        walletState: MutableStateHolder<Any?>,
        refreshCounter: MutableStateHolder<Int>,
    ) {
        // The key lookup runs on the IO dispatcher. A null result raises the error after the call
        // returns.
        val privateKey = withContext(Dispatchers.IO) {
            repository.getWalletPrivateKey(wallet.address)
        } ?: error(UiText.localizeText("私钥不可用"))
        val client = repository.chainClient()
        // In this job walletId is the collection id. It and the record id pass through
        // hexToStorageId to give the bytes that fields 2 and 3 carry.
        val guard = Secp256k1Utils.hexToStorageId(32, walletId)
        val strand = Secp256k1Utils.hexToStorageId(32, record.recordId)
        // Field 1: signer address, field 2: collection id, field 3: record id
        val payload = TxCodec.concat(
            TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(wallet.address)),
            TxCodec.encodeBytesField(2, guard),
            TxCodec.encodeBytesField(3, strand),
        )
        // Uses a gas limit of 500000. The state below changes only after this call returns.
        TxBroadcaster.signAndBroadcast(
            500000L,
            { progressState.value = it },
            client,
            wallet.address,
            privateKey,
            "pimu-remove-record",
            listOf(ProtoAny("/pimu.storage.MsgRemoveRecord", payload)),
        )
        flagHolder.value = true
        messageState.value = UiText.localizeText("已从集合移除")
        walletState.value = null
        // Removes every entry with this record id, duplicates included.
        records.removeAll { it.recordId == record.recordId }
        // Incrementing the counter gives anything keyed on it a new value to reload on, so 3
        // becomes 4.
        refreshCounter.value = refreshCounter.value + 1
    }

    suspend fun revokeShare(
        context: Context,
        name: String,
        messageState: MutableStateHolder<String?>,
        records: MutableList<ShareRecord>,
        scope: CoroutineScope,
        sharedRecords: MutableList<Any?>,
        loadingState: MutableStateHolder<Boolean?>,
    ) {
        val shareKey = ShareRecords.loadShareKey(repository)
        val client = repository.chainClient()
        // With no current wallet, the owner sent is an empty string.
        val owner = repository.currentWallet.value?.address ?: ""
        ShareRevokeTask.revokeShare(
            ValueUpdater(messageState as T.MutableState<Any?>, 0),
            client,
            owner,
            walletId,
            shareKey,
        )
        // Saves the stored share list for item name without this share id. The list is then
        // cleared and refilled from storage, so the screen shows what was saved.
        ShareRecords.saveShareRecords(
            context = context,
            itemId = name,
            records = ShareRecords.loadShareRecords(
                context,
                name,
            ).filterNot { it.shareId == walletId },
        )
        records.clear()
        records.addAll(ShareRecords.loadShareRecords(context, name))
        toast.show(
            UiText.formatText("已撤销分享 {0}", AddressFormatter.formatAddress(walletId)),
            isSuccess = true,
        )
        // The share list reload runs last, with the caller's scope, list and loading flag.
        ShareRecords.refreshShares(scope, repository, name, sharedRecords, loadingState)
    }
}

// The flags the revoke steps write hold text (or nothing); the screens pass them untyped.
@Suppress("UNCHECKED_CAST")
private fun MutableStateHolder<*>.asTextState(): MutableStateHolder<String?> = this as MutableStateHolder<String?>
