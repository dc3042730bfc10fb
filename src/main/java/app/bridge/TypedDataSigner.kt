package app.bridge

import app.crypto.Secp256k1Utils
import app.crypto.TypedDataEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.math.BigInteger
import kotlin.coroutines.cancellation.CancellationException
import app.bridge.DappSignatureRefusal as UploadResult

/**
 * EIP-712 hashing for eth_signTypedData_v4 and the checks run before an agent signs.
 *
 * A payload that cannot be fully and unambiguously decoded is refused: [hashTypedData]
 * throws instead of returning a digest.
 */
object TypedDataSigner {

    /** How long an approval stays live. */
    const val APPROVAL_TTL_MS = 30L * 24 * 60 * 60 * 1000

    /**
     * A stored time of 0 or less counts as never approved. The window is 30 days (2,592,000,000
     * ms), and an approval made at t is already expired at exactly t + 2,592,000,000.
     */
    fun isExpired(approvedAt: Long, now: Long): Boolean =
        approvedAt <= 0L || now - approvedAt >= APPROVAL_TTL_MS

    /**
     * The EIP-712 digest of [typedDataJson] for [chainId]. Throws IllegalArgumentException on
     * anything the wallet cannot decode fully.
     */
    fun hashTypedData(chainId: Long, typedDataJson: String): ByteArray {
        // Any parse failure, or a top-level value that is not an object, leaves as
        // IllegalArgumentException so callers handle a single exception type.
        val root = try {
            Json.parseToJsonElement(typedDataJson).jsonObject
        } catch (e: Exception) {
            throw IllegalArgumentException("typed data is not a JSON object", e)
        }
        val types = (root["types"] ?: throw IllegalArgumentException("typed data has no types"))
            .jsonObject
        // A missing, null or blank primaryType is refused rather than hashed.
        val primaryType = root["primaryType"]?.jsonPrimitive?.contentOrNull
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("typed data has no primaryType")
        val message = root["message"]?.jsonObject ?: throw IllegalArgumentException("typed data has no message")
        // A missing domain is treated as empty. With no EIP712Domain type, that derives an empty
        // domain type.
        val domain = root["domain"]?.jsonObject ?: JsonObject(emptyMap())

        // A domain that names a chain must name the one this wallet signs on.
        val bound = domain["chainId"]?.let { raw -> TypedDataEncoder.parseInteger(raw) }
        // A domain without chainId is accepted on any chain. When chainId is present, it must
        // equal the wallet's chain numerically.
        require(bound == null || bound == BigInteger.valueOf(chainId)) {
            "typed data is bound to chain $bound, wallet signs chain $chainId only"
        }

        // Without an EIP712Domain type, derive it from the domain fields that are present;
        // a domain field outside the schema is refused.
        val resolvedTypes = if (types["EIP712Domain"] != null) types else {
            val fields = (TypedDataEncoder.DOMAIN_FIELDS as List<Pair<String, String>>).filter { (name, _) -> domain[name] != null }
            // Only known fields that are present survive the filter, so equal sizes mean every
            // domain key is a schema field. For example, {name, chainId, foo} keeps 2 of 3 and is
            // refused. The derived field order follows DOMAIN_FIELDS, not the JSON, and that order
            // changes the digest.
            require(fields.size == domain.size) { "domain contains a field outside the EIP-712 domain schema" }
            JsonObject(types + ("EIP712Domain" to JsonArray(fields.map { (name, type) ->
                JsonObject(mapOf("name" to JsonPrimitive(name), "type" to JsonPrimitive(type)))
            })))
        }

        val domainHash = TypedDataEncoder.hashStruct("EIP712Domain", domain, resolvedTypes)
        val messageHash = TypedDataEncoder.hashStruct(primaryType, message, resolvedTypes)
        // keccak256(0x19 0x01 ++ domainHash ++ messageHash)
        return Secp256k1Utils.keccak256(byteArrayOf(0x19, 0x01) + domainHash + messageHash)
    }

    /**
     * The approval flow every per-origin agent-signing method runs through, in this order:
     *
     *  1. No approval -> answer 4001.
     *  2. Approval -> check the node the dapp is signing against, *then* ask whether the
     *     signer is agent-authorized for the account.
     */
    suspend fun requestApproval(
        approved: Boolean,
        verifyNode: suspend () -> Any?,
        checkAgentSigning: suspend () -> Boolean
    ): UploadResult? {
        // A rejection returns before the node check or the agent check runs.
        if (!approved) return UploadResult(4001, "The user rejected the request")
        // This runs before checkAgentSigning, so authorization is never asked against an
        // unverified node. Cancellation propagates; any other throw becomes -32603 with its message.
        try {
            verifyNode()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return UploadResult(-32603, e.message ?: "Node identity mismatch")
        }
        if (!checkAgentSigning()) {
            return UploadResult(4001, "Payment verification failed")
        }
        // Null means every check passed and signing may go ahead.
        return null
    }
}
