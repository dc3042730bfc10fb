package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.GasPriceCheck
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.util2.CommonUtils
import androidx.compose.runtime.MutableState as MutableState2
import app.wallet.ui3.TokenDraft
import app.wallet.ui3.WalletViewModel
import app.wallet.ui3.WalletRepository
import app.wallet.ui3.ValueUpdater
import io.melredex.wallet.wallet.StoredWallet
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * Signs and broadcasts a native transfer (`MsgSend`), reporting phase progress through [onPhase].
 * If the broadcast fails with a transport error or a known tx error, the tx is looked up by its
 * hash instead.
 */
internal suspend fun sendTransfer(
    onPhase: (String) -> Unit,
    client: ChainClient,
    fromAddress: String,
    toAddress: String,
    amount: BigInteger,
    publicKeyHex: String,
): String {
    // Phases are reported before each step, so a caller's status moves through reading, signing
    // and broadcasting in that order.
    onPhase("reading_chain")
    // The account state supplies the fee, chain id, account number and sequence, all of which go
    // into the signed tx below.
    val state = GrantService.fetchAccountState(client, fromAddress)
    // The gas price is checked before anything is signed, so a rejected fee stops the transfer
    // before any broadcast.
    GasPriceCheck.checkGasPrice(state.feeWei)
    onPhase("signing_tx")
    val amountInt =
        amount.toString().toBigIntegerOrNull()
            ?: throw IllegalArgumentException("amount must not be negative: $amount")
    // A negative amount is rejected before it is encoded; for example, -5 fails with "amount must
    // not be negative: -5".
    require(amountInt.signum() >= 0) { "amount must not be negative: $amountInt" }
    // The coin is a nested message with denom "wei" in field 1 and the amount's decimal text in
    // field 2. For example, 1000 wei is encoded as the string "1000", not as binary.
    val coin = TxCodec.concat(
        TxCodec.encodeStringField(1, "wei"),
        TxCodec.encodeStringField(2, amount.toString()),
    )
    // Both addresses pass through toCosmosAddress before encoding. Field 3 holds the repeated coin
    // list, which here has a single entry.
    val msgSend = TxCodec.concat(
        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(fromAddress)),
        TxCodec.encodeStringField(2, TxCodec.toCosmosAddress(toAddress)),
        TxCodec.encodeRepeatedField(listOf(coin), 3),
    )
    // The gas limit comes from state.scaleBy applied to a 300,000 base. The same 300,000 also goes
    // to buildSignedTx as a separate argument.
    val gasLimit = state.scaleBy(300_000L)
    val signed = TxCodec.buildSignedTx(
        listOf(TypedMessage("/cosmos.bank.v1beta1.MsgSend", msgSend)),
        publicKeyHex,
        state.chainId,
        state.accountNumber,
        state.sequence,
        gasLimit,
        300_000L,
        "examplewallet-transfer",
    )
    onPhase("broadcasting")
    // The tx hash is the upper-case hex SHA-256 of the signed tx bytes.
    val digest = MessageDigest.getInstance("SHA-256").digest(Base64.getDecoder().decode(signed.txBytesBase64))
    // Each byte becomes two upper-case hex digits, so a 32-byte digest gives a 64-character hash.
    // The hash exists before broadcasting, so the tx can still be looked up when no broadcast
    // reply arrives.
    val txHash = StringBuilder(digest.size * 2).apply {
        for (b in digest) append(String.format("%02X", b))
    }.toString()
    val broadcast =
        try {
            client.broadcastTx(signed.txBytesBase64, signed.signatureBase64, signed.publicKeyBase64)
        } catch (error: CancellationException) {
            // Cancellation is rethrown first so the broad Exception catch below never swallows a
            // coroutine cancel.
            throw error
        } catch (error: Exception) {
            // Only IO failures or messages that TxRetryPolicy recognises fall through to the hash
            // lookup. Every other error propagates unchanged.
            if (error is IOException || TxRetryPolicy.isKnownTxError(error.message)) {
                null
            } else {
                throw error
            }
        }
    if (broadcast != null) {
        // The node's reported txhash is returned when present; the locally computed hash is used
        // only when the reply has no "txhash" string.
        return RpcJson.readString("txhash", broadcast) ?: txHash
    }
    // The lookup is asked for 8 retries spaced 1,500 ms apart. A failed getTxResult call becomes
    // null instead of an exception, leaving the retry decision to queryTxResult.
    val outcome =
        TxRetryPolicy.queryTxResult(
            chain = { txHash ->
                try {
                    client.getTxResult(txHash)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    null
                }
            },
            txHash = txHash,
            retries = 8,
            delayMs = 1_500L,
        )
    // Only an InclusionReceipt counts as a result; any other outcome raises ChainException
    // carrying the hash.
    return when (outcome) {
        is InclusionReceipt -> {
            // A nonzero code means the tx was included but failed. It raises RpcException with
            // that code and the log instead of returning the hash.
            if (outcome.code != 0L) {
                throw RpcException("transfer failed on chain (code ${outcome.code}): ${outcome.log}", 0)
            }
            txHash
        }
        else -> throw ChainException(txHash)
    }
}

