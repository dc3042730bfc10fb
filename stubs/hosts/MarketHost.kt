// Stands in for the market API (/api/market, /api/search, /api/profile, /api/sales, /api/auth) and its UI config (/api/ui/config), read from the chain's market contract.
package hosts

import java.math.BigInteger
import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign

class MarketHost(val chain: Chain) : Host("market") {
    private class Profile(var nickname: String, var email: String, var updatedAt: Long)
    private val profiles = HashMap<String, Profile>()
    private val nonces = HashMap<String, Pair<String, Long>>()
    private val tokens = HashMap<String, Pair<String, Long>>()
    /** The key the UI config envelope is signed with; the app's pinned key is not this one. */
    private val configKey: ECKeyPair = Keys.createEcKeyPair()
    private var configRevision = 1L

    override fun handle(call: Call): Reply = synchronized(chain.lock) {
        val s = call.segments.let { if (it.firstOrNull() == "api") it.drop(1) else it }
        when {
            s == listOf("market") -> reply(buildJsonObject {
                put("updatedAt", Instant.ofEpochSecond(chain.now()).toString()); put("market", chain.marketContract)
                put("listings", JsonArray(chain.listings.values.filter { it.active || chain.escrows[it.intentId]?.active == true }.map(::row)))
            })
            s.size == 2 && s[0] == "market" -> reply(row(chain.listings[s[1]] ?: notFound("listing")))
            s == listOf("search") -> {
                val q = call.q("q").lowercase()
                val limit = call.query["limit"]?.toIntOrNull() ?: 200
                reply(buildJsonObject { put("ids", JsonArray(chain.listings.values.filter { it.active && (q in it.title.lowercase() || q in it.intentId.lowercase()) }.take(limit).map { JsonPrimitive(it.intentId) })) })
            }
            s == listOf("sales") -> {
                val who = call.query["address"]?.let { Codec.addr(it) }
                val mine = chain.sales.filter { who == null || it.buyer == who || it.seller == who }.reversed()
                val limit = call.query["limit"]?.toIntOrNull() ?: 20
                reply(buildJsonObject {
                    put("sales", JsonArray(mine.take(limit).map { sale -> buildJsonObject {
                        put("id", sale.id.toString()); put("intentId", sale.intentId); put("seller", sale.seller); put("buyer", sale.buyer)
                        put("priceWei", sale.price.toString()); put("title", sale.title); put("coverIntentId", sale.cover); put("detectedAt", Instant.ofEpochSecond(sale.at).toString())
                    } }))
                    put("total", mine.size)
                    put("counts", buildJsonObject { put("buy", mine.count { it.buyer == who }); put("sell", mine.count { it.seller == who }) })
                })
            }
            s == listOf("auth", "nonce") -> {
                val address = Codec.addr(call.query["address"] ?: call.json().need("address"))
                val nonce = UUID.randomUUID().toString()
                val expires = chain.now() + 300
                nonces[address] = nonce to expires
                reply(buildJsonObject { put("nonce", nonce); put("message", message(address, nonce)); put("expiresAt", expires) })
            }
            s == listOf("auth", "verify") && call.method == "POST" -> {
                val b = call.json()
                val address = Codec.addr(b.need("address"))
                val (nonce, expires) = nonces.remove(address) ?: throw HostError(401, "no pending nonce")
                if (chain.now() > expires) throw HostError(401, "nonce expired")
                val sig = Codec.unhex(b.need("signature"))
                if (sig.size != 65) throw HostError(401, "signature must be 65 bytes")
                val v = sig[64].let { if (it < 27) (it + 27).toByte() else it }
                val key = Sign.signedPrefixedMessageToKey(message(address, nonce).toByteArray(), Sign.SignatureData(v, sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
                if ("0x" + Keys.getAddress(key) != address) throw HostError(401, "signature does not match address")
                val token = UUID.randomUUID().toString().replace("-", "")
                tokens[token] = address to chain.now() + 86400
                reply(buildJsonObject { put("address", address); put("expiresAt", chain.now() + 86400); put("token", token) })
            }
            s == listOf("profile") -> {
                val auth = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
                val address = tokens[auth]?.takeIf { it.second > chain.now() }?.first ?: throw HostError(401, "not signed in")
                if (call.method == "PUT" || call.method == "POST") {
                    val b = call.json()
                    val p = profiles.getOrPut(address) { Profile("", "", 0) }
                    b.str("nickname")?.let { p.nickname = it.trim().take(64) }
                    b.str("email")?.let { p.email = it.trim().take(128) }
                    p.updatedAt = chain.now()
                }
                reply(profile(address, true))
            }
            s.size == 2 && s[0] == "profile" -> reply(profile(Codec.addr(s[1]), false))
            s == listOf("ui", "config") -> reply(uiConfig())
            else -> notFound("path")
        }
    }

    private fun message(address: String, nonce: String) = "Sign in to the market\naddress: $address\nnonce: $nonce"

    private fun profile(address: String, own: Boolean): JsonObject {
        val p = profiles[address] ?: if (own) Profile("", "", 0) else notFound("profile")
        return buildJsonObject {
            put("address", address); put("nickname", p.nickname); put("hasAvatar", false); put("avatarUrl", JsonNull)
            // an ISO time, as /api/market sends it; the app reads it as a string
            put("updatedAt", Instant.ofEpochSecond(p.updatedAt).toString()); if (own) put("email", p.email)
        }
    }

    private fun row(l: Listing) = buildJsonObject {
        put("intentId", l.intentId); put("seller", l.seller); put("priceWei", l.price.toString()); put("expiresAt", l.expiresAt)
        put("active", l.active); put("title", l.title); put("coverIntentId", l.cover); put("blurbIntentId", l.blurb)
        put("blurbExcerpt", ""); put("metaSource", "chain"); put("hasServerCover", false)
        chain.escrows[l.intentId]?.takeIf { it.active }?.let { e ->
            put("escrow", buildJsonObject { put("buyer", e.buyer); put("amountWei", e.amount.toString()); put("refundAfter", e.refundAfter) })
        }
    }

    /** The UI config as a signed envelope: base64 payload plus a secp256k1 signature over its keccak hash. */
    private fun uiConfig(): JsonObject {
        val config = buildJsonObject {
            put("schemaVersion", 1); put("registryVersion", 1); put("revision", configRevision); put("platform", "android")
            put("chainId", chain.evmChainId); put("minAppVersionCode", 1); put("publishedAt", chain.now()); put("expiresAt", chain.now() + 7 * 86400)
            put("theme", buildJsonObject { }); putJsonArray("screens") { }
        }.toString().toByteArray()
        val sig = Sign.signMessage(config, configKey, true)
        return buildJsonObject {
            put("keyId", "stand-in-" + Keys.getAddress(configKey.publicKey).take(8)); put("algorithm", "secp256k1-keccak256")
            put("payload", Base64.getEncoder().encodeToString(config))
            put("signature", "0x" + Codec.hex(sig.r + sig.s + sig.v))
        }
    }
}
