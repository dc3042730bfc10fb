// Stands in for the chain node: its REST API (under /rpc, /api or the root; also the gateways' and indexer's paths) and EVM JSON-RPC at /evm/.
package hosts

import java.math.BigInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign

class NodeHost(val chain: Chain, val miners: () -> List<String>) : Host("node") {

    override fun handle(call: Call): Reply {
        var s = call.segments
        if (s.firstOrNull() == "evm") return evm(call)
        // The app's node URL ends in /rpc, the indexer's in /api; both reach the same REST paths.
        if (s.firstOrNull() == "rpc" || s.firstOrNull() == "api") s = s.drop(1)
        if (s.isEmpty() && call.method == "POST") return evm(call)
        return synchronized(chain.lock) { rest(call, s) }
    }

    private fun rest(call: Call, s: List<String>): Reply = when {
        s == listOf("status") || s == listOf("health") || s == listOf("healthz") -> reply(buildJsonObject {
            put("chain_id", chain.chainId); put("evm_chain_id", chain.evmChainId)
            put("height", chain.height); put("latest_block_height", chain.height.toString())
            put("latest_block_time", chain.now()); put("catching_up", false); put("ok", true)
            put("min_gas_price_wei", chain.gasPriceWei.toString())
        })
        s == listOf("fee-market") -> reply(buildJsonObject {
            put("min_gas_price_wei", chain.gasPriceWei.toString()); put("suggested_gas_price_wei", chain.gasPriceWei.toString())
            put("base_fee_wei", chain.gasPriceWei.toString())
        })
        s == listOf("params") -> reply(buildJsonObject {
            put("chain_id", chain.chainId); put("min_gas_price_wei", chain.gasPriceWei.toString())
            put("market_contract", chain.marketContract)
            put("create_intent_wei", CREATE_FEE.toString()); put("price_per_byte_wei", BYTE_FEE.toString())
            // FeeParamsParser's fields, the same prices /storage/quote charges.
            put("base_fee_per_byte_per_day", "0"); put("fixed_fee_per_intent", CREATE_FEE.toString())
            put("create_intent_fee_per_gib", BYTE_FEE.multiply(BigInteger.valueOf(1L shl 30)).toString())
            put("service_fees", buildJsonObject { put("create_intent", CREATE_FEE.toString()); put("batch_commit", "0"); put("finalize", "0") })
            putJsonArray("gateways") { }
        })
        s.size == 2 && s[0] == "accounts" -> reply(accountJson(chain.find(s[1]) ?: notFound("account")))
        // The wallet history: the account's transactions, newest first, with the transfer in a payload; an ERC-20
        // transfer is the sender's and the recipient's, a token_transfer with the contract in the payload's token.
        s.size == 3 && s[0] == "accounts" && s[2] == "transactions" -> {
            val a = Codec.addr(s[1])
            val list = chain.txs.filter { it.from == a || it.to == a || tokenTransfer(it)?.second == a }.reversed().take(call.query["limit"]?.toIntOrNull() ?: 50)
            reply(buildJsonObject { put("transactions", JsonArray(list.map { t -> val token = tokenTransfer(t); buildJsonObject {
                put("tx_id", t.hash); put("type", if (token != null) "token_transfer" else t.type); put("from", t.from); put("to", token?.second ?: t.to); put("block_height", t.height)
                put("created_at_unix", t.time); put("fee_wei", t.fee.toString()); put("status", if (t.code == 0) "success" else "failed")
                if (token != null) { put("token_symbol", token.first.symbol); put("token_amount", token.third) }
                put("payload", buildJsonObject { put("to", token?.second ?: t.to); put("amount", t.amount.toString()); put("value", t.amount.toString())
                    if (token != null) { put("token", t.to); put("from", t.from) } })
            } })) })
        }
        // The account's history, newest first, as the wallet's lists read it (type, parties, payload amount and validator).
        s.size == 3 && s[0] == "accounts" && s[2] == "transactions" -> {
            val a = Codec.addr(s[1])
            val list = chain.txs.filter { it.from == a || it.to == a }.reversed().take(call.query["limit"]?.toIntOrNull() ?: 20)
            reply(buildJsonObject { put("address", a); put("total", list.size); put("transactions", JsonArray(list.map { t ->
                buildJsonObject {
                    put("type", t.type); put("from", t.from); put("to", t.to); put("tx_id", t.hash); put("block_height", t.height)
                    put("created_at_unix", t.time); put("fee_wei", t.fee.toString()); put("status", if (t.code == 0) "success" else "failed")
                    if (t.type == "delegate" || t.type == "undelegate") put("validator", t.to)
                    put("payload", buildJsonObject { put("amount", t.amount.toString()); put("to", t.to); if (t.type == "delegate" || t.type == "undelegate") put("validator", t.to) })
                } })) })
        }
        // The agent keys a master registered (MsgRegisterAgentKey), with what was sent.
        s == listOf("agent-keys") -> {
            val master = Codec.addr(call.query["master"] ?: call.q("owner"))
            reply(buildJsonObject { put("master", master); put("keys", JsonArray(chain.agents.values.filter { it.owner == master }.map(::agentJson))) })
        }
        s.size == 3 && s[0] == "agent-keys" && s[2] == "allowance" -> {
            val k = chain.agents[Codec.addr(s[1])] ?: notFound("agent key")
            // Nothing is spent through the stand-in's agents yet, so what remains is the limit (-1: none, left out).
            reply(buildJsonObject {
                put("agent_address", k.agent); put("status", if (k.revoked) "revoked" else "active")
                put("total_limit", k.totalLimit); put("total_used", "0"); if (k.totalLimit != "-1") put("total_remaining", k.totalLimit)
                put("daily_limit", k.dailyLimit); put("daily_used", "0"); if (k.dailyLimit != "-1") put("daily_remaining", k.dailyLimit)
                put("day_reset_at", (chain.now() / 86400 + 1) * 86400)
            })
        }
        // The key's token scope and per-token limits as MsgSetTokenMode and MsgSetTokenPolicy left them (nothing spent yet).
        s.size == 3 && s[0] == "agent-keys" && s[2] == "token-policies" -> {
            val k = chain.agents[Codec.addr(s[1])] ?: notFound("agent key")
            reply(buildJsonObject {
                put("agent_address", k.agent); put("token_mode_name", if (k.allTokens) "all" else "whitelist"); put("token_mode", if (k.allTokens) 1 else 0)
                putJsonArray("policies") {
                    k.tokenPolicies.forEach { (token, limits) ->
                        add(buildJsonObject { put("token", token); put("per_action_limit", limits.first); put("daily_limit", limits.second); put("daily_used", "0"); put("day_reset_at", (chain.now() / 86400 + 1) * 86400) })
                    }
                }
            })
        }
        // The ERC-20 contracts the account holds, with the balance in token units.
        s.size == 3 && s[0] == "accounts" && s[2] == "tokens" -> reply(buildJsonObject { put("address", Codec.addr(s[1])); putJsonArray("tokens") {
            chain.tokens.forEach { (contract, t) -> val held = t.balances[Codec.addr(s[1])] ?: BigInteger.ZERO
                if (held.signum() > 0) addJsonObject { put("address", contract); put("name", t.name); put("symbol", t.symbol); put("decimals", t.decimals)
                    put("balance", java.math.BigDecimal(held, t.decimals).stripTrailingZeros().toPlainString()) } }
        } })
        s == listOf("tx", "broadcast") && call.method == "POST" -> {
            val b = call.json()
            val r = chain.broadcast(b.need("tx_bytes"), b.str("signature"), b.str("public_key"))
            if (r.code != 0) throw HostError(400, "tx failed: ${r.log} (code ${r.code})")
            reply(txJson(r))
        }
        // The agent path: the node wraps the JSON messages in one MsgExec for the agent and hands back the unsigned tx to sign.
        s == listOf("tx", "exec") && call.method == "POST" -> reply(exec(call.json()))
        s.size == 3 && s[0] == "txs" && s[2] == "result" -> reply(txJson(chain.txs.lastOrNull { it.hash.equals(s[1].removePrefix("0x"), true) || it.hash.equals(s[1], true) } ?: notFound("tx")))
        s.size == 2 && s[0] == "txs" -> {
            val key = s[1]
            val hit = chain.txs.lastOrNull { it.hash.equals(key, true) }
            if (hit != null) reply(txJson(hit)) else {
                val a = Codec.addr(key)
                val list = chain.txs.filter { it.from == a || it.to == a }.reversed()
                reply(buildJsonObject { put("address", a); put("total", list.size); put("txs", JsonArray(list.map(::txJson))) })
            }
        }
        s == listOf("storage", "quote") -> {
            // The quote is priced from what was asked: the stored bytes of the layout (segments, erasure split), or a size.
            val b = runCatching { call.json() }.getOrNull()
            fun n(key: String) = b?.str(key)?.toLongOrNull() ?: call.query[key]?.toLongOrNull() ?: 0L
            val data = n("data_shards"); val parity = n("parity_shards")
            val size = (n("total_segments") * n("segment_size")).takeIf { it > 0 } ?: n("size").takeIf { it > 0 } ?: call.body.size.toLong().coerceAtLeast(1)
            val stored = if (data > 0) size * (data + parity) / data else size
            val service = CREATE_FEE + BYTE_FEE.multiply(BigInteger.valueOf(stored))
            if (data > 0) chain.quotes.add(Quote(service, n("total_segments"), data, parity, n("segment_size")))
            val gas = chain.gasPriceWei.multiply(BigInteger.valueOf(300_000))
            reply(buildJsonObject {
                put("required_fee", service.toString()); put("gas_fee_wei", gas.toString()); put("total_fee", (service + gas).toString())
                put("fee_breakdown", buildJsonObject { put("create_intent_wei", CREATE_FEE.toString()); put("deposit_wei", service.toString()); put("service_total_wei", service.toString()) })
            })
        }
        s == listOf("miners") -> reply(buildJsonObject {
            put("miners", JsonArray(miners().mapIndexed { i, url -> buildJsonObject { put("id", i + 1); put("miner_id", i + 1); put("miner_address", minerAddress(i + 1L)); put("endpoint", url); put("url", url); put("routing_eligible", true); put("status", "active") } }))
        })
        s == listOf("intents") || s == listOf("user-intents") -> {
            val user = (call.query["user"] ?: call.query["owner"] ?: call.query["address"])?.let { Codec.addr(it) }
            reply(buildJsonObject { put("intents", JsonArray(chain.intents.values.filter { user == null || it.owner == user }.map(::intentJson))) })
        }
        s.size >= 2 && s[0] == "intents" -> {
            val intent = chain.intents[normId(s[1])] ?: notFound("intent")
            when (s.getOrNull(2)) {
                null -> reply(intentJson(intent))
                "shards" -> reply(shardsJson(intent))
                "deal" -> reply(buildJsonObject { put("intent_id", intent.id); put("deal_id", if (intent.status == "finalized") intent.id else ""); put("status", intent.status) })
                // The file detail's cards: replica health from the receipts, ownership transfers from the market's sales and direct transfers, the transfer nonce.
                "health" -> reply(buildJsonObject { put("intent_id", intent.id); put("status", intent.status); put("healthy", intent.receipts.size >= intent.shardHashes.size)
                    put("stored_shards", intent.receipts.size); put("total_shards", intent.shardHashes.size)
                    put("available_shards", intent.receipts.size); put("missing_shards", maxOf(0, intent.shardHashes.size - intent.receipts.size))
                    put("min_required_shards", intent.dataShards * intent.segments.size) })
                "transfers" -> reply(buildJsonObject { put("intent_id", intent.id); put("transfers", JsonArray((chain.sales + chain.directTransfers).filter { it.intentId.equals(intent.id, true) }.sortedBy { it.at }.map { sale ->
                    buildJsonObject { put("from", sale.seller); put("to", sale.buyer); put("price_wei", sale.price.toString()); put("at_unix", sale.at) } })) })
                "transfer-state" -> reply(buildJsonObject { put("intent_id", intent.id); put("owner", intent.owner); put("nonce", chain.transferNonces[intent.id] ?: 0L); put("pending", false)
                    // The shards handed to miners; each listed one is committed with its receipt.
                    put("shards", JsonArray(intent.receipts.map { r -> buildJsonObject { put("miner_id", r[0]); put("segment_index", r[1]); put("shard_index", r[2]); put("committed", true) } })) })
                "stuck-diagnosis" -> reply(buildJsonObject { put("intent_id", intent.id); put("stuck", intent.status != "finalized"); put("receipts", intent.receipts.size) })
                else -> notFound("path")
            }
        }
        // The download asks by file root, or by the intent id it holds.
        s == listOf("shards") -> reply(shardsJson(call.q("file_root").let { r -> if (r.startsWith("0x")) r else "0x$r" }.let { r ->
            chain.intents.values.lastOrNull { it.fileRoot.equals(r, true) } ?: chain.intents[normId(r)] } ?: notFound("file")))
        // The gateway relay (GET /shards/{hash}.bin?intent=): the app fetches a shard through the node unless its miner is https; the node asks the miners.
        s.size == 2 && s[0] == "shards" -> miners().firstNotNullOfOrNull { m -> runCatching { java.net.URL("$m/shards/${s[1]}").readBytes() }.getOrNull() }
            ?.let { Reply(200, it, "application/octet-stream") } ?: notFound("shard")
        s == listOf("user-collections") -> {
            val user = Codec.addr(call.q("user"))
            reply(buildJsonObject { put("collections", JsonArray(chain.collections.values.filter { it.owner == user }.map { c -> buildJsonObject {
                put("collection_id", c.id); put("name", c.name); put("description", c.description); put("owner", c.owner)
                put("created_at_unix", c.createdAt); put("record_count", c.records.size) } })) })
        }
        s.size == 3 && s[0] == "collections" && s[2] == "records" -> {
            val c = chain.collections[normId(s[1])] ?: notFound("collection")
            reply(buildJsonObject { put("collection_id", c.id); put("records", JsonArray(c.records.map { r -> buildJsonObject {
                r.forEach { (k, v) -> if (v is Number) put(k, v) else put(k, v.toString()) } } })) })
        }
        // The gateway's /download/{intent}: the stored bytes (each segment's data shards joined), a HEAD for the size, ranged GETs.
        s.size == 2 && s[0] == "download" -> {
            val intent = chain.intents[normId(s[1])] ?: notFound("file")
            val bytes = gatewayBytes(intent)
            val range = call.header("Range")?.removePrefix("bytes=")?.split('-')
            val octets = "application/octet-stream"
            when {
                call.method == "HEAD" -> Reply(200, ByteArray(0), octets, mapOf("Content-Length" to bytes.size.toString(), "ETag" to "\"${intent.fileRoot}\""))
                range != null -> {
                    val from = range[0].toInt(); val to = minOf(range.getOrNull(1)?.toIntOrNull() ?: (bytes.size - 1), bytes.size - 1)
                    Reply(206, bytes.copyOfRange(from, to + 1), octets, mapOf("Content-Range" to "bytes $from-$to/${bytes.size}"))
                }
                else -> Reply(200, bytes, octets)
            }
        }
        s == listOf("upload-sessions") -> {
            val user = Codec.addr(call.q("user"))
            reply(buildJsonObject { put("sessions", JsonArray(chain.sessions.values.filter { it.owner == user }.map(::sessionJson))) })
        }
        s.size == 2 && s[0] == "upload-sessions" -> reply(sessionJson(chain.sessions[normId(s[1])] ?: notFound("session")))
        s.firstOrNull() == "key-envelopes" -> {
            val list = chain.envelopes.filter { e ->
                ((call.query["file_id"] ?: call.query["intent_id"])?.let { e.fileId.equals(normId(it), true) } ?: true) &&
                    (call.query["recipient"]?.let { e.recipient == Codec.addr(it) } ?: true) &&
                    (s.getOrNull(1)?.let { e.fileId.equals(normId(it), true) } ?: true)
            }
            reply(buildJsonObject { put("envelopes", JsonArray(list.map(::envelopeJson))) })
        }
        // Shares: the share/passcode envelopes and those put to another address, by owner, share_id or intent_id; a share's id is its envelope's place.
        s == listOf("shares") -> {
            val list = chain.envelopes.withIndex().filter { (i, e) ->
                !e.revoked && (e.recipientType == "share" || e.recipientType == "passcode" || (e.recipientType == "address" && e.recipient != e.signer)) &&
                    (call.query["owner"]?.let { e.signer == Codec.addr(it) } ?: true) && (call.query["share_id"]?.let { it.equals(shareId(i), true) } ?: true) &&
                    (call.query["intent_id"]?.let { e.fileId.equals(normId(it), true) } ?: true) && (call.query["recipient"]?.let { e.recipient == Codec.addr(it) } ?: true)
            }
            reply(buildJsonObject {
                put("shares", JsonArray(list.map { (i, e) -> buildJsonObject {
                    put("share_id", shareId(i)); put("intent_id", e.fileId); put("owner", e.signer); put("recipient", e.recipient)
                    put("recipient_type", e.recipientType); put("algorithm", e.algorithm); put("created_at_unix", e.createdAt); put("expires_at", e.expiresAt) } }))
                // A share_id read also gives its envelope; a code-wrapped one carries the client's PBKDF2 salt (sent) and its minimum count.
                if (call.query["share_id"] != null) put("envelopes", JsonArray(list.map { (_, e) -> JsonObject(envelopeJson(e) + if (e.recipientType == "address") emptyMap() else mapOf("kdf" to buildJsonObject {
                    put("name", "PBKDF2-SHA256/share-v1"); put("salt", e.salt); put("iterations", 310_000) })) }))
            })
        }
        s == listOf("agent-keys", "encryption-key") -> {
            val owner = Codec.addr(call.q("owner"))
            val key = chain.encryptionKeys[owner] ?: notFound("encryption key")
            reply(buildJsonObject { put("owner", owner); put("encryption_public_key", key) })
        }
        s == listOf("validators") -> reply(buildJsonObject {
            put("validators", JsonArray(chain.validators.map { v ->
                val bonded = chain.delegations.filterKeys { it.second == v }.values.fold(BigInteger.ZERO, BigInteger::add)
                buildJsonObject { put("operator_address", Codec.bech32("cosmosvaloper", Codec.unhex(v))); put("address", v); put("tokens", bonded.toString()); put("status", "active"); put("jailed", false)
                    // The staking screen's card: the owner (what MsgDelegate names, as cosmosvaloper) and its figures.
                    put("owner_address", v); put("self_stake_wei", "0"); put("delegated_stake_wei", bonded.toString())
                    put("commission_rate_bps", 500); put("availability_score_bps", 10000); put("produced_blocks", chain.height) }
            }))
        })
        s.size == 2 && s[0] == "validators" -> {
            val who = Codec.addr(call.query["address"] ?: call.query["delegator"] ?: call.q("owner"))
            val a = chain.find(who)
            when (s[1]) {
                "delegations" -> reply(buildJsonObject { put("delegations", JsonArray(chain.delegations.filter { it.key.first == who && it.value.signum() > 0 }.map { (k, v) ->
                    buildJsonObject { put("validator", k.second); put("validator_operator", Codec.bech32("cosmosvaloper", Codec.unhex(k.second))); put("amount", v.toString()) } })) })
                "unbonding" -> reply(buildJsonObject { put("unbonding", a?.unbonding?.toString() ?: "0"); putJsonArray("entries") { } })
                "rewards" -> chain.delegations.keys.filter { it.first == who }.map { it to chain.reward(it) }.let { rows -> reply(buildJsonObject {
                    put("total", rows.fold(BigInteger.ZERO) { t, r -> t + r.second }.toString())
                    put("rewards", JsonArray(rows.map { (k, v) -> buildJsonObject { put("validator", k.second); put("amount", v.toString()) } })) }) }
                else -> notFound("path")
            }
        }
        s.size == 3 && s[0] == "das" && s[1] == "sample" -> {
            val intent = chain.intents[normId(s[2])] ?: notFound("intent")
            reply(buildJsonObject { put("intent_id", intent.id); put("ok", intent.receipts.isNotEmpty()); put("sampled", intent.receipts.size); put("shards", intent.shardHashes.size)
                // Every committed shard is held by its miner here.
                put("available", intent.receipts.size); put("availability_ratio", if (intent.receipts.isEmpty()) 0.0 else 1.0) })
        }
        s == listOf("retrieval", "nodes") -> reply(buildJsonObject { put("nodes", JsonArray(miners().map { JsonPrimitive(it) })) })
        s.size == 3 && s[0] == "retrieval" && s[1] == "url" -> {
            val intent = chain.intents[normId(s[2])] ?: notFound("intent")
            reply(buildJsonObject { put("url", "${miners().first()}/download/${intent.id}"); put("intent_id", intent.id) })
        }
        // A miner co-signs the receipts of a batch commit with its own key.
        s == listOf("sign-batch") && call.method == "POST" -> {
            val minerId = call.json().need("miner_id").toLong()
            val sig = Sign.signMessage(Codec.keccak(call.body), minerKey(minerId), false)
            reply(buildJsonObject { put("miner_id", minerId); put("signature", "0x" + Codec.hex(sig.r + sig.s + sig.v)) })
        }
        else -> notFound("path /" + s.joinToString("/"))
    }

