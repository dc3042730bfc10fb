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

internal suspend fun WebEthProvider.signTypedData(
    origin: String,
    params: JsonArray,
    requestId: String,
    webView: WebView
) {
    val wallet = walletSource.current() ?: return sendError(requestId, webView, 4100, "The wallet is locked")
    if (connectionFor(origin) == null) return sendError(requestId, webView, 4100, "Connect the wallet first")
    // The address parameter is optional; when present it must match the selected account, ignoring
    // hex letter case.
    val requestedAddress = (params.getOrNull(0) as? JsonPrimitive)?.contentOrNull
    if (requestedAddress != null && !requestedAddress.equals(wallet.address, ignoreCase = true)) {
        return sendError(requestId, webView, 4100, "The requested account is not selected")
    }
    val payloadElement = params.getOrNull(1) ?: return sendError(requestId, webView, -32602, "Missing typed data")
    // Typed data may arrive as a JSON string or as an object; a string is used as its content,
    // anything else is re-serialized.
    val payload = if (payloadElement is JsonPrimitive && payloadElement.isString) {
        payloadElement.content
    } else {
        payloadElement.toString()
    }
    // Size is capped at 64,000 characters before any hashing or parsing.
    if (payload.length > 64_000) return sendError(requestId, webView, -32602, "The typed data is too large")
    val chainId = runCatching { fetchChainId() }.getOrNull()
    if (chainId == null) return sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
    // Only IllegalArgumentException becomes -32602; other errors propagate to the caller.
    val digest = try {
        TypedDataSigner.hashTypedData(chainId, payload)
    } catch (throwable: IllegalArgumentException) {
        return sendError(requestId, webView, -32602, throwable.message ?: "Invalid typed data")
    }
    // This parse only feeds the display; on failure the raw payload is shown with an UNKNOWN_TYPE
    // warning.
    val typedData = runCatching { Eip712Types.json.parseToJsonElement(payload).jsonObject }.getOrNull()
    val details = if (typedData == null) {
        TypedDataDetails("", "", "", "", emptyList(), payload, listOf(TypedDataWarning.UNKNOWN_TYPE))
    } else {
        val primaryType = Eip712Types.stringField("primaryType", typedData)
        val domain = typedData["domain"] as? JsonObject
        val message = typedData["message"] as? JsonObject ?: JsonObject(emptyMap())
        val domainName = domain?.let { Eip712Types.stringField("name", it) } ?: ""
        val domainChainId = domain?.let { Eip712Types.stringField("chainId", it) } ?: ""
        val verifyingContract = domain?.let { Eip712Types.stringField("verifyingContract", it) } ?: ""
        val baseWarnings = buildList {
            // An absent or unparseable domain chainId warns CHAIN_MISSING; one differing from the
            // node's warns CHAIN_MISMATCH.
            val parsedChainId = Eip712Types.parseChainId(domainChainId)
            if (parsedChainId == null) {
                add(TypedDataWarning.CHAIN_MISSING)
            } else if (parsedChainId != BigInteger.valueOf(chainId)) {
                add(TypedDataWarning.CHAIN_MISMATCH)
            }
            if (verifyingContract.isBlank()) add(TypedDataWarning.NO_VERIFYING_CONTRACT)
            if (!Eip712Types.knownTypes.containsKey(primaryType)) add(TypedDataWarning.UNKNOWN_TYPE)
        }
        val specs = Eip712Types.knownTypes[primaryType]
        val fields = if (specs == null) {
            message.entries.sortedBy { it.key }.map { (key, value) ->
                val (text, unlimited) = Eip712Types.displayValue(value)
                DisplayField(key, text, unlimited)
            }
        } else {
            // Insertion order keeps spec fields first, then leftover keys sorted; a leftover key
            // equal to a spec label replaces that entry.
            val byLabel = LinkedHashMap<String, DisplayField>()
            for (spec in specs) {
                // Follow the dotted path through nested objects; a missing step yields null.
                var node: JsonElement? = message
                for (part in spec.path.split('.')) {
                    node = (node as? JsonObject)?.get(part)
                    if (node == null) break
                }
                if (node != null) {
                    val (text, unlimited) = Eip712Types.displayValue(node)
                    byLabel[spec.label] = DisplayField(spec.label, text, spec.unlimitedCheck && unlimited)
                }
            }
            // Only the first path segment counts, so a spec for "a.b" hides every other field
            // under "a".
            val covered = specs.map { it.path.substringBefore('.') }.toSet()
            for ((key, value) in message.entries.sortedBy { it.key }) {
                if (key !in covered) {
                    // Leftover fields are never flagged unlimited.
                    byLabel[key] = DisplayField(key, Eip712Types.displayValue(value).first, false)
                }
            }
            byLabel.values.toList()
        }
        val warnings = baseWarnings.toMutableList()
        if (fields.any { it.isUnlimited } && TypedDataWarning.UNLIMITED_APPROVAL !in warnings) {
            warnings.add(TypedDataWarning.UNLIMITED_APPROVAL)
        }
        TypedDataDetails(primaryType, domainName, domainChainId, verifyingContract, fields, payload, warnings)
    }
    // The pending slot is taken only after every check, so early errors never hold it.
    if (!tryAcquire()) return sendError(requestId, webView, -32002, "Another wallet request is pending")
    // The digest computed above is what gets signed once approved.
    onPendingChange(SignTyped(origin, wallet.address, details)) { hashLike ->
        scope.launch { signHash(hashLike, requestId, webView, wallet, digest) }
    }
}