// ─── Staking ─────────────────────────────────────────────────────────────────────

private suspend fun withdrawRewards(
    wvm: WalletViewModel,
    wallet: StoredWallet,
    delegations: MutableState2<Any?>,
    pendingWithdrawal: MutableState2<Any?>,
): String {
    val client = wvm.chainClient()
    val ownerAddress = wallet.address
    val fromAddress = ownerAddress
    // The key is read on the IO dispatcher. A null key ends the action with a localized error
    // before any message is built.
    val privateKeyHex = withContext(Dispatchers.IO) {
        wvm.store.getWalletPrivateKey(wallet.address)
    } ?: error(CommonUtils.localizeText("私钥不可用"))

    // The delegations state is cast to a list of JSON objects; entries without a non-blank
    // "validator" string are dropped.
    val validators = (delegations.value as List<JsonObject>).mapNotNull { delegation ->
        RpcJson.readString("validator", delegation)?.takeIf(String::isNotBlank)
    }
    // require throws IllegalArgumentException when no validator remains, so an empty claim never
    // reaches signing.
    require(validators.isNotEmpty()) { CommonUtils.localizeText("没有可领取的收益") }
    // One withdraw message is built per validator, all in one tx; three delegations give three
    // messages signed together. Each validator address is trimmed and re-encoded with the
    // "cosmosvaloper" prefix.
    val messages = validators.map { validator ->
        val msgWithdraw = TxCodec.concat(
            TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(ownerAddress)),
            TxCodec.encodeStringField(2, TxCodec.toBech32(validator.trim(), "cosmosvaloper")),
        )
        TypedMessage("/cosmos.distribution.v1beta1.MsgWithdrawDelegatorReward", msgWithdraw)
    }
    // signAndBroadcast reports its progress through statusSetter into pendingWithdrawal and
    // returns the tx hash, with 500,000 passed as the default gas limit.
    return TxBroadcaster.signAndBroadcast(
        defaultGasLimit = 500_000L,
        statusSetter = { pendingWithdrawal.value = it },
        client = client,
        fromAddress = fromAddress,
        privateKeyHex = privateKeyHex,
        memo = "examplewallet-withdraw-rewards",
        messages = messages,
    )
}

private suspend fun submitTransferAction(
    wvm: WalletViewModel,
    client: EthClient,
    clientTokenAddress: String,
    wallet: StoredWallet,
    send: TokenDraft,
    tokenInfo: MutableState2<Any?>,
    error: MutableState2<Any?>,
): String {
    val chainClient = wvm.chainClient()
    val ownerAddress = wallet.address
    // The quote is awaited and written to tokenInfo before the transfer starts, so the screen
    // holds it even if sending later fails.
    val quote = coroutineScope {
        async { splitFundsForToken(clientTokenAddress, chainClient, client, ownerAddress) }.await()
    }.also { tokenInfo.value = it }
    // Arguments are evaluated in order, so an unparsable amount fails before the key store is
    // read. Progress messages are written into the error state.
    return TxSender.sendTransfer(
        client = client,
        quote = quote,
        to = send.to,
        amount = TxSender.parseAmount(quote.decimals, send.humanAmount) ?: throw IllegalArgumentException(CommonUtils.localizeText("金额不正确")),
        privateKeyHex = withContext(Dispatchers.IO) { wvm.store.getWalletPrivateKey(ownerAddress) } ?: error(CommonUtils.localizeText("私钥不可用")),
        onProgress = { error.value = it },
    )
}

