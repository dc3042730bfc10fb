/*
 * Loads one account's transaction history and one transaction's detail, and publishes the results
 * into the state holders passed to the constructor. The account list is fetched in a child
 * coroutine. Meanwhile the code reads a summary from the local prefs cache, or from the shared
 * collection client if the cache has none, and requests the detail from a configured gateway or
 * from the chain node. The list is parsed into summaries and refunds off the caller's thread. The
 * detail then becomes a UI payload, either merged into the summary or built field by field from
 * the raw response.
 */
package app.wallet.ui3

import app.chain.GatewayClientCache
import app.chain.GatewayTxRequest
import app.chain.NodeSettings
import app.chain.RpcJson
import app.crypto.Secp256k1Utils
import app.upload2.JsonCoroutine
import app.upload2.CollectionClient
import app.upload2.JsonPrefsCache
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds the address, the repository, the transaction key and five state holders; the loader writes
 * these holders and never reads them back.
 */
internal class TxHistoryLoader(
    private val address: String?,
    val accountApi: WalletRepository,
    private val accountKey: String,
    private val errorMessage: MutableState2<Any?>,
    private val recordNotFound: MutableState2<Any?>,
    private val txSummaries: MutableState2<Any?>,
    private val relatedTxs: MutableState2<Any?>,
    private val txDetail: MutableState2<Any?>,
) {
    /**
     * As a CoroutineScope extension, the list fetch started with async below is a child of the
     * caller's scope, so cancelling the caller cancels it too.
     */
    suspend fun CoroutineScope.load() {
        // A null address returns at once, leaving every state holder as it was.
        val currentAddress = address ?: return
        val summaryDecoder = SemanticsAction(
            currentAddress, 1, accountKey,
        ) as (JsonObject) -> JsonObject?
        errorMessage.value = ""
        // With the line above and the line below, this clears results from any earlier load before
        // new data arrives.
        recordNotFound.value = false
        txSummaries.value = emptyMap<Long, Any>()
        // Runs alongside the summary and detail requests; it is awaited only after both finish,
        // and a failure here surfaces at that await.
        val txsFetch = async { JsonFetcher(accountApi, currentAddress)() }

        // Locally cached summary first, then the shared cache client
        val cachedEntry = JsonPrefsCache.read("gateway:account-txs:$currentAddress")
        // The decoder may reject the cached value and return null, which falls through to the
        // network fetch below.
        var resultSummary: JsonObject? = cachedEntry?.let { summaryDecoder(it.value) }
        if (resultSummary == null) {
            try {
                val requestKey = "gateway:account-txs:$currentAddress"
                // Uses the same key as the local cache entry, so both sources refer to the same
                // account record.
                val apiSummary = CollectionClient.secondaryInstance.fetchUploadInfo(
                    requestKey,
                    AccountDataFetcher(accountApi, currentAddress, null, 8),
                    JsonCoroutine(2, null) as suspend (JsonObject) -> Unit,
                )
                val decoded = summaryDecoder(apiSummary.value)
                resultSummary = decoded
            } catch (ex: Exception) {
                // Cancellation is rethrown so that a cancelled load ends the coroutine instead of
                // becoming an error message.
                if (ex is CancellationException) throw ex
                // Uses fixed localized text when the exception carries no message.
                val fallbackError = ex.message ?: CommonUtils.localizeText("网络异常")
                errorMessage.value = fallbackError
                resultSummary = null
            }
        }

        // Transaction detail, through a custom gateway when one is configured
        val txDetailResponse = try {
            val nodeClient = accountApi.chainClient()
            // A null URL means no gateway is configured, and the request goes to the node client.
            val gatewayUrl = NodeSettings.apiUrlForDefault()
            val response = if (gatewayUrl != null) {
                val gateway = GatewayClientCache.clientFor(gatewayUrl)
                // The gateway request runs on the IO dispatcher.
                withContext(Dispatchers.IO, GatewayTxRequest(gateway, "/txs/$accountKey", null))
            } else {
                nodeClient.request("/txs/$accountKey")
            }
            // A non-null response that is not a JsonObject throws here, and the catch below turns
            // it into a null detail.
            response as JsonObject?
        } catch (detailEx: Exception) {
            if (detailEx is CancellationException) throw detailEx
            // Apart from cancellation, any failure gives a null detail without setting an error
            // message.
            null
        }

        val rawTxs = txsFetch.await()
        // If the list response is not a JsonObject, this cast throws out of load, after the
        // summary and detail work is already done.
        val txsResponseObj = rawTxs as JsonObject
        // Parsing runs on the Default dispatcher, keeping CPU work off the caller's thread.
        val summaryMap = withContext(Dispatchers.Default) { SessionSummaries.sessionSummaries(txsResponseObj) }
        val mappedSummary = summaryMap
        txSummaries.value = mappedSummary
        // The related refunds come from the same list response as the summaries.
        val summaryMapWithRelated = withContext(Dispatchers.Default) { SessionSummaries.closedSessionRefunds(txsResponseObj) }
        relatedTxs.value = summaryMapWithRelated

        if (txDetailResponse != null) {
            val detailPayload = if (resultSummary != null) {
                // Cached summary enriched with the detail's fee fields
                val summaryJson = resultSummary
                // A LinkedHashMap keeps the summary's key order while allowing fee fields to be
                // added.
                val summaryFields = LinkedHashMap<String, JsonElement>()
                summaryJson.forEach { (key, value) ->
                    summaryFields[key] = value
                }
                // Copies fee data from the fresh detail onto the cached summary's fields.
                TransactionUi.putFeeFields(txDetailResponse, summaryFields)
                JsonObject(summaryFields)
            } else {
                // A missing type becomes "?", which matches neither token type, so the transaction
                // is handled as a native transfer.
                val payloadType = RpcJson.readString("type", txDetailResponse) ?: "?"
                val fromRaw = RpcJson.readString("from", txDetailResponse) ?: ""
                val payloadObj = txDetailResponse["payload"] as? JsonObject
                val transfersList = RpcJson.readObjectList("transfers", txDetailResponse)
                // Only the first transfer supplies addresses and token data; the full list size is
                // reported as token_count.
                val firstTransferObj = transfersList.firstOrNull() as JsonObject?
                val isTokenType = payloadType == "evm_token_transfer" || payloadType == "token_transfer"

                // The first transfer's "to" takes precedence; without one, the payload's "to" is
                // used, then the top-level "to", then "".
                val toRaw = if (firstTransferObj != null) {
                    RpcJson.readString("to", firstTransferObj) ?: ""
                } else {
                    payloadObj?.let { RpcJson.readString("to", it) }
                        ?: RpcJson.readString("to", txDetailResponse)
                        ?: ""
                }

                // Token transfers take sender and receiver from the first transfer
                val effectiveFrom = if (isTokenType && firstTransferObj != null) {
                    // A token transfer's own sender wins when present; otherwise the top-level
                    // "from" is kept.
                    val fromPayload = RpcJson.readString("from", firstTransferObj)
                    if (fromPayload != null) fromPayload else fromRaw
                } else fromRaw

                val effectiveTo = if (isTokenType && firstTransferObj != null) {
                    RpcJson.readString("to", firstTransferObj) ?: toRaw
                } else toRaw

                // Both sides are checksummed before comparing, so case differences in hex do not
                // matter. An empty sender leaves this false, and the transaction is shown as "in".
                val selectedAddress = if (effectiveFrom.isNotEmpty()) {
                    Secp256k1Utils.toSafeChecksumAddress(effectiveFrom) == Secp256k1Utils.toSafeChecksumAddress(currentAddress)
                } else false

                // First match wins. Token types always get 0. If amount_wei is absent and the
                // payload is {"value":"5"}, the result is 5 and any "amount" is ignored.
                val valueWei = when {
                    isTokenType -> BigInteger.ZERO
                    RpcJson.readString("amount_wei", txDetailResponse) != null -> {
                        RpcJson.readBigIntegerOrZero("amount_wei", txDetailResponse)
                    }
                    payloadObj?.get("value") != null -> {
                        RpcJson.readBigIntegerOrZero("value", payloadObj)
                    }
                    payloadObj?.get("amount") != null -> {
                        RpcJson.readBigIntegerOrZero("amount", payloadObj)
                    }
                    else -> RpcJson.readBigIntegerOrZero("amount", txDetailResponse)
                }

                val tokenSymbol = RpcJson.readString("token_symbol", txDetailResponse)
                    ?: firstTransferObj?.let { RpcJson.readString("symbol", it) }
                    ?: ""
                val tokenAmount = RpcJson.readString("token_amount", txDetailResponse)
                    ?: firstTransferObj?.let { RpcJson.readString("amount", it) } ?: ""
                // For evm_token_transfer with no transfers, the contract is taken as toRaw, which
                // is the transaction's recipient.
                val tokenContract = when {
                    firstTransferObj != null -> RpcJson.readString("token", firstTransferObj) ?: ""
                    payloadType == "token_transfer" -> payloadObj?.let { RpcJson.readString("token", it) } ?: ""
                    payloadType == "evm_token_transfer" -> toRaw
                    else -> ""
                }

                // Missing numbers and strings get fixed defaults, such as "0" for fees and "" for
                // the hash.
                val baseDetail = linkedMapOf<String, JsonElement>(
                    "event_type" to JsonPrimitive(payloadType),
                    "related_address" to JsonPrimitive(effectiveFrom),
                    "counterparty_address" to JsonPrimitive(effectiveTo),
                    "block_height" to JsonPrimitive(RpcJson.readLong("block_height", txDetailResponse)),
                    "created_at_unix" to JsonPrimitive(RpcJson.readLong("created_at_unix", txDetailResponse)),
                    "transaction_hash" to JsonPrimitive(RpcJson.readString("tx_id", txDetailResponse) ?: ""),
                    "event_id" to JsonPrimitive(RpcJson.readLong("nonce", txDetailResponse)),
                    "direction" to JsonPrimitive(if (selectedAddress) "out" else "in"),
                    "fee_wei" to JsonPrimitive(
                        RpcJson.readString("fee_wei", txDetailResponse)
                            ?: RpcJson.readString("fee", txDetailResponse)
                            ?: "0",
                    ),
                    "storage_fee_wei" to JsonPrimitive(
                        payloadObj?.let { RpcJson.readString("locked_fee", it) }
                            ?: RpcJson.readString("storage_fee_wei", txDetailResponse)
                            ?: "",
                    ),
                    "amount_wei" to JsonPrimitive(valueWei.toString()),
                    "payload" to JsonObject(
                        linkedMapOf<String, JsonElement>(
                            "fee" to JsonPrimitive(RpcJson.readString("fee", txDetailResponse) ?: "0"),
                            "to" to JsonPrimitive(toRaw),
                        ),
                    ),
                )
                // Token fields are added only for the two token types, so other payloads omit
                // these keys entirely.
                if (isTokenType) {
                    baseDetail["token_symbol"] = JsonPrimitive(tokenSymbol)
                    baseDetail["token_amount"] = JsonPrimitive(tokenAmount)
                    baseDetail["token_contract"] = JsonPrimitive(tokenContract)
                    baseDetail["token_count"] = JsonPrimitive(transfersList.size.toLong())
                }
                // Fee fields are applied after the map is complete, on top of the fields built
                // above.
                TransactionUi.putFeeFields(txDetailResponse, baseDetail)
                JsonObject(baseDetail)
            }
            // Whichever branch ran, the published detail is a JsonObject.
            txDetail.value = detailPayload
            // A detail result clears the not-found flag and any error left by a failed summary
            // fetch.
            recordNotFound.value = false
            errorMessage.value = ""
        } else {
            // The summary alone, which may be null, stands in for a missing detail, and any error
            // from the summary fetch stays visible.
            txDetail.value = resultSummary
            // Without a detail, recordNotFound is set only when no summary is available either.
            recordNotFound.value = resultSummary == null
        }
    }
}