    /** A miner's signing key, made from its id. */
    private fun minerKey(id: Long) = ECKeyPair.create(BigInteger(1, Codec.keccak("miner-$id".toByteArray())))

    /** A miner's storage address: the address of its key. */
    private fun minerAddress(id: Long) = "0x" + Keys.getAddress(minerKey(id).publicKey)

    /** What a gateway serves for an intent: per segment, its data shards (the erasure code keeps them as the segment's slices) from the miners, cut to the segment's size. */
    private fun gatewayBytes(i: Intent): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        i.segments.forEachIndexed { n, (size, _) ->
            val segment = java.io.ByteArrayOutputStream()
            for (k in 0 until i.dataShards.toInt()) {
                val at = i.receipts.indexOfFirst { it[1] == n.toLong() && it[2] == k.toLong() }.takeIf { it >= 0 } ?: notFound("shard $n/$k")
                segment.write(miners().firstNotNullOfOrNull { m -> runCatching { java.net.URL("$m/shards/${i.receiptHashes[at]}").readBytes() }.getOrNull() } ?: notFound("shard"))
            }
            out.write(segment.toByteArray(), 0, size.toInt())
        }
    }.toByteArray()

    // A share's id: its envelope's place (from 1), as the 32-byte hex id the chain gives shares.
    private fun shareId(i: Int) = "0x" + "%064x".format(i + 1)
    private fun normId(id: String) = "0x" + id.removePrefix("intent_").removePrefix("session_").removePrefix("0x").lowercase()

    fun accountJson(a: Account) = buildJsonObject {
        put("address", a.address); put("balance", a.balance.toString()); put("balance_wei", a.balance.toString())
        put("nonce", a.nonce); put("sequence", a.nonce); put("account_number", a.number.toString())
        put("tx_count", chain.txs.count { it.from == a.address || it.to == a.address })
        put("locked_stake", a.staked.toString()); put("unbonding_balance", a.unbonding.toString())
        put("locked_storage", a.lockedStorage.toString()); put("locked_bonus", "0"); put("denom", "wei")
        put("is_contract", a.address == chain.marketContract)
    }

    fun agentJson(k: AgentKey) = buildJsonObject {
        put("agent_address", k.agent); put("master", k.owner); put("owner", k.owner); put("public_key", k.publicKey); put("name", k.name)
        put("expires_at", k.expiresAt); put("registered_height", k.height); put("status", if (k.revoked) "revoked" else "active"); put("revoked", k.revoked)
        put("permissions", JsonArray(k.permissions.map { JsonPrimitive(it) })); put("total_limit", k.totalLimit); put("daily_limit", k.dailyLimit)
        put("data_scope", JsonArray(k.dataScope.map { JsonPrimitive(it) })); put("wrapped_data_key", k.wrappedDataKey)
    }

    /** An EVM call of a token's transfer(address,uint256): the token, the recipient and the amount in token units. */
    private fun tokenTransfer(t: TxRecord): Triple<Token, String, String>? {
        val token = chain.tokens[t.to]?.takeIf { t.evm && t.input.size >= 68 } ?: return null
        return Triple(token, Codec.addr("0x" + Codec.hex(t.input.copyOfRange(16, 36))),
            java.math.BigDecimal(Codec.wordAt(t.input, 36), token.decimals).stripTrailingZeros().toPlainString())
    }

    fun txJson(t: TxRecord) = buildJsonObject {
        put("txhash", t.hash); put("hash", t.hash); put("type", t.type); put("from", t.from); put("to", t.to)
        put("amount", t.amount.toString()); put("amount_wei", t.amount.toString()); put("fee", t.fee.toString()); put("fee_wei", t.fee.toString())
        put("height", t.height); put("timestamp", t.time); put("memo", t.memo); put("code", t.code); put("log", t.log)
        put("status", if (t.code == 0) "success" else "failed")
        put("messages", JsonArray(t.msgTypes.map { JsonPrimitive(it) }))
        put("intent_ids", JsonArray(t.created.map { JsonPrimitive(it) }))
        t.created.firstOrNull()?.let { put("intent_id", it) }
    }

    fun intentJson(i: Intent) = buildJsonObject {
        put("id", i.id); put("intent_id", i.id); put("owner", i.owner); put("user", i.owner); put("file_name", i.fileName)
        put("file_root", i.fileRoot); put("file_size", i.fileSize); put("session_id", i.sessionId); put("status", i.status)
        put("storage_status", i.storageStatus); put("locked_fee", i.lockedFee.toString()); put("collection_id", i.collectionId)
        put("duration_seconds", i.durationSeconds); put("deadline_unix", i.deadlineUnix)
        put("created_height", i.createdHeight); put("segment_count", i.segments.size)
        put("created_at_unix", i.createdAt); put("segment_size", i.segmentSize)
        // The detail page's storage card: the deal's end and duration, the locked fee, what of the upload is committed.
        put("expires_at_unix", i.expiresUnix()); put("policy", buildJsonObject { put("duration", i.durationSeconds) }); put("locked_fee_wei", i.lockedFee.toString())
        // Nothing of the fee is paid out to miners here: all that is locked is still held for release, so a terminate returns it.
        put("paid_fee_wei", "0"); if (i.status == "finalized") put("deferred_release", buildJsonObject { put("remaining_wei", i.lockedFee.toString()) })
        val committed = i.segments.indices.filter { n -> i.receipts.any { it[1] == n.toLong() } }
        put("committed_segments", committed.size); put("uploaded_size", committed.sumOf { i.segments[it].first })
        put("erasure", buildJsonObject { put("data_shards", i.dataShards); put("parity_shards", i.parityShards) })
        put("segment_roots", JsonArray(i.segments.map { JsonPrimitive(it.second) }))
        put("segments", JsonArray(i.segments.mapIndexed { n, (size, root) -> buildJsonObject { put("index", n); put("segment_id", n); put("size", size); put("segment_root", root) } }))
        put("shard_hashes", JsonArray(i.shardHashes.map { JsonPrimitive(it) }))
        i.encryption?.let { e ->
            // The envelope-id slot holds the segments' nonce base; the download reads it as nonce_base64.
            val block = Json.parseToJsonElement(e).jsonObject
            put("encryption", JsonObject(block + ("nonce_base64" to JsonPrimitive(java.util.Base64.getEncoder().encodeToString(Codec.unhex(block.str("key_envelope_id") ?: ""))))))
        }
    }

    /** Builds the unsigned MsgExec tx for /tx/exec: sign_doc to sign and the tx_bytes (without signature) to broadcast. */
    private fun exec(b: JsonObject): JsonObject {
        val agent = chain.account(b.need("agent_address"))
        val key = chain.agents[agent.address]?.takeIf { !it.revoked } ?: throw HostError(401, "${agent.address} is not a registered agent key")
        val msgs = (b["messages"] as? JsonArray)?.map { it.jsonObject } ?: throw HostError(400, "missing field messages")
        if (msgs.isEmpty()) throw HostError(400, "no messages")
        fun len(n: Int, v: ByteArray) = Codec.varint((n shl 3 or 2).toLong()) + Codec.varint(v.size.toLong()) + v
        val inner = msgs.map { m ->
            val type = m.need("type_url")
            val specs = Codec.MESSAGES[type] ?: throw HostError(400, "$type cannot be built from JSON")
            val value = m["value"] as? JsonObject ?: throw HostError(400, "$type value is not a JSON object")
            len(1, type.toByteArray()) + len(2, Codec.encodeJson(specs, value))
        }
        val grantee = Codec.bech32("cosmos", Codec.unhex(agent.address)).toByteArray()
        val exec = len(1, grantee) + inner.fold(ByteArray(0)) { acc, any -> acc + len(2, any) }
        val body = len(1, len(1, "/cosmos.authz.v1beta1.MsgExec".toByteArray()) + len(2, exec))
        val pub = Codec.unhex(key.publicKey)
        val pubAny = len(1, "/cosmos.evm.crypto.v1.ethsecp256k1.PubKey".toByteArray()) + len(2, len(1, pub))
        val mode = len(1, Codec.varint(8) + Codec.varint(1))
        val signerInfo = len(1, pubAny) + len(2, mode) + (if (agent.nonce == 0L) ByteArray(0) else Codec.varint(24) + Codec.varint(agent.nonce))
        val gas = b.str("gas")?.toLongOrNull() ?: 300_000L
        val fee = len(1, len(1, "wei".toByteArray()) + len(2, "0".toByteArray())) + Codec.varint(16) + Codec.varint(gas)
        val authInfo = len(1, signerInfo) + len(2, fee)
        val b64 = java.util.Base64.getEncoder()
        return buildJsonObject {
            put("sign_doc", b64.encodeToString(Codec.signDoc(body, authInfo, chain.chainId, agent.number)))
            put("tx_bytes", b64.encodeToString(len(1, body) + len(2, authInfo)))
            put("account_number", agent.number.toString()); put("sequence", agent.nonce); put("granter", key.owner)
        }
    }

    fun shardsJson(i: Intent) = buildJsonObject {
        put("intent_id", i.id); put("file_root", i.fileRoot); put("file_name", i.fileName); put("file_size", i.fileSize)
        put("segments", JsonArray(i.segments.mapIndexed { n, (size, root) -> buildJsonObject { put("index", n); put("size", size); put("segment_root", root) } }))
        put("shards", JsonArray(i.receipts.mapIndexed { n, r ->
            val url = miners().getOrNull((r[0] - 1).toInt()) ?: ""
            buildJsonObject { put("miner_id", r[0]); put("miner_address", minerAddress(r[0])); put("segment_index", r[1]); put("shard_index", r[2]); put("shard_hash", i.receiptHashes[n]); put("endpoint", url) }
        }))
    }

    /** A session as MsgCreateUploadSession made it, with the intents created in it so far and those not yet finalized. */
    fun sessionJson(u: UploadSession) = buildJsonObject {
        val intents = chain.intents.values.filter { it.sessionId == u.id }
        put("session_id", u.id); put("owner", u.owner); put("agent", u.agent); put("status", u.status)
        put("fee_budget", u.feeBudget); put("gas_budget", u.gasBudget); put("expires_unix", u.expiresUnix); put("planned_intents", u.plannedIntents)
        put("client_ref", u.clientRef); put("created_at_unix", u.createdAt); put("intent_count", intents.size)
        put("open_intents", intents.count { it.status != "finalized" && it.status != "terminated" })
    }

    fun envelopeJson(e: Envelope) = buildJsonObject {
        put("signer", e.signer); put("file_id", e.fileId); put("recipient", e.recipient); put("algorithm", e.algorithm)
        put("recipient_type", e.recipientType); put("encrypted_data_key", e.encryptedKey); put("data_key_hash", e.dataKeyHash); put("nonce", e.nonce)
        // The ephemeral key and the HKDF salt go out as hex, as EnvelopeCrypto.unwrapAddressEnvelope reads them.
        put("ephemeral_public_key", Codec.hex(java.util.Base64.getDecoder().decode(e.ephemeral))); put("salt", Codec.hex(java.util.Base64.getDecoder().decode(e.salt))); put("listing_id", e.listingId)
        put("expires_at", e.expiresAt); put("created_at", e.createdAt); put("owner", e.owner); put("height", e.height)
    }

    // ── EVM JSON-RPC ──

    private fun evm(call: Call): Reply {
        val req = Json.parseToJsonElement(call.text())
        val out = if (req is JsonArray) JsonArray(req.map { rpc(it.jsonObject) }) else rpc(req.jsonObject)
        return reply(out)
    }

    private fun rpc(req: JsonObject): JsonElement {
        val id = req["id"] ?: JsonNull
        val params = (req["params"] as? JsonArray) ?: JsonArray(emptyList())
        fun p(i: Int) = params.getOrNull(i)?.jsonPrimitive?.content ?: throw HostError(400, "missing param $i")
        fun q(v: BigInteger) = JsonPrimitive("0x" + v.toString(16))
        fun q(v: Long) = q(BigInteger.valueOf(v))
        return try {
            val result: JsonElement = synchronized(chain.lock) {
                when (req["method"]?.jsonPrimitive?.content) {
                    "eth_chainId" -> q(chain.evmChainId)
                    "net_version" -> JsonPrimitive(chain.evmChainId.toString())
                    "eth_blockNumber" -> q(chain.height)
                    "eth_gasPrice" -> q(chain.gasPriceWei)
                    "eth_getBalance" -> q(chain.find(p(0))?.balance ?: BigInteger.ZERO)
                    "eth_getTransactionCount" -> q(chain.find(p(0))?.nonce ?: 0L)
                    "eth_getCode" -> JsonPrimitive(if (Codec.addr(p(0)) == chain.marketContract) "0x" + Codec.selector("buy(string)") else if (Codec.addr(p(0)) == NAME_RESOLVER) "0x" + Codec.selector("resolve(string)") else "0x")
                    "eth_estimateGas" -> {
                        val o = params[0].jsonObject
                        q(chain.gasOf(Codec.addr(o.need("to")), Codec.unhex(o.str("data") ?: o.str("input") ?: "")))
                    }
                    "eth_call" -> {
                        // Ethereum's eth_call takes a block parameter as its second argument. This
                        // stub never reads it and only uses the call object in params[0].
                        val o = params[0].jsonObject
                        val data = Codec.unhex(o.str("data") ?: o.str("input") ?: "")
                        val to = Codec.addr(o.need("to"))
                        JsonPrimitive("0x" + Codec.hex(if (to == chain.marketContract) chain.viewMarket(data) else if (to == STORAGE_PRECOMPILE) chain.viewStorage(data) else if (to == NAME_RESOLVER) chain.viewNames(data) else chain.tokens[to]?.view(data) ?: ByteArray(0)))
                    }
                    "eth_sendRawTransaction" -> JsonPrimitive(chain.sendRaw(p(0)).hash)
                    "eth_getTransactionReceipt", "eth_getTransactionByHash" -> chain.txs.lastOrNull { it.evm && it.hash.equals(p(0), true) }?.let { t ->
                        buildJsonObject {
                            put("transactionHash", t.hash); put("hash", t.hash); put("from", t.from); put("to", t.to)
                            put("blockNumber", q(t.height)); put("value", q(t.amount)); put("status", if (t.code == 0) "0x1" else "0x0")
                            // gasUsed here comes from gasOf for the recipient with empty input,
                            // not from the gas the transaction actually spent. logs is always
                            // empty, whereas a real receipt lists the events the transaction
                            // emitted.
                            put("gasUsed", q(chain.gasOf(t.to, ByteArray(0)))); putJsonArray("logs") { }
                        }
                    } ?: JsonNull
                    else -> throw HostError(-32601, "method not found")
                }
            }
            buildJsonObject { put("jsonrpc", "2.0"); put("id", id); put("result", result) }
        } catch (e: HostError) {
            buildJsonObject { put("jsonrpc", "2.0"); put("id", id); put("error", buildJsonObject { put("code", if (e.status < 0) e.status else -32000); put("message", e.message) }) }
        }
    }

    companion object {
        val CREATE_FEE: BigInteger = BigInteger.valueOf(1_000_000_000_000_000L)
        val BYTE_FEE: BigInteger = BigInteger.valueOf(1_000_000L)
    }
}
