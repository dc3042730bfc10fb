/*
 * Maps names to addresses and back by calling one fixed registry contract through
 * EthClient.ethCallRaw with hand-built ABI call data. Each call data starts with a four-byte
 * selector cut from the Keccak-256 hash of the function signature, computed once when the object
 * loads. resolveAddress runs normalizeName first, so input that fails normalization never reaches
 * the network. hasResolver lets callers check that the contract has code before querying it.
 */
package app.chain

import app.crypto.hexToBytes
import app.crypto.keccak256
import java.math.BigInteger

/**
 * 名字与地址互查：通过注册合约的 `resolve(string)` 与 `reverseOf(address)` 查询。
 */
object EnsResolver {
    private val resolveSelector = "resolve(string)".toByteArray().keccak256().copyOfRange(0, 4)
    private val reverseOfSelector = "reverseOf(address)".toByteArray().keccak256().copyOfRange(0, 4)

    /**
     * 给名字加上 “.pimu” 后缀；空白名返回空串。
     */
    fun withSuffix(name: String) = if (name.isBlank()) "" else "$name.pimu"

    /** 把用户输入规范为名字：小写、去掉后缀；为空、过长、以连字符开头或结尾、含非法字符时返回 null。 */
    fun normalizeName(raw: String): String? {
        val lower = raw.lowercase()
        // 只去掉一个后缀：以 “.pimu” 结尾时去 “.pimu”，否则去 “.far”
        val n = lower
            .removeSuffix(if (lower.endsWith(".pimu")) ".pimu" else ".far")
        if (n.isEmpty()) return null
        if (n.length > 63) return null
        if (n.startsWith("-") || n.endsWith("-")) return null
        // 只允许小写字母、数字、连字符和 CJK 统一汉字
        return n.takeIf { x -> x.all { it in 'a'..'z' || it in '0'..'9' || it == '-' || (it in '\u4e00'..'\u9fff') } }
    }

    /**
     * 当前链上是否部署了解析合约：对合约地址发 `eth_getCode`，
     * 结果为空白、“0x” 或查询失败时都当作未部署。
     */
    suspend fun hasResolver(client: EthClient): Boolean {
        val code = runCatching { client.getCode("0xc25a305baee79399eeedd4f162f136c3298b3fe8") }.getOrNull()
        return !code.isNullOrBlank() && code != "0x"
    }

    /** 名 → 地址（`resolve(string)`）。名字无效、查询失败或无记录时为 null。 */
    suspend fun resolveAddress(client: EthClient, name: String): String? {
        val normalized = normalizeName(name) ?: return null
        val nameBytes = normalized.toByteArray()
        // The buffer holds a 32-byte offset word, a 32-byte length word and the name rounded up to
        // whole words; a 5-byte name gives 32 + 64 = 96 bytes.
        val padded = ByteArray(((nameBytes.size + 31) / 32) * 32 + 64) // offset + length + padded data
        padded[31] = 0x20 // offset = 32
        val lengthBytes = BigInteger.valueOf(nameBytes.size.toLong()).toByteArray()
        // The length is right-aligned in its word; BigInteger may add a leading zero byte, so 200
        // becomes two bytes copied from index 62.
        lengthBytes.copyInto(padded, 32 + 32 - lengthBytes.size) // 长度字
        nameBytes.copyInto(padded, 64) // 名字数据
        val data = resolveSelector + padded
        val result = runCatching {
            client.ethCallRaw("0xc25a305baee79399eeedd4f162f136c3298b3fe8", data)
        }.getOrNull() ?: return null
        // Only the first 32-byte word is read, and the address is its last 40 hex characters; an
        // all-zero word means no record.
        val word = result.removePrefix("0x").let { if (it.length < 64) return null else it.substring(0, 64) }
        if (word.all { it == '0' }) return null
        return "0x" + word.takeLast(40).lowercase()
    }

    /** 地址 → 名（`reverseOf(address)`）。无记录为 null。 */
    suspend fun reverseLookup(client: EthClient, address: String): String? {
        val hex = address.removePrefix("0x").removePrefix("0X").lowercase()
        // A malformed address throws IllegalArgumentException rather than returning null.
        require(hex.length == 40) { "invalid address" }
        val data = reverseOfSelector + (ByteArray(12) + hex.hexToBytes())
        // Unlike resolveAddress, an RPC failure here is not caught and reaches the caller.
        val result = client.ethCallRaw("0xc25a305baee79399eeedd4f162f136c3298b3fe8", data)
        if (result == "0x") return null
        val body = result.removePrefix("0x").takeIf { it.length >= 128 && it.length % 2 == 0 }?.hexToBytes() ?: return null
        if (body.size < 64) return null
        // Folds a 32-byte big-endian word into a Long; the shifts keep only the low 8 bytes.
        fun word(index: Int): Long =
            body.copyOfRange(index, index + 32).fold(0L) { acc, byte -> (acc shl 8) or (byte.toLong() and 0xff) }

        val offset = word(0)
        // The offset must leave room for a full length word, as 32 does in a typical string
        // return.
        if (offset < 32 || offset > body.size - 32) return null

        val textLength = word(offset.toInt())
        // A zero length or text running past the body gives null; the bytes are decoded as UTF-8.
        if (textLength <= 0 || offset + 32 + textLength > body.size) return null
        return body.copyOfRange((offset + 32).toInt(), (offset + 32 + textLength).toInt()).decodeToString()
            .takeIf { it.isNotBlank() }
    }
}
