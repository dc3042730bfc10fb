// Stands in for the chain node's wire formats: protobuf fields, bech32 addresses, ABI words, hashes.
package hosts

import java.math.BigInteger
import java.security.MessageDigest
import org.bouncycastle.crypto.digests.KeccakDigest

object Codec {
    class Field(val num: Int, val varint: Long, val bytes: ByteArray?, val text: String? = null)

    /** Splits protobuf bytes into fields; fixed-width fields are skipped. A JSON value is read by [jsonFields]. */
    fun fields(data: ByteArray): List<Field> {
        /**
         * A JSON object is recognised only by a leading '{', whereas a protobuf decoder reads that
         * byte, 0x7b, as the tag of field 15 with wire type 3.
         */
        if (data.isNotEmpty() && data[0] == '{'.code.toByte()) return jsonFields(data)
        val out = ArrayList<Field>()
        var i = 0
        fun varint(): Long {
            var r = 0L; var shift = 0
            while (true) {
                if (i >= data.size) throw HostError(400, "protobuf is truncated")
                val b = data[i++].toInt()
                r = r or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return r
                shift += 7
            }
        }
        while (i < data.size) {
            val tag = varint()
            // Only wire types 0, 1, 2 and 5 are read here, and the group types 3 and 4 throw.
            // Protobuf decoders accept groups.
            when ((tag and 7).toInt()) {
                0 -> out.add(Field((tag ushr 3).toInt(), varint(), null))
                1 -> i += 8
                2 -> {
                    val len = varint().toInt()
                    if (len < 0 || i + len > data.size) throw HostError(400, "protobuf is truncated")
                    out.add(Field((tag ushr 3).toInt(), 0, data.copyOfRange(i, i + len))); i += len
                }
                5 -> i += 4
                else -> throw HostError(400, "unsupported protobuf wire type")
            }
        }
        return out
    }

    fun List<Field>.bytes(n: Int): ByteArray? = firstOrNull { it.num == n }?.bytes
    fun List<Field>.all(n: Int): List<ByteArray> = filter { it.num == n }.mapNotNull { it.bytes }
    fun List<Field>.string(n: Int): String = firstOrNull { it.num == n }?.text ?: bytes(n)?.toString(Charsets.UTF_8) ?: ""

    /**
     * The app sends owner-tx message values as JSON in the message's field order (proto3 JSON: bytes
     * as base64, 64-bit numbers as strings, nested messages as objects): the n-th key is field n.
     */
    fun jsonFields(data: ByteArray): List<Field> {
        val obj = try {
            kotlinx.serialization.json.Json.parseToJsonElement(data.toString(Charsets.UTF_8)) as kotlinx.serialization.json.JsonObject
        } catch (e: Exception) { throw HostError(400, "message value is neither protobuf nor a JSON object") }
        val out = ArrayList<Field>()
        fun add(num: Int, v: kotlinx.serialization.json.JsonElement) {
            when (v) {
                is kotlinx.serialization.json.JsonObject -> out.add(Field(num, 0, v.toString().toByteArray()))
                is kotlinx.serialization.json.JsonArray -> v.forEach { add(num, it) }
                is kotlinx.serialization.json.JsonPrimitive -> {
                    if (v is kotlinx.serialization.json.JsonNull) return
                    val t = v.content
                    val n = t.toLongOrNull() ?: if (t == "true") 1L else 0L
                    val raw = if (v.isString) runCatching { java.util.Base64.getDecoder().decode(t) }.getOrElse { t.toByteArray() } else null
                    out.add(Field(num, n, raw, t))
                }
            }
        }
        obj.values.forEachIndexed { i, v -> add(i + 1, v) }
        return out
    }
    fun List<Field>.long(n: Int): Long = firstOrNull { it.num == n }?.varint ?: 0L

    /** One message field as the chain's proto declares it: JSON name, number, kind (S string, B bytes, V varint, M message). */
    class Spec(val name: String, val num: Int, val kind: Char, val nested: List<Spec> = emptyList())
    private fun specs(text: String): List<Spec> = text.split(' ').map { t -> t.split(':').let { Spec(it[0], it[1].toInt(), it[2][0]) } }
    private fun msg(text: String, vararg nested: Pair<String, List<Spec>>): List<Spec> =
        specs(text).map { s -> nested.firstOrNull { it.first == s.name }?.let { Spec(s.name, s.num, 'M', it.second) } ?: s }

