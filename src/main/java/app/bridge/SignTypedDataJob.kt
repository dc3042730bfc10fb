/*
 * Handles a typed-data signing request: it checks the connection and requested account, hashes the
 * payload with the node's chain id, builds a readable summary with warnings, and asks for
 * approval. The digest is computed before any prompt, and the approval callback later launches
 * signHash with it. SignTypedDataJob forwards its stored arguments to signTypedData.
 */
package app.bridge

import android.webkit.WebView
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.math.BigInteger
import app.bridge.Field2 as DisplayField
import app.bridge.TypedDataSummary as TypedDataDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Known EIP-712 primary types and the fields shown for each. */
@Suppress("UNCHECKED_CAST")
private val knownTypes get() = Eip712Types.TYPED_DATA_TYPES as Map<String, List<FieldSpec>>

/** The job WebBridgeHandler launches for eth_signTypedData_v4. */
internal class SignTypedDataJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val view: WebView,
    private val provider: WebEthProvider,
    private val requestId: String,
    private val origin: String,
    private val params: JsonArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.signTypedData(origin, params, requestId, view)
}

internal suspend fun WebEthProvider.signTypedData(
    origin: String,
    params: JsonArray,
    requestId: String,
    webView: WebView
) {
    val wallet = walletSource.current() ?: return sendError(requestId, webView, 4100, "The wallet is locked")
    if (authorizedAccount(origin) == null) return sendError(requestId, webView, 4100, "Connect the wallet first")
    // The first param is optional; a JSON null or non-primitive skips the check, and a string must
    // match ignoring case, so 0xABcd equals 0xabcd.
    val requestedAddress = (params.getOrNull(0) as? JsonPrimitive)?.contentOrNull
    if (requestedAddress != null && !requestedAddress.equals(wallet.address, ignoreCase = true)) {
        return sendError(requestId, webView, 4100, "The requested account is not selected")
    }
    val payloadElement = params.getOrNull(1) ?: return sendError(requestId, webView, -32602, "Missing typed data")
    // A string param is taken as the JSON text itself, while an object is reserialized, so both
    // reach the hasher as text.
    val payload = if (payloadElement is JsonPrimitive && payloadElement.isString) {
        payloadElement.content
    } else {
        payloadElement.toString()
    }
    // The limit counts characters: 64,000 passes, 64,001 is rejected.
    if (payload.length > 64_000) return sendError(requestId, webView, -32602, "The typed data is too large")
    val chainId = runCatching { fetchChainId() }.getOrNull()
    if (chainId == null) return sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
    val digest = try {
        // Only IllegalArgumentException maps to an invalid-params error; other exceptions
        // propagate out of this function.
        TypedDataSigner.hashTypedData(chainId, payload)
    } catch (throwable: IllegalArgumentException) {
        return sendError(requestId, webView, -32602, throwable.message ?: "Invalid typed data")
    }
    // Parsing for display is separate from hashing; text that is not a JSON object gets an empty
    // summary with the raw payload and UNKNOWN_TYPE.
    val typedData = runCatching { Eip712Types.JSON.parseToJsonElement(payload).jsonObject }.getOrNull()
    val details = if (typedData == null) {
        TypedDataDetails("", "", "", "", emptyList<Any>(), payload, listOf(TypedDataWarning.UNKNOWN_TYPE))
    } else {
        val primaryType = Eip712Types.getStringValue("primaryType", typedData)
        val domain = typedData["domain"] as? JsonObject
        val message = typedData["message"] as? JsonObject ?: JsonObject(emptyMap())
        val domainName = domain?.let { Eip712Types.getStringValue("name", it) } ?: ""
        val domainChainId = domain?.let { Eip712Types.getStringValue("chainId", it) } ?: ""
        val verifyingContract = domain?.let { Eip712Types.getStringValue("verifyingContract", it) } ?: ""
        val baseWarnings = buildList {
            // Example: node chain 1 with domain chainId "5" gives CHAIN_MISMATCH; a value
            // parseBigInteger returns null for gives CHAIN_MISSING.
            val parsedChainId = Eip712Types.parseBigInteger(domainChainId)
            if (parsedChainId == null) {
                add(TypedDataWarning.CHAIN_MISSING)
            } else if (parsedChainId != BigInteger.valueOf(chainId)) {
                add(TypedDataWarning.CHAIN_MISMATCH)
            }
            if (verifyingContract.isBlank()) add(TypedDataWarning.NO_VERIFYING_CONTRACT)
            if (!knownTypes.containsKey(primaryType)) add(TypedDataWarning.UNKNOWN_TYPE)
        }
        val specs = knownTypes[primaryType]
        val fields = if (specs == null) {
            // For unknown types every message key is shown in key order, keeping the summarizer's
            // unlimited flag.
            message.entries.sortedBy { it.key }.map { (key, value) ->
                val (text, unlimited) = Eip712Types.summarizeJsonValue(value)
                DisplayField(key, text, unlimited)
            }
        } else {
            // Spec fields come first in insertion order, then leftover keys sorted; a leftover key
            // equal to a spec label is listed separately after the spec fields.
            val byLabel = LinkedHashMap<String, DisplayField>()
            val leftovers = mutableListOf<DisplayField>()
            for (spec in specs) {
                // Follow the dotted path through nested objects; a missing step yields null.
                var node: JsonElement? = message
                for (part in spec.path.split('.')) {
                    node = (node as? JsonObject)?.get(part)
                    if (node == null) break
                }
                if (node != null) {
                    val (text, unlimited) = Eip712Types.summarizeJsonValue(node)
                    // A field counts as unlimited only when both the spec allows it and the
                    // summarizer flags the value.
                    byLabel[spec.key] = DisplayField(spec.key, text, spec.unlimited && unlimited)
                }
            }
            // Coverage uses the first path segment, so a spec path a.b hides top-level key a from
            // the leftovers even when a.b was absent.
            val covered = specs.map { it.path.substringBefore('.') }.toSet()
            for ((key, value) in message.entries.sortedBy { it.key }) {
                if (key !in covered) {
                    leftovers.add(DisplayField(key, Eip712Types.summarizeJsonValue(value).first, false))
                }
            }
            // If two specs share a key, the later value wins but keeps the earlier position in the
            // LinkedHashMap; leftovers are never unlimited.
            byLabel.values.toList() + leftovers
        }
        val warnings = baseWarnings.toMutableList()
        // UNLIMITED_APPROVAL is added at most once, however many fields are unlimited.
        if (fields.any { it.unlimited } && TypedDataWarning.UNLIMITED_APPROVAL !in warnings) {
            warnings.add(TypedDataWarning.UNLIMITED_APPROVAL)
        }
        TypedDataDetails(primaryType, domainName, domainChainId, verifyingContract, fields, payload, warnings)
    }
    // Consulted only after every check passes; when it returns false no prompt is shown.
    if (!beginWalletRequest()) return sendError(requestId, webView, -32002, "Another wallet request is pending")
    // The callback's flag becomes signHash's hashLike, and signing runs on the provider's scope
    // with the digest computed above.
    requestApproval(SignTyped(origin, wallet.address, details)) { hashLike ->
        scope.launch { signHash(hashLike, requestId, webView, wallet, digest) }
    }
}