private suspend fun createCollectionAction(
    wvm: WalletViewModel,
    wallet: StoredWallet,
    refreshCollections: () -> Unit,
    newName: MutableState2<Any?>,
    status: MutableState2<Any?>,
    pendingCreate: MutableState2<Any?>,
    createError: MutableState2<Any?>,
) {
    // As with the other actions, a missing key stops here with a localized error before the chain
    // is called.
    val privateKeyHex = withContext(Dispatchers.IO) { wvm.store.getWalletPrivateKey(wallet.address) }
        ?: error(CommonUtils.localizeText("私钥不可用"))
    // The name is trimmed before use, and status is wrapped in a ValueUpdater for the call.
    val createdCollection = Preconditions.QUATERNARY.createCollection(
        wvm.chainClient(),
        wallet.address,
        privateKeyHex,
        (newName.value as String).trim(),
        ValueUpdater(status as T.MutableState<Any?>, 0),
    )
    // These lines run only after createCollection returns. pendingCreate becomes true, and
    // createError receives the success text, with the returned collection value appended when it
    // is non-empty.
    pendingCreate.value = true
    createError.value =
        if (createdCollection.isNotEmpty()) {
            CommonUtils.formatText("集合已创建 · {0}", createdCollection)
        } else {
            CommonUtils.localizeText("集合已创建")
        }
    // The name is cleared and the list refreshed only on success; if createCollection throws, both
    // stay as they were.
    newName.value = ""
    refreshCollections()
}

/**
 * The chain actions the wallet screens hand to their runner (InputHolder.submit): claiming the
 * staking rewards, a token transfer, creating a collection. Each constructor takes one action's
 * inputs; invoking the object runs it and gives the tx hash (nothing for a collection).
 */
class ChainActionCoroutine private constructor(private val action: suspend () -> Any?) : suspend () -> Any? {
    /** Withdraws the rewards of every delegation listed in [delegations]; [pendingWithdrawal] follows the broadcast's phases. */
    constructor(
        repository: WalletRepository,
        wallet: StoredWallet,
        delegations: MutableState2<*>,
        pendingWithdrawal: MutableState2<*>,
    ) : this({ withdrawRewards(repository.viewModel, wallet, delegations.any(), pendingWithdrawal.any()) })

    /** Sends [draft]'s amount of the token at [network]; the quote lands in [retryAmount], the phases in [retryError]. */
    constructor(
        walletStore: WalletRepository,
        ethClient: EthClient,
        network: String,
        wallet: StoredWallet,
        draft: TokenDraft,
        retryAmount: MutableState2<*>,
        retryError: MutableState2<*>,
    ) : this({ submitTransferAction(walletStore.viewModel, ethClient, network, wallet, draft, retryAmount.any(), retryError.any()) })

    /** Creates a collection named [newName]'s text, then refreshes the list through [refreshCollections]. */
    constructor(
        viewModel: WalletRepository,
        wallet: StoredWallet,
        refreshCollections: () -> Unit,
        newName: MutableState2<*>,
        status: MutableState2<*>,
        pendingCreate: MutableState2<*>,
        createError: MutableState2<*>,
    ) : this({
        // Each constructor only captures its inputs in a lambda; nothing touches the chain until
        // the object is invoked.
        createCollectionAction(viewModel.viewModel, wallet, refreshCollections, newName.any(), status.any(), pendingCreate.any(), createError.any())
    })

    /**
     * Each invocation runs the captured action again. It gives the tx hash String for the first
     * two constructors and Unit for the collection one.
     */
    override suspend fun invoke(): Any? = action()
}

// The screens' states hold whatever the action writes; the actions read and write them untyped.
@Suppress("UNCHECKED_CAST")
private fun MutableState2<*>.any(): MutableState2<Any?> = this as MutableState2<Any?>