    /** The storage and bank messages the node builds from JSON (the layouts TxProtoValidator checks). */
    val MESSAGES: Map<String, List<Spec>> = mapOf(
        "/pimu.storage.MsgCreateIntent" to msg(
            "signer:1:S file_name:2:S file_root:3:B file_size:4:V locked_fee:5:S session_id:6:B segments:7:M leaf_size:8:V " +
                "shard_hashes:9:B duration_seconds:10:V deadline_unix:11:V encryption:12:M collection_id:13:B auto_finalize:14:V",
            "segments" to specs("size:1:V root:2:B"),
            "encryption" to specs("algorithm_id:1:V key_envelope_id:2:B content_hash:3:B key_hash:4:B"),
        ),
        "/pimu.storage.MsgBatchCommit" to msg(
            "signer:1:S intent_id:2:B receipts:3:M signatures:4:M",
            "receipts" to specs("miner_id:1:V segment_index:2:V shard_index:3:V shard_hash:4:B"),
            "signatures" to specs("miner_id:1:V signature:2:B"),
        ),
        "/pimu.storage.MsgPutKeyEnvelope" to msg(
            "signer:1:S intent_id:2:B recipient:3:B recipient_type:4:V algorithm:5:S encrypted_data_key:6:B data_key_hash:7:B " +
                "nonce:8:B ephemeral_public_key:9:B salt:10:B listing_id:11:S key_epoch:12:V expires_at:13:V deliverer:14:B signature:15:B"
        ),
        "/pimu.storage.MsgFinalizeDeal" to msg("signer:1:S intent_id:2:B"),
        "/pimu.storage.MsgTerminateDeal" to msg("signer:1:S intent_id:2:B"),
        "/pimu.storage.MsgReassignShards" to msg("signer:1:S intent_id:2:B"),
        "/pimu.storage.MsgRevokeShare" to msg("signer:1:S share_id:2:B"),
        "/pimu.storage.MsgCloseUploadSession" to msg("signer:1:S session_id:2:B"),
        "/pimu.storage.MsgCreateUploadSession" to msg("signer:1:S agent:2:B fee_budget:3:S gas_budget:4:S expires_unix:5:V planned_intents:6:V client_ref:7:S"),
        "/pimu.storage.MsgTransferIntentWithSig" to msg(
            "signer:1:S intent_id:2:B from:3:B to:4:B deliverer:5:B min_price:6:S currency:7:S expiry:8:V nonce:9:V signature:10:B"
        ),
        "/cosmos.bank.v1beta1.MsgSend" to msg("from_address:1:S to_address:2:S amount:3:M", "amount" to specs("denom:1:S amount:2:S")),
    )

    private fun tag(num: Int, wire: Int) = varint((num.toLong() shl 3) or wire.toLong())
    private fun lenField(num: Int, b: ByteArray) = tag(num, 2) + varint(b.size.toLong()) + b

