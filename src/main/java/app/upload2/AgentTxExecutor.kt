/*
 * Sends the requested messages to the chain service to have an unsigned authz MsgExec transaction
 * built, then checks the returned sign doc and tx bytes against the request and the chain's
 * reported id before signing. The order is build request, decode, derive the agent address from
 * the private key, read /status, check the protobuf structure, then sign and broadcast. Any
 * mismatch goes to TxProtoValidator.fail; missing fields throw RpcException with code 0. The
 * broadcast result becomes a Receipt.
 */
package app.upload2

import android.util.Base64
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import java.util.Arrays
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * messages holds (type URL, JSON text) pairs whose order must match the inner messages of the
 * built transaction; gas is optional.
 */
class AgentTxExecutor(
    private val client: ChainClient,
    private val request: AgentSigner,
    private val messages: List<Pair<String, String>>,
    private val gas: Long?,
) {
    suspend fun execute(): Receipt {
        val body = buildJsonObject {
            put("agent_address", request.address)
            put(
                "messages",
                buildJsonArray {
                    for ((typeUrl, value) in messages) {
                        add(
                            buildJsonObject {
                                put("type_url", typeUrl)
                                // The value text is parsed so it is embedded as nested JSON rather
                                // than as a quoted string; malformed JSON throws before any
                                // request is sent.
                                put("value", client.json.parseToJsonElement(value))
                            }
                        )
                    }
                }
            )
            // When gas is null the field is left out of the body entirely.
            gas?.let { put("gas", it) }
        }
        val unsigned = client.post("/tx/exec", body.toString())

        val signDoc = RpcJson.readString("sign_doc", unsigned)
            ?: throw RpcException("sign_doc missing", 0)
        val txBytes = RpcJson.readString("tx_bytes", unsigned)
            ?: throw RpcException("tx_bytes missing", 0)
        val signDocBytes = Base64.decode(signDoc, Base64.DEFAULT)
        val txBytesRaw = Base64.decode(txBytes, Base64.DEFAULT)

        // The expected grantee comes from the private key, not from request.address, so the check
        // below compares against the address the signing key controls.
        val keyBytes = Secp256k1Utils.hexToBytes(request.privateKey)
        val expectedAgent = TxCodec.toCosmosAddress(
            Secp256k1Utils.privateKeyToAddress(keyBytes),
        )

        val status = client.request("/status")
        // "chain_id" is tried before "chainId", and an empty value counts as missing.
        val chainId = RpcJson.readString("chain_id", status)
            ?: RpcJson.readString("chainId", status)
            ?: ""
        if (chainId.isEmpty()) throw RpcException("chain did not report a chain_id", 0)

        // The unsigned tx must be a single MsgExec for this agent carrying exactly the requested messages.
        val signDocFields = TxProtoValidator.parseFields(signDocBytes)
        val txFields = TxProtoValidator.parseFields(txBytesRaw)
        // Field numbers follow Cosmos SignDoc and TxRaw: 1 is body bytes, 2 is auth info bytes; in
        // SignDoc, 3 is the chain id.
        val signDocBody = TxProtoValidator.findFieldBytes(signDocFields, 1)
            ?: throw RpcException("sign_doc has no body", 0)
        val signDocAuthInfo = TxProtoValidator.findFieldBytes(signDocFields, 2)
            ?: throw RpcException("sign_doc has no auth info", 0)
        val txBody = TxProtoValidator.findFieldBytes(txFields, 1)
            ?: throw RpcException("tx_bytes has no body", 0)
        val txAuthInfo = TxProtoValidator.findFieldBytes(txFields, 2)
            ?: throw RpcException("tx_bytes has no auth info", 0)
        // Body and auth info must be byte-identical in both documents, so that what gets signed
        // describes exactly the tx that is broadcast.
        if (!Arrays.equals(signDocBody, txBody) || !Arrays.equals(signDocAuthInfo, txAuthInfo)) {
            TxProtoValidator.fail("sign_doc does not match tx_bytes")
        }
        val signedChainId = TxProtoValidator.findFieldString(signDocFields, 3)
        if (signedChainId.isEmpty()) {
            TxProtoValidator.fail("sign_doc is missing the chain id")
        }
        if (signedChainId != chainId) {
            TxProtoValidator.fail("sign_doc chain id does not match the expected chain")
        }

        // TxBody field 1 holds the Any-wrapped messages; each entry decodes to a (type URL, value
        // bytes) pair.
        val bodyMessages = TxProtoValidator.collectBytesFields(1, TxProtoValidator.parseFields(signDocBody))
            .map { TxProtoValidator.decodeEntry(it) }
        if (bodyMessages.size != 1 || bodyMessages[0].first != "/cosmos.authz.v1beta1.MsgExec") {
            TxProtoValidator.fail("unsigned transaction is not a single MsgExec")
        }
        val execFields = TxProtoValidator.parseFields(bodyMessages[0].second)
        // MsgExec field 1 is the grantee, compared without regard to case.
        if (!TxProtoValidator.findFieldString(execFields, 1).equals(expectedAgent, ignoreCase = true)) {
            TxProtoValidator.fail("MsgExec grantee does not match the agent")
        }
        // MsgExec field 2 holds the executed messages; they are compared in order, so the
        // request's message 0 must match inner message 0, and so on.
        val innerMessages = TxProtoValidator.collectBytesFields(2, execFields)
            .map { TxProtoValidator.decodeEntry(it) }
        if (innerMessages.size != messages.size) {
            TxProtoValidator.fail("unsigned transaction message count does not match the request")
        }
        innerMessages.forEachIndexed { index, (typeUrl, value) ->
            if (typeUrl != messages[index].first) {
                TxProtoValidator.fail("unsigned transaction message $index type does not match the request")
            }
            TxProtoValidator.validateMessage(value, typeUrl, messages[index].second)
        }

        // Only the sign doc bytes are signed; the signature and compressed public key are sent
        // base64-encoded without line breaks.
        val signature = TxCodec.buildSignature(signDocBytes, keyBytes)
        val compressedPubkey = Secp256k1Utils.compressedPublicKeyHex(keyBytes)
        // The original base64 tx_bytes string is passed on unchanged, not re-encoded from the
        // decoded bytes.
        val broadcast = client.broadcastTx(
            txBytes,
            Base64.encodeToString(signature, Base64.NO_WRAP),
            Base64.encodeToString(Secp256k1Utils.hexToBytes(compressedPubkey), Base64.NO_WRAP),
        )

        val code = RpcJson.readLong("code", broadcast)
        // Any non-zero broadcast code raises an RpcException whose message is built from the
        // broadcast response.
        if (code != 0L) throw RpcException(CollectionClient.transactionObject("agent tx failed", code, broadcast), 0)

        // A missing txhash or session_id becomes an empty string.
        return Receipt(
            RpcJson.readString("txhash", broadcast) ?: "",
            RpcJson.readLong("height", broadcast),
            RpcJson.readLong("code", broadcast),
            RpcJson.readString("session_id", broadcast) ?: "",
            RpcJson.readStringList("intent_ids", broadcast),
        )
    }
}
