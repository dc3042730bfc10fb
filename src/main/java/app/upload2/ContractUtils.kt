/*
 * Validates user-entered token limits and contract addresses, reads a token's decimals and symbol
 * through client.ethCallRaw, and turns chain-client JSON into token lists and per-key token
 * policies. The validators throw RpcException with a localized message and code 0, and
 * fetchTokenMetadata normalizes the address before making any call. Decimals must decode and stay
 * within the cap or the lookup throws, while any symbol failure only yields an empty symbol.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.Secp256k1Utils
import app.crypto.TypedMessage
import app.util2.CommonUtils.Companion.formatText
import app.util2.CommonUtils.Companion.localize
import app.util2.CommonUtils
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.launch
import java.math.BigInteger

object ContractUtils {

    val intRegex = "^\\d+$".toRegex()
    private val addressRegex = "^0x[0-9a-fA-F]{40}$".toRegex()

    @Throws(RpcException::class)
    fun normalizeLimit(s: String): String {
        val t = s.trim()
        // "-1" is the one negative value accepted, and it is returned unchanged before the digit
        // check could reject it.
        if (t == "-1") return t
        if (!intRegex.matches(t)) throw RpcException(
            localize("额度要按最小单位填整数：-1 表示不限，0 表示冻结"), 0
        )
        // Passing the text through BigInteger drops leading zeros, so " 007 " becomes "7", while
        // "1.5" or "+3" has already thrown above.
        return BigInteger(t).toString()
    }

    fun normalizeAddress(s: String): String {
        // Lowercasing makes checksummed and plain forms of one address compare equal, which
        // parseTokens relies on to drop duplicates.
        val t = app.compose.ComposableHelpers.normalizeText(s, "raw", s).lowercase()
        if (!addressRegex.matches(t)) throw RpcException(
            localize("代币地址格式不对（0x + 40 位十六进制）"), 0
        )
        if (t == "0x" + "0".repeat(40)) throw RpcException(
            localize("代币地址不能是零地址"), 0
        )
        return t
    }

    /**
     * Each selector is the first four bytes of the Keccak-256 hash of the function signature,
     * which is the standard ABI call data for a call with no arguments.
     */
    private val decimalsSelector = Secp256k1Utils.keccak256("decimals()".toByteArray()).copyOfRange(0, 4)
    private val symbolSelector = Secp256k1Utils.keccak256("symbol()".toByteArray()).copyOfRange(0, 4)
    private val maxDecimals = 36.toBigInteger()

    // Decodes an ABI-encoded dynamic string (offset word, length word, then the UTF-8 bytes).
    fun decodeAbiString(hex: String): String {
        val bytes = Secp256k1Utils.hexToBytes(hex.removePrefix("0x"))
        val offset = BigInteger(1, bytes.copyOfRange(0, 32)).toInt()
        if (offset >= 0) {
            val start = 32 + offset
            if (bytes.size >= start) {
                // In a typical reply the offset is 32, so the length word is bytes 32..63 and the
                // text starts at byte 64.
                val length = BigInteger(1, bytes.copyOfRange(offset, start)).toInt()
                if (length < 0 || bytes.size < start + length) {
                    throw IllegalArgumentException("ABI string length out of range")
                }
                return String(bytes, start, length, Charsets.UTF_8)
            }
        }
        throw IllegalArgumentException("ABI string offset out of range")
    }

    suspend fun fetchTokenMetadata(client: EthClient, address: String): TokenMeta2 {
        val addr = normalizeAddress(address)
        val decRaw = client.ethCallRaw(addr, decimalsSelector)
        // An empty result or a bare "0x" means decimals() returned no data, so the address is
        // reported as not being a token contract.
        if (decRaw.isEmpty() || decRaw == "0x") throw RpcException(
            localize("这个合约地址读不出代币信息（不是 ERC-20？）"), 0
        )
        val word = Secp256k1Utils.hexToBytes(decRaw.removePrefix("0x"))
        if (word.size < 32) throw IllegalArgumentException("short ABI word")
        // Only the first 32-byte word is read, as an unsigned number; for example, a word ending
        // in 0x12 gives 18 decimals.
        val value = BigInteger(1, word.copyOfRange(0, 32))
        // The comparison is done on the BigInteger before toInt, so huge values cannot wrap
        // around, and 37 or more is rejected.
        if (value > maxDecimals) throw RpcException(
            formatText(
                "这个代币的精度超出支持范围（最多 {0} 位小数）",
                maxDecimals.toInt(),
            ), 0
        )
        val decimals = value.toInt()
        // The symbol is optional: a revert, an empty reply or a bad encoding leaves it as "".
        val symbol = try { decodeAbiString(client.ethCallRaw(addr, symbolSelector)) } catch (e: Throwable) { "" }
        TokenRegistry.get(decimals, addr, symbol, "")
        return TokenMeta2(symbol, decimals)
    }

    /**
     * coroutineScope does not return until every body call launched for the broadcast phases has
     * finished, and a body call that fails makes the whole call fail.
     */
    suspend fun runWithContext(
        client: ChainClient,
        agentId: String,
        agentAddress: String,
        viewer: TypedMessage,
        chainCtx: String,
        body: suspend (Any?) -> Any?,
    ): String = kotlinx.coroutines.coroutineScope {
        // Signs with the key in agentAddress and broadcasts the one message; each phase goes to body.
        TxBroadcaster.signAndBroadcast(500_000L, { launch { body(it) } }, client, agentId, agentAddress, chainCtx, listOf(viewer))
    }

    fun parseTokens(list: List<JsonObject>): ArrayList<HeldToken> {
        val seen = LinkedHashSet<String>()
        return ArrayList<HeldToken>().apply {
            for (item in list) {
                // Entries with a missing or malformed address are skipped, so they do not fail the
                // whole list.
                val addr = runCatching { normalizeAddress(RpcJson.readString("address", item) ?: "") }.getOrNull()
                // seen.add returns false for a repeat, so only the first entry for each address is
                // kept and input order is preserved.
                if (addr == null || !seen.add(addr)) continue
                add(
                    HeldToken(
                        addr,
                        RpcJson.readString("symbol", item)?.trim() ?: "",
                        RpcJson.readString("balance", item)?.trim().orEmpty(),
                    )
                )
            }
        }
    }

    // Mode is read from its name or its numeric code; every limit defaults to "0" (frozen) and an
    // unknown mode to "whitelist", so a missing field fails closed.
    suspend fun fetchTokenPolicies(client: ChainClient, agentKeyId: String): TokenPolicySet {
        val raw = client.getJson("/agent-keys/$agentKeyId/token-policies")
        // Either signal selects "all": token_mode 1 with no name still gives "all", and anything
        // else gives "whitelist".
        val all = RpcJson.readString("token_mode_name", raw) == "all" ||
            RpcJson.readLong("token_mode", raw) == 1L
        val policies = RpcJson.readObjectList("policies", raw).map { item ->
            val token = (RpcJson.readString("token", item) ?: "").lowercase()
            val perActionLimit = RpcJson.readString("per_action_limit", item) ?: "0"
            val dailyLimit = RpcJson.readString("daily_limit", item) ?: "0"
            val dailyUsed = RpcJson.readString("daily_used", item) ?: "0"
            val dayResetAt = RpcJson.readLong("day_reset_at", item)
            TokenPolicy(dayResetAt, token, perActionLimit, dailyLimit, dailyUsed)
        }
        return TokenPolicySet(if (all) "all" else "whitelist", ArrayList(policies))
    }
}