    /** Encodes a JSON message value (proto3 JSON: bytes as base64) with [specs]; defaults are left out as proto3 does. */
    fun encodeJson(specs: List<Spec>, obj: kotlinx.serialization.json.JsonObject): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (spec in specs) {
            // Only keys named in the specs are looked up, so unknown JSON keys are dropped without
            // an error. Standard proto3 JSON parsers reject them unless told to ignore them.
            val v = obj[spec.name] ?: continue
            val items = if (v is kotlinx.serialization.json.JsonArray) v.toList() else listOf(v)
            for (item in items) {
                if (item is kotlinx.serialization.json.JsonNull) continue
                val text = (item as? kotlinx.serialization.json.JsonPrimitive)?.content
                when (spec.kind) {
                    'S' -> if (!text.isNullOrEmpty()) out.write(lenField(spec.num, text.toByteArray()))
                    'B' -> if (!text.isNullOrEmpty()) out.write(lenField(spec.num,
                        try { java.util.Base64.getDecoder().decode(text) } catch (e: IllegalArgumentException) { throw HostError(400, "${spec.name} is not base64") }))
                    'V' -> {
                        val n = if (text == "true") 1L else if (text == "false" || text.isNullOrEmpty()) 0L else text.toLongOrNull() ?: throw HostError(400, "${spec.name} is not an integer")
                        if (n != 0L) out.write(tag(spec.num, 0) + varint(n))
                    }
                    'M' -> out.write(lenField(spec.num, encodeJson(spec.nested, item as? kotlinx.serialization.json.JsonObject ?: throw HostError(400, "${spec.name} is not an object"))))
                }
            }
        }
        return out.toByteArray()
    }

    /** A message value as protobuf: JSON of a known type is encoded by name, other JSON is read by [jsonFields]. */
    fun messageFields(typeUrl: String, value: ByteArray): List<Field> {
        val specs = MESSAGES[typeUrl]
        if (specs == null || value.isEmpty() || value[0] != '{'.code.toByte()) return fields(value)
        val obj = try { kotlinx.serialization.json.Json.parseToJsonElement(value.toString(Charsets.UTF_8)) as kotlinx.serialization.json.JsonObject }
            catch (e: Exception) { throw HostError(400, "$typeUrl value is not a JSON object") }
        return fields(encodeJson(specs, obj))
    }

    fun varint(v: Long): ByteArray {
        val out = java.io.ByteArrayOutputStream(); var n = v
        while (true) { val low = (n and 0x7f).toInt(); n = n ushr 7; if (n == 0L) { out.write(low); return out.toByteArray() }; out.write(low or 0x80) }
    }

    /** The sign doc the wallet signs: body (1), auth info (2), chain id (3), account number (4, left out when 0). */
    fun signDoc(body: ByteArray, authInfo: ByteArray, chainId: String, accountNumber: Long): ByteArray {
        val id = chainId.toByteArray()
        return byteArrayOf(0x0a) + varint(body.size.toLong()) + body +
            byteArrayOf(0x12) + varint(authInfo.size.toLong()) + authInfo +
            byteArrayOf(0x1a) + varint(id.size.toLong()) + id +
            (if (accountNumber == 0L) ByteArray(0) else byteArrayOf(0x20) + varint(accountNumber))
    }

    fun keccak(data: ByteArray): ByteArray = ByteArray(32).also { KeccakDigest(256).apply { update(data, 0, data.size); doFinal(it, 0) } }
    fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
    fun hex(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }
    fun unhex(s: String): ByteArray {
        val c = s.trim().removePrefix("0x").removePrefix("0X")
        if (c.length % 2 != 0 || c.any { Character.digit(it, 16) < 0 }) throw HostError(400, "not hex: $s")
        return ByteArray(c.length / 2) { ((Character.digit(c[2 * it], 16) shl 4) + Character.digit(c[2 * it + 1], 16)).toByte() }
    }

    // ── bech32 ──
    private const val CHARS = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val GEN = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
    private fun polymod(values: IntArray): Int {
        var chk = 1
        for (v in values) { val top = chk ushr 25; chk = (chk and 0x1ffffff shl 5) xor v; for (i in 0 until 5) if ((top ushr i) and 1 != 0) chk = chk xor GEN[i] }
        return chk
    }
    private fun expand(hrp: String) = IntArray(hrp.length * 2 + 1).also { e ->
        hrp.forEachIndexed { i, c -> e[i] = c.code ushr 5; e[hrp.length + 1 + i] = c.code and 31 }
    }
    private fun regroup(data: IntArray, from: Int, to: Int, pad: Boolean): IntArray {
        var acc = 0; var bits = 0; val out = ArrayList<Int>(); val max = (1 shl to) - 1
        for (v in data) { acc = (acc shl from) or v; bits += from; while (bits >= to) { bits -= to; out.add((acc ushr bits) and max) } }
        if (pad && bits > 0) out.add((acc shl (to - bits)) and max)
        return out.toIntArray()
    }
    fun bech32(hrp: String, bytes: ByteArray): String {
        val data = regroup(bytes.map { it.toInt() and 0xff }.toIntArray(), 8, 5, true)
        val pm = polymod(expand(hrp) + data + IntArray(6)) xor 1
        return hrp + "1" + (data + IntArray(6) { (pm ushr (5 * (5 - it))) and 31 }).map { CHARS[it] }.joinToString("")
    }
    fun unbech32(s: String): Pair<String, ByteArray> {
        // Mixed-case input is lowercased and accepted, and no 90-character limit is applied.
        // BIP-173 decoders reject both.
        val lower = s.trim().lowercase()
        val sep = lower.lastIndexOf('1')
        if (sep < 1 || lower.length - sep < 7) throw HostError(400, "invalid bech32 address: $s")
        val hrp = lower.substring(0, sep)
        val values = lower.substring(sep + 1).map { CHARS.indexOf(it).also { i -> if (i < 0) throw HostError(400, "invalid bech32 address: $s") } }.toIntArray()
        if (polymod(expand(hrp) + values) != 1) throw HostError(400, "bad bech32 checksum: $s")
        // Leftover padding bits are dropped without being checked. BIP-173 requires them to be
        // fewer than five and all zero.
        return hrp to regroup(values.copyOfRange(0, values.size - 6), 5, 8, false).map { it.toByte() }.toByteArray()
    }

    /** Any address form the app sends (0x hex, bech32) as lowercase 0x hex. */
    fun addr(s: String): String {
        val t = s.trim()
        val raw = if (t.startsWith("0x") || t.startsWith("0X") || (t.length == 40 && t.all { Character.digit(it, 16) >= 0 })) unhex(t) else unbech32(t).second
        if (raw.size != 20) throw HostError(400, "address must be 20 bytes: $s")
        return "0x" + hex(raw)
    }

    // ── ABI ──
    fun selector(signature: String): String = hex(keccak(signature.toByteArray()).copyOfRange(0, 4))
    /**
     * A negative value is padded with zero bytes, while the ABI sign-extends signed words with
     * 0xff bytes. A value longer than 32 bytes keeps only its low 32 bytes, where ABI encoders
     * refuse it.
     */
    fun word(v: BigInteger): ByteArray { val b = v.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else it }; return ByteArray(32 - b.size) + b }
    fun word(address: String): ByteArray = ByteArray(12) + unhex(address)
    fun wordAt(data: ByteArray, offset: Int): BigInteger {
        if (offset + 32 > data.size) throw HostError(400, "calldata too short")
        return BigInteger(1, data.copyOfRange(offset, offset + 32))
    }
    /** A dynamic string whose head word sits at [head], offsets counted from [base]. */
    fun abiString(data: ByteArray, base: Int, head: Int): String {
        val at = base + wordAt(data, head).toInt()
        val len = wordAt(data, at).toInt()
        if (at + 32 + len > data.size) throw HostError(400, "calldata string runs past the end")
        return String(data, at + 32, len, Charsets.UTF_8)
    }
}
