// Stands in for the chain's state machine: accounts, signed transactions (cosmos and EVM), storage intents, envelopes, the market contract.
package hosts

import hosts.Codec.all
import hosts.Codec.bytes
import hosts.Codec.long
import hosts.Codec.string
import java.math.BigInteger
import java.util.Base64
import org.bouncycastle.jce.ECNamedCurveTable
import org.web3j.crypto.ECDSASignature
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Account(val address: String, val number: Long) {
    var balance: BigInteger = BigInteger.ZERO
    var nonce: Long = 0
    var staked: BigInteger = BigInteger.ZERO
    var unbonding: BigInteger = BigInteger.ZERO
    var lockedStorage: BigInteger = BigInteger.ZERO
}

class TxRecord(
    val hash: String, val type: String, val from: String, val to: String, val amount: BigInteger,
    val fee: BigInteger, val height: Long, val time: Long, val memo: String, val code: Int, val log: String,
    val msgTypes: List<String>, val evm: Boolean, val created: List<String> = emptyList(), val input: ByteArray = ByteArray(0),
)

class Intent(val id: String, var owner: String, val fileName: String, val fileRoot: String, val fileSize: Long,
             val sessionId: String, val segments: List<Pair<Long, String>>, val shardHashes: List<String>, val createdHeight: Long) {
    val receipts = ArrayList<List<Long>>() // miner, segment, shard
    val receiptHashes = ArrayList<String>()
    var status = "pending"
    var storageStatus = "stored"
    // leaf_size (field 8) is the stored segment size; the erasure split comes from the quote the deposit was locked for.
    var segmentSize = 0L
    var dataShards = 0L
    var parityShards = 0L
    var createdAt = 0L
    var durationSeconds = 0L
    var deadlineUnix = 0L
    var lockedFee: BigInteger = BigInteger.ZERO
    var collectionId = ""
    var encryption: String? = null // a private file's encryption block (field 12), as JSON
    var expiresAt = 0L // set by MsgRenewDeal; before one, created_at + duration_seconds
    /** The deal's end (unix seconds); 0 for a file kept without end. */
    fun expiresUnix() = if (expiresAt > 0) expiresAt else if (durationSeconds > 0) createdAt + durationSeconds else 0L
}

/** An upload session (MsgCreateUploadSession): the agent that uploads into it (bech32), its budgets, its planned intents, until when. */
class UploadSession(val id: String, val owner: String, val agent: String, val feeBudget: String, val gasBudget: String,
                    val expiresUnix: Long, val plannedIntents: Long, val clientRef: String, val createdAt: Long) { var status = "active" }

/** A storage quote as /storage/quote priced it; MsgCreateIntent's locked fee names the quote it pays. */
class Quote(val deposit: BigInteger, val totalSegments: Long, val dataShards: Long, val parityShards: Long, val segmentSize: Long)

/** An agent key registered by MsgRegisterAgentKey: who it signs for, until when, with which scopes. */
class AgentKey(val agent: String, val owner: String, val publicKey: String, var expiresAt: Long, var permissions: List<String>, val height: Long) {
    var revoked = false
    // MsgUpdateAgentKey's data grant: the collections it covers (none: all) and the wrapped data key.
    var dataScope = listOf<String>()
    var wrappedDataKey = ""
    // MsgRegisterAgentKey's total (field 4) and daily (field 8) limits in wei, "-1" for none, and its sealed name (field 5).
    var totalLimit = "-1"
    var dailyLimit = "-1"
    var name = ""
    // MsgSetTokenMode (true: every token) and MsgSetTokenPolicy's per-token limits: token -> (per action, daily).
    var allTokens = false
    val tokenPolicies = LinkedHashMap<String, Pair<String, String>>()
}

class Envelope(val signer: String, val fileId: String, val recipient: String, val algorithm: String, val encryptedKey: String,
               val dataKeyHash: String, val nonce: String, val ephemeral: String, val salt: String, val listingId: String,
               val expiresAt: Long, val createdAt: Long, val owner: String, val height: Long) { var recipientType = ""; var revoked = false }

class Listing(val intentId: String, val seller: String, val price: BigInteger, val expiresAt: Long, var active: Boolean,
              val title: String, val cover: String, val blurb: String, val listedAt: Long)
class Escrow(val buyer: String, val amount: BigInteger, val refundAfter: Long, var active: Boolean, val seller: String)
/** A storage collection (MsgCreateCollection) and its records (MsgAppendRecord: intent, kind, key). */
class StoredCollection(val id: String, val owner: String, val name: String, val description: String, val createdAt: Long) {
    val records = ArrayList<Map<String, Any>>()
}
class Sale(val id: Long, val intentId: String, val seller: String, val buyer: String, val price: BigInteger, val title: String, val cover: String, val at: Long)

/** The storage module's precompile: the EIP-712 verifying contract and the transfer-nonce view. */
const val STORAGE_PRECOMPILE = "0x0000000000000000000000000000000000000a03"

/** The message types each agent-key scope lets an agent send (as the wallet's GrantService lists them). */
val AGENT_SCOPES = mapOf(
    "write_data" to listOf("/pimu.storage.MsgCreateIntent", "/pimu.storage.MsgBatchCommit", "/pimu.storage.MsgFinalizeDeal",
        "/pimu.storage.MsgPutKeyEnvelope", "/pimu.storage.MsgRevokeShare", "/pimu.storage.MsgCreateUploadSession", "/pimu.storage.MsgCloseUploadSession"),
    "manage_data" to listOf("/pimu.storage.MsgRenewDeal", "/pimu.storage.MsgTerminateDeal", "/pimu.storage.MsgTransferIntent",
        "/pimu.storage.MsgCreateCollection", "/pimu.storage.MsgAppendRecord", "/pimu.storage.MsgRemoveRecord", "/pimu.storage.MsgReassignShards"),
    "share_data" to listOf("/pimu.storage.MsgPutKeyEnvelope", "/pimu.storage.MsgRevokeShare"),
    "transfer_funds" to listOf("/cosmos.bank.v1beta1.MsgSend", "/pimu.agentkey.v1.MsgTransferToken"),
)

/** Encryption algorithm ids of MsgCreateIntent's encryption block. */
val ALGORITHMS = listOf("", "AES-256-GCM/segment-v2")

/** An ABI-encoded string return value: offset, length, padded bytes. */
fun abiText(s: String) = s.toByteArray().let { b -> Codec.word(BigInteger.valueOf(32)) + Codec.word(BigInteger.valueOf(b.size.toLong())) + b + ByteArray((32 - b.size % 32) % 32) }

/** The name registry contract (resolve(string), reverseOf(address)) that the wallet's EnsResolver calls. */
const val NAME_RESOLVER = "0xc25a305baee79399eeedd4f162f136c3298b3fe8"

/** All chain state; every method runs under the one lock, so the hosts see one consistent chain. */
/** An ERC-20 contract on the chain: its symbol, decimals, name and each holder's balance (tests deploy one by adding it). */
class Token @JvmOverloads constructor(val symbol: String, val decimals: Int, val name: String = symbol) {
    val balances = HashMap<String, BigInteger>()

    /** Answers decimals(), symbol(), name(), totalSupply() and balanceOf(address) calls. */
    fun view(data: ByteArray): ByteArray {
        val sel = if (data.size >= 4) Codec.hex(data.copyOfRange(0, 4)) else ""
        return when (sel) {
            Codec.selector("decimals()") -> Codec.word(BigInteger.valueOf(decimals.toLong()))
            Codec.selector("symbol()") -> abiText(symbol)
            Codec.selector("name()") -> abiText(name)
            Codec.selector("totalSupply()") -> Codec.word(balances.values.fold(BigInteger.ZERO, BigInteger::add))
            Codec.selector("balanceOf(address)") -> Codec.word(balances[Codec.addr("0x" + Codec.hex(data.copyOfRange(16, 36)))] ?: BigInteger.ZERO)
            else -> ByteArray(0)
        }
    }

    /** Runs transfer(address,uint256) from sender; a HostError reverts it. */
    fun transfer(sender: String, data: ByteArray) {
        if (data.size < 68 || Codec.hex(data.copyOfRange(0, 4)) != Codec.selector("transfer(address,uint256)")) throw HostError(400, "unknown token call")
        val to = Codec.addr("0x" + Codec.hex(data.copyOfRange(16, 36)))
        val amount = Codec.wordAt(data, 36)
        val have = balances[sender] ?: BigInteger.ZERO
        if (have < amount) throw HostError(400, "transfer amount exceeds balance")
        balances[sender] = have - amount
        balances[to] = (balances[to] ?: BigInteger.ZERO) + amount
    }
}

class Chain {
    // the default (testnet) node's chain id (EVM 62026) as app.chain.ChainVerifier expects it; any other id makes signing refuse
    val chainId = "example-testnet-v2"
    val evmChainId = 62026L
    val gasPriceWei: BigInteger = BigInteger.valueOf(1_000_000_000L)
    val marketContract = "0x" + Codec.hex(Codec.keccak("market".toByteArray()).copyOfRange(12, 32))
    val accounts = LinkedHashMap<String, Account>()
    val txs = ArrayList<TxRecord>()
    val intents = LinkedHashMap<String, Intent>()
    val envelopes = ArrayList<Envelope>()
    val encryptionKeys = HashMap<String, String>()
    val listings = LinkedHashMap<String, Listing>()
    val escrows = HashMap<String, Escrow>()
    val sales = ArrayList<Sale>()
    val directTransfers = ArrayList<Sale>() // MsgTransferIntent hand-overs, priced 0; the file page lists them with the sales
    val transferNonces = HashMap<String, Long>() // by 0x intent id; settle bumps it
    val delegations = LinkedHashMap<Pair<String, String>, BigInteger>()
    private val rewardsSettled = HashMap<Pair<String, String>, Pair<BigInteger, Long>>() // unpaid rewards and the height they were last added up at
    val quotes = ArrayList<Quote>()
    val tokens = HashMap<String, Token>() // by 0x contract address
    val agents = LinkedHashMap<String, AgentKey>()
    val collections = LinkedHashMap<String, StoredCollection>()
    val names = LinkedHashMap<String, String>() // registered name (no ".pimu") -> 0x address
    val sessions = LinkedHashMap<String, UploadSession>() // by 0x session id
    val validators = listOf("0x" + Codec.hex(Codec.keccak("validator-1".toByteArray()).copyOfRange(12, 32)))
    var height = 1L
    val lock = Any()

    fun now() = System.currentTimeMillis() / 1000
    fun account(address: String): Account = Codec.addr(address).let { a -> accounts.getOrPut(a) { Account(a, accounts.size + 1L) } }
    fun find(address: String): Account? = accounts[Codec.addr(address)]

    /** Credits [amount] to [address]; the start and tests fund wallets through this. */
    fun fund(address: String, amount: BigInteger) = synchronized(lock) { account(address).balance += amount }

    /**
     * A delegation's unpaid rewards after block [at]: each block since it was last settled adds 0.01% of the stake, less the validator's 5%
     * commission. A transaction sees the blocks before its own, so a claim pays what a read showed before it.
     */
    fun reward(key: Pair<String, String>, at: Long = height): BigInteger = synchronized(lock) {
        val (owed, since) = rewardsSettled[key] ?: (BigInteger.ZERO to at)
        // The owed reward grows by a fixed share of the stake for each height step. For example,
        // 1,000,000 wei staked for 10 blocks gives 1,000,000 × 10 × 9,500 / 100,000,000 = 950 wei.
        // The Cosmos SDK distribution module instead shares out each block's fees and inflation by
        // voting power.
        owed + (delegations[key] ?: BigInteger.ZERO) * BigInteger.valueOf(at - since) * BigInteger.valueOf(9_500) / BigInteger.valueOf(100_000_000)
    }

    private fun settleReward(key: Pair<String, String>, paid: Boolean) { rewardsSettled[key] = (if (paid) BigInteger.ZERO else reward(key, height - 1)) to height - 1 }

    private fun debit(a: Account, amount: BigInteger) {
        if (a.balance < amount) throw HostError(400, "insufficient funds: ${a.balance}wei is smaller than ${amount}wei")
        a.balance -= amount
    }

    private fun pubkeyToAddress(compressedOrFull: ByteArray): String {
        val point = ECNamedCurveTable.getParameterSpec("secp256k1").curve.decodePoint(compressedOrFull)
        val full = point.getEncoded(false)
        return "0x" + Keys.getAddress(BigInteger(1, full.copyOfRange(1, 65)))
    }

    // ── cosmos transactions (POST /tx/broadcast) ──

    /** Checks the signature and sequence of a signed TxRaw and applies its messages. */
    fun broadcast(txB64: String, sigB64: String?, pubB64: String?): TxRecord = synchronized(lock) {
        val txBytes = try { Base64.getDecoder().decode(txB64) } catch (e: Exception) { throw HostError(400, "tx_bytes is not base64") }
        val raw = Codec.fields(txBytes)
        val body = raw.bytes(1) ?: throw HostError(400, "tx has no body")
        val authInfo = raw.bytes(2) ?: throw HostError(400, "tx has no auth info")
        // The agent path (/tx/exec) broadcasts the unsigned tx_bytes with the signature beside them.
        val sig = raw.bytes(3) ?: sigB64?.let { Base64.getDecoder().decode(it) } ?: throw HostError(400, "tx has no signature")
        if (sigB64 != null && !Base64.getDecoder().decode(sigB64).contentEquals(sig)) throw HostError(400, "signature does not match tx_bytes")
        val auth = Codec.fields(authInfo)
        val signerInfo = Codec.fields(auth.bytes(1) ?: throw HostError(400, "no signer info"))
        val pubAny = Codec.fields(signerInfo.bytes(1) ?: throw HostError(400, "no public key"))
        val pubKey = Codec.fields(pubAny.bytes(2) ?: ByteArray(0)).bytes(1) ?: throw HostError(400, "no public key")
        if (pubB64 != null && !Base64.getDecoder().decode(pubB64).contentEquals(pubKey)) throw HostError(400, "public_key does not match tx_bytes")
        val sequence = signerInfo.long(3)
        val signer = account(pubkeyToAddress(pubKey))
        if (sig.size != 65) throw HostError(401, "signature verification failed: signature must be 65 bytes (code 4)")
        val hash = Codec.keccak(Codec.signDoc(body, authInfo, chainId, signer.number))
        val recovered = Sign.recoverFromSignature(sig[64].toInt(), ECDSASignature(BigInteger(1, sig.copyOfRange(0, 32)), BigInteger(1, sig.copyOfRange(32, 64))), hash)
        if (recovered == null || "0x" + Keys.getAddress(recovered) != signer.address) {
            throw HostError(401, "signature verification failed; please verify account number (${signer.number}) and chain-id ($chainId): unauthorized (code 4)")
        }
        if (sequence != signer.nonce) {
            throw HostError(400, "account sequence mismatch, expected ${signer.nonce}, got $sequence: incorrect account sequence (code 32)")
        }
        val fee = Codec.fields(auth.bytes(2) ?: ByteArray(0))
        // The fee is the sum of every coin's amount, whatever its denom, and no gas limit or
        // minimum gas price is checked. The Cosmos SDK charges each coin in its own denom, and a
        // node can refuse fees below its configured minimum gas prices.
        val feeWei = fee.all(1).map { Codec.fields(it).string(2).toBigIntegerOrNull() ?: BigInteger.ZERO }.fold(BigInteger.ZERO, BigInteger::add)
        debit(signer, feeWei)
        signer.nonce++
        height++
        val txHash = Codec.hex(Codec.sha256(txBytes)).uppercase()
        val bodyFields = Codec.fields(body)
        val msgs = bodyFields.all(1).map { Codec.fields(it) }.map { it.string(1) to (it.bytes(2) ?: ByteArray(0)) }
        var record: TxRecord
        val snapshot = accounts.values.associateWith { it.balance }
        try {
            record = applyMsgs(txHash, signer, msgs, feeWei, bodyFields.string(2))
        } catch (e: HostError) {
            // A failed message leaves balances as they were, less the fee; the tx is still included with its code.
            snapshot.forEach { (a, b) -> a.balance = b }
            record = TxRecord(txHash, "failed", signer.address, "", BigInteger.ZERO, feeWei, height, now(), bodyFields.string(2), 5, e.message ?: "failed", msgs.map { it.first }, false)
        }
        txs.add(record)
        record
    }

    private fun applyMsgs(txHash: String, signer: Account, msgs: List<Pair<String, ByteArray>>, fee: BigInteger, memo: String): TxRecord {
        var type = "tx"; var to = ""; var amount = BigInteger.ZERO
        val created = ArrayList<String>()
        fun apply(index: Int, typeUrl: String, value: ByteArray, signer: Account) {
            val f = Codec.messageFields(typeUrl, value)
            fun requireSigner(field: String) { if (Codec.addr(field) != signer.address) throw HostError(400, "$typeUrl signer is not the tx signer") }
            // The amounts of all coins in the field are added into one number, and their denoms
            // are never read. A MsgSend of two denoms therefore moves their sum out of the single
            // balance, whereas the bank module keeps a separate balance for each denom.
            fun coins(n: Int) = f.all(n).map { Codec.fields(it).string(2).toBigIntegerOrNull() ?: throw HostError(400, "bad coin amount") }.fold(BigInteger.ZERO, BigInteger::add)
            when (typeUrl) {
                "/cosmos.bank.v1beta1.MsgSend" -> {
                    requireSigner(f.string(1))
                    val value2 = coins(3)
                    debit(signer, value2); account(f.string(2)).balance += value2
                    type = "transfer"; to = Codec.addr(f.string(2)); amount += value2
                }
                "/cosmos.staking.v1beta1.MsgDelegate", "/cosmos.staking.v1beta1.MsgUndelegate" -> {
                    requireSigner(f.string(1))
                    val v = Codec.addr(f.string(2))
                    val coin = Codec.fields(f.bytes(3) ?: ByteArray(0)).string(2).toBigIntegerOrNull() ?: throw HostError(400, "bad coin amount")
                    val key = signer.address to v
                    // Changing a delegation here only adds the pending reward into rewardsSettled
                    // and leaves it owed. In the Cosmos SDK distribution module, a delegate or
                    // undelegate first pays the pending rewards out to the delegator.
                    settleReward(key, false)
                    if (typeUrl.endsWith("MsgDelegate")) {
                        debit(signer, coin); signer.staked += coin; delegations[key] = (delegations[key] ?: BigInteger.ZERO) + coin; type = "delegate"
                    } else {
                        val have = delegations[key] ?: BigInteger.ZERO
                        if (have < coin) throw HostError(400, "undelegate amount exceeds delegation")
                        // The undelegated coins go to unbonding, which nothing in this class ever
                        // lowers, so they never come back to the balance. In the Cosmos SDK they
                        // return to the delegator once the unbonding period ends.
                        delegations[key] = have - coin; signer.staked -= coin; signer.unbonding += coin; type = "undelegate"
                    }
                    to = v; amount += coin
                }
                "/cosmos.distribution.v1beta1.MsgWithdrawDelegatorReward" -> {
                    requireSigner(f.string(1))
                    val key = signer.address to Codec.addr(f.string(2))
                    val paid = reward(key, height - 1)
                    signer.balance += paid; settleReward(key, true)
                    type = "withdraw_rewards"; to = key.second; amount += paid
                }
                "/pimu.agentkey.v1.MsgRegisterEncryptionKey" -> {
                    requireSigner(f.string(1)); encryptionKeys[signer.address] = f.string(2); type = "register_encryption_key"
                }
                "/pimu.storage.MsgCreateIntent" -> {
                    requireSigner(f.string(1))
                    val locked = f.string(5).toBigIntegerOrNull() ?: BigInteger.ZERO
                    val segs = f.all(7).map { Codec.fields(it) }.map { it.long(1) to "0x" + Codec.hex(it.bytes(2) ?: ByteArray(0)) }
                    val hashes = f.all(9).map { "0x" + Codec.hex(it) }
                    if (segs.isEmpty() || hashes.size % segs.size != 0) throw HostError(400, "shard hashes do not cover the segments evenly")
                    // The erasure split is the one the locked fee was quoted for.
                    val quote = quotes.lastOrNull { it.deposit == locked && it.totalSegments == segs.size.toLong() && it.dataShards + it.parityShards == (hashes.size / segs.size).toLong() }
                        ?: throw HostError(400, "locked fee $locked matches no storage quote for ${segs.size} segments of ${hashes.size / segs.size} shards")
                    debit(signer, locked); signer.lockedStorage += locked
                    val id = "0x" + Codec.hex(Codec.sha256((txHash + ":" + index).toByteArray()))
                    intents[id] = Intent(id, signer.address, f.string(2), "0x" + Codec.hex(f.bytes(3) ?: ByteArray(0)), f.long(4),
                        "0x" + Codec.hex(f.bytes(6) ?: ByteArray(0)), segs, hashes, height).apply {
                        segmentSize = f.long(8).takeIf { it > 0 } ?: quote.segmentSize; dataShards = quote.dataShards; parityShards = quote.parityShards
                        durationSeconds = f.long(10); deadlineUnix = f.long(11); lockedFee = locked; createdAt = now()
                        collectionId = f.bytes(13)?.let { "0x" + Codec.hex(it) } ?: ""
                        encryption = f.bytes(12)?.let { Codec.fields(it) }?.takeIf { it.long(1) != 0L }?.let { e ->
                            fun hx(n: Int) = e.bytes(n)?.let { "0x" + Codec.hex(it) } ?: ""
                            buildJsonObject {
                                put("algorithm_id", e.long(1)); put("algorithm", ALGORITHMS.getOrElse(e.long(1).toInt()) { "" })
                                put("key_envelope_id", hx(2)); put("content_hash", hx(3)); put("key_hash", hx(4))
                            }.toString()
                        }
                        if (f.long(14) != 0L) status = "uploaded"
                    }
                    created.add(id); type = "create_intent"
                }
                "/pimu.storage.MsgBatchCommit" -> {
                    requireSigner(f.string(1))
                    val intent = intents["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))] ?: throw HostError(404, "intent not found")
                    f.all(3).map { Codec.fields(it) }.forEach { r ->
                        intent.receipts.add(listOf(r.long(1), r.long(2), r.long(3))); intent.receiptHashes.add("0x" + Codec.hex(r.bytes(4) ?: ByteArray(0)))
                    }
                    if (intent.status == "pending") intent.status = "committing"
                    type = "batch_commit"
                }
                "/pimu.storage.MsgFinalizeDeal" -> {
                    requireSigner(f.string(1))
                    val intent = intents["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))] ?: throw HostError(404, "intent not found")
                    if (intent.owner != signer.address) throw HostError(400, "only the owner finalizes a deal")
                    if (intent.status != "pending" && intent.status != "committing" && intent.status != "uploaded") throw HostError(400, "intent is ${intent.status}")
                    intent.status = "finalized"; type = "finalize_deal"
                }
                // A renewal re-locks the deal for a new duration from its current end (or now); 0 days keeps it without end.
                "/pimu.storage.MsgRenewDeal" -> {
                    requireSigner(f.string(1))
                    val intent = intents["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))] ?: throw HostError(404, "intent not found")
                    if (intent.owner != signer.address) throw HostError(400, "only the owner renews a deal")
                    val seconds = f.long(3)
                    intent.expiresAt = if (seconds == 0L) 0L else maxOf(now(), intent.expiresUnix()) + seconds
                    intent.durationSeconds = seconds; type = "renew_deal"
                }
                // A transfer hands the intent to the address in field 3; only its owner transfers it.
                "/pimu.storage.MsgTransferIntent" -> {
                    requireSigner(f.string(1))
                    val intent = intents["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))] ?: throw HostError(404, "intent not found")
                    if (intent.owner != signer.address) throw HostError(400, "only the owner transfers an intent")
                    intent.owner = Codec.addr("0x" + Codec.hex(f.bytes(3) ?: ByteArray(0))); type = "transfer_intent"; to = intent.owner
                    directTransfers.add(Sale(directTransfers.size + 1L, intent.id, signer.address, intent.owner, BigInteger.ZERO, "", "", now()))
                }
                "/pimu.storage.MsgTerminateDeal" -> {
                    requireSigner(f.string(1))
                    val intent = intents["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))] ?: throw HostError(404, "intent not found")
                    if (intent.owner != signer.address) throw HostError(400, "only the owner terminates a deal")
                    intent.status = "terminated"; intent.storageStatus = "deleted"
                    // What is left of the locked fee goes back to the owner.
                    signer.lockedStorage -= intent.lockedFee.min(signer.lockedStorage); signer.balance += intent.lockedFee; intent.lockedFee = BigInteger.ZERO
                    type = "terminate_deal"
                }
                "/pimu.agentkey.v1.MsgRegisterAgentKey" -> {
                    requireSigner(f.string(1))
                    val agent = Codec.addr(f.string(9))
                    agents[agent] = AgentKey(agent, signer.address, f.string(2), f.long(3), f.filter { it.num == 16 }.mapNotNull { it.bytes?.toString(Charsets.UTF_8) }, height)
                        .apply { totalLimit = f.string(4).ifEmpty { "-1" }; dailyLimit = f.string(8).ifEmpty { "-1" }; name = f.string(5) }
                    type = "register_agent_key"; to = agent
                }
                "/pimu.agentkey.v1.MsgRevokeAgentKey" -> {
                    requireSigner(f.string(1))
                    val key = agents[Codec.addr(f.string(6))]?.takeIf { it.owner == signer.address } ?: throw HostError(404, "agent key not found")
                    key.revoked = true; type = "revoke_agent_key"; to = key.agent
                }
                // The owner changes a key's expiry (3, when sent), limits (4, 8), data grant (10: 11 the wrapped key, 14 the collections)
                // and, with 15 set, its permissions (16).
                "/pimu.agentkey.v1.MsgUpdateAgentKey" -> {
                    requireSigner(f.string(1))
                    val key = agents[Codec.addr(f.string(9))]?.takeIf { it.owner == signer.address && !it.revoked } ?: throw HostError(404, "agent key not found")
                    if (f.any { it.num == 3 }) key.expiresAt = f.long(3)
                    key.totalLimit = f.string(4).ifEmpty { key.totalLimit }; key.dailyLimit = f.string(8).ifEmpty { key.dailyLimit }
                    if (f.long(10) != 0L) { key.wrappedDataKey = f.string(11); key.dataScope = f.filter { it.num == 14 }.mapNotNull { it.bytes?.toString(Charsets.UTF_8) } }
                    if (f.long(15) != 0L) key.permissions = f.filter { it.num == 16 }.mapNotNull { it.bytes?.toString(Charsets.UTF_8) }
                    type = "update_agent_key"; to = key.agent
                }
                // The owner (1) sets an agent's (2) token scope (3: 1 every token) or one token's (3) limits (4 per action, 5 daily), or drops them.
                "/pimu.agentkey.v1.MsgSetTokenMode", "/pimu.agentkey.v1.MsgSetTokenPolicy", "/pimu.agentkey.v1.MsgRemoveTokenPolicy" -> {
                    requireSigner(f.string(1))
                    val key = agents[Codec.addr(f.string(2))]?.takeIf { it.owner == signer.address && !it.revoked } ?: throw HostError(404, "agent key not found")
                    when (typeUrl.substringAfterLast(".")) {
                        "MsgSetTokenMode" -> key.allTokens = f.long(3) == 1L
                        "MsgSetTokenPolicy" -> key.tokenPolicies[f.string(3).lowercase()] = f.string(4) to f.string(5)
                        else -> key.tokenPolicies.remove(f.string(3).lowercase())
                    }
                    type = typeUrl.substringAfterLast(".Msg").lowercase(); to = key.agent
                }
                "/cosmos.authz.v1beta1.MsgExec" -> {
                    // The agent (grantee, the tx signer) runs the inner messages for the owner that registered it.
                    requireSigner(f.string(1))
                    val key = agents[signer.address]?.takeIf { !it.revoked } ?: throw HostError(401, "${signer.address} is not a registered agent key")
                    if (key.expiresAt != 0L && key.expiresAt <= now()) throw HostError(401, "agent key expired")
                    val owner = account(key.owner)
                    f.all(2).map { Codec.fields(it) }.forEach { inner ->
                        val innerType = inner.string(1)
                        if (key.permissions.none { innerType in (AGENT_SCOPES[it] ?: emptyList()) }) throw HostError(401, "agent key may not send $innerType")
                        apply(index, innerType, inner.bytes(2) ?: ByteArray(0), owner)
                    }
                }
                "/pimu.storage.MsgPutKeyEnvelope" -> {
                    requireSigner(f.string(1))
                    val e = Envelope(signer.address, "0x" + Codec.hex(f.bytes(2) ?: ByteArray(0)), "0x" + Codec.hex(f.bytes(3) ?: ByteArray(0)), f.string(5),
                        Base64.getEncoder().encodeToString(f.bytes(6) ?: ByteArray(0)), "0x" + Codec.hex(f.bytes(7) ?: ByteArray(0)),
                        Base64.getEncoder().encodeToString(f.bytes(8) ?: ByteArray(0)), Base64.getEncoder().encodeToString(f.bytes(9) ?: ByteArray(0)),
                        Base64.getEncoder().encodeToString(f.bytes(10) ?: ByteArray(0)), f.string(11), f.long(12), f.long(13),
                        f.bytes(14)?.let { "0x" + Codec.hex(it) } ?: "", height)
                    e.recipientType = listOf("", "owner", "address", "agent", "passcode", "share").getOrElse(f.long(4).toInt()) { "" }; envelopes.add(e)
                    // Delivering the key to the escrow's buyer releases the escrowed price to the seller.
                    val escrow = escrows[e.listingId]
                    if (escrow != null && escrow.active && escrow.buyer == e.recipient && escrow.seller == signer.address) {
                        escrow.active = false; signer.balance += escrow.amount
                    }
                    type = "put_key_envelope"
                }
                "/pimu.storage.MsgCreateCollection" -> {
                    requireSigner(f.string(1))
                    val id = "0x" + Codec.hex(Codec.sha256(("collection:" + txHash + ":" + index).toByteArray()))
                    collections[id] = StoredCollection(id, signer.address, f.string(2), f.string(3), now()); created.add(id); type = "create_collection"
                }
                // A share's id is its envelope's place, as 32 bytes; only the one who made it revokes it.
                "/pimu.storage.MsgRevokeShare" -> {
                    requireSigner(f.string(1))
                    val e = envelopes.getOrNull(java.math.BigInteger(1, f.bytes(2) ?: ByteArray(0)).toInt() - 1)?.takeIf { it.signer == signer.address } ?: throw HostError(404, "share not found")
                    e.revoked = true; type = "revoke_share"
                }
                "/pimu.storage.MsgCreateUploadSession" -> {
                    requireSigner(f.string(1))
                    val id = "0x" + Codec.hex(Codec.sha256(("session:" + txHash + ":" + index).toByteArray()))
                    sessions[id] = UploadSession(id, signer.address, Codec.bech32("cosmos", f.bytes(2) ?: ByteArray(0)), f.string(3), f.string(4), f.long(5), f.long(6), f.string(7), now())
                    type = "createuploadsession"
                }
                "/pimu.storage.MsgCloseUploadSession" -> {
                    requireSigner(f.string(1))
                    val session = sessions["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))]?.takeIf { it.owner == signer.address } ?: throw HostError(404, "session not found")
                    session.status = "closed"; type = "closeuploadsession"
                }
                "/pimu.storage.MsgAppendRecord", "/pimu.storage.MsgRemoveRecord" -> {
                    requireSigner(f.string(1))
                    val c = collections["0x" + Codec.hex(f.bytes(2) ?: ByteArray(0))]?.takeIf { it.owner == signer.address } ?: throw HostError(404, "collection not found")
                    // Field 3: the intent to append, or the record to remove.
                    val intentId = "0x" + Codec.hex(f.bytes(3) ?: ByteArray(0))
                    if (typeUrl.endsWith("MsgRemoveRecord")) c.records.removeAll { it["record_id"] == intentId }
                    else c.records.add(mapOf("record_id" to "0x" + Codec.hex(Codec.sha256((txHash + ":" + index).toByteArray())), "intent_id" to intentId,
                        "kind" to f.string(5), "key" to f.string(6), "created_at_unix" to now()))
                    type = typeUrl.substringAfterLast('.').removePrefix("Msg").lowercase()
                }
                else -> type = typeUrl.substringAfterLast('.').removePrefix("Msg").lowercase()
            }
        }
        msgs.forEachIndexed { index, (typeUrl, value) -> apply(index, typeUrl, value, signer) }
        return TxRecord(txHash, type, signer.address, to, amount, fee, height, now(), memo, 0, "", msgs.map { it.first }, false, created)
    }

    // ── EVM transactions (eth_sendRawTransaction) ──

    fun sendRaw(rawHex: String): TxRecord = synchronized(lock) {
        val tx = TransactionDecoder.decode(rawHex) as? SignedRawTransaction ?: throw HostError(400, "transaction is not signed")
        val txChain = tx.chainId ?: throw HostError(400, "only replay-protected (EIP-155) transactions are accepted")
        if (txChain != evmChainId) throw HostError(400, "invalid chain id $txChain, expected $evmChainId")
        val from = account(tx.from)
        val nonce = tx.nonce.toLong()
        // The nonce must equal the account's next nonce exactly. An Ethereum node would hold a
        // transaction with a higher nonce in its pool until the gap fills, rather than refuse it.
        if (nonce != from.nonce) throw HostError(400, "invalid nonce; got $nonce, expected ${from.nonce}")
        // A transaction without a recipient is refused here, whereas on Ethereum such a
        // transaction deploys a contract.
        val to = tx.to?.takeIf { it.isNotBlank() && it != "0x" }?.let { Codec.addr(it) } ?: throw HostError(400, "contract creation is not supported")
        val data = Codec.unhex(tx.data ?: "")
        val gas = gasOf(to, data)
        if (tx.gasLimit < BigInteger.valueOf(gas)) throw HostError(400, "intrinsic gas too low")
        val fee = tx.gasPrice.multiply(BigInteger.valueOf(gas))
        debit(from, fee + tx.value)
        from.nonce++
        height++
        val hash = "0x" + Codec.hex(Codec.keccak(Codec.unhex(rawHex)))
        var code = 0; var log = ""
        if (to == marketContract) {
            val before = accounts.values.associateWith { it.balance }
            try { callMarket(from.address, tx.value, data) } catch (e: HostError) {
                before.forEach { (a, b) -> a.balance = b }
                from.balance += tx.value; code = 1; log = e.message ?: "reverted"
            }
        } else if (tokens[to] != null) {
            try { tokens.getValue(to).transfer(from.address, data) } catch (e: HostError) { code = 1; log = e.message ?: "reverted" }
        } else {
            account(to).balance += tx.value
        }
        TxRecord(hash, if (to == marketContract) "evm_contract_call" else "evm_transfer", from.address, to, tx.value, fee, height, now(), "", code, log, emptyList(), true, input = data)
            .also { txs.add(it) }
    }

    /**
     * Ethereum's intrinsic gas is 21,000 plus 16 per non-zero and 4 per zero calldata byte, but
     * here every byte costs 16. So 68 bytes of token calldata always come to 21,000 + 1,088 =
     * 22,088, whatever they hold. A market call costs a flat 120,000 however much work it does.
     */
    fun gasOf(to: String, data: ByteArray): Long = if (to == marketContract) 120_000L else 21_000L + 16L * data.size

    /** Runs a market contract call; a HostError reverts it. */
    private fun callMarket(sender: String, value: BigInteger, data: ByteArray) {
        if (data.size < 4) throw HostError(400, "no selector")
        val sel = Codec.hex(data.copyOfRange(0, 4))
        val args = data.copyOfRange(4, data.size)
        val id = Codec.abiString(args, 0, 0)
        val now = now()
        when (sel) {
            Codec.selector("list(string,uint256,uint64,(string,string,string))") -> {
                val owner = intents[id]?.owner ?: intents["0x" + id.removePrefix("0x").lowercase()]?.owner
                if (owner != null && owner != sender) throw HostError(400, "not the owner")
                // the seller may list an active listing again: that is the app's change of price
                if (listings[id]?.let { it.active && it.seller != sender } == true || escrows[id]?.active == true) throw HostError(400, "already listed")
                if (value.signum() != 0) throw HostError(400, "list takes no value")
                val tuple = Codec.wordAt(args, 96).toInt()
                listings[id] = Listing(id, sender, Codec.wordAt(args, 32), Codec.wordAt(args, 64).toLong(), true,
                    Codec.abiString(args, tuple, tuple), Codec.abiString(args, tuple, tuple + 32), Codec.abiString(args, tuple, tuple + 64), now)
            }
            Codec.selector("buy(string)") -> {
                val l = listings[id]?.takeIf { it.active } ?: throw HostError(400, "listing unavailable")
                if (l.seller == sender) throw HostError(400, "seller cannot buy")
                if (l.expiresAt != 0L && l.expiresAt <= now) throw HostError(400, "listing expired")
                if (value != l.price) throw HostError(400, "value must equal the price")
                // The listing stays active while its escrow is funded; settle closes both.
                if (escrows[id]?.active == true) throw HostError(400, "already in escrow")
                escrows[id] = Escrow(sender, value, now + 7 * 24 * 3600, true, l.seller)
                sales.add(Sale(sales.size + 1L, id, l.seller, sender, value, l.title, l.cover, now))
            }
            Codec.selector("cancelListing(string)") -> {
                val l = listings[id]?.takeIf { it.active } ?: throw HostError(400, "listing unavailable")
                if (l.seller != sender) throw HostError(400, "not the seller")
                l.active = false
            }
            Codec.selector("refund(string)") -> {
                val e = escrows[id]?.takeIf { it.active } ?: throw HostError(400, "escrow unavailable")
                if (e.buyer != sender) throw HostError(400, "not the buyer")
                if (now < e.refundAfter) throw HostError(400, "refund not due")
                e.active = false; account(sender).balance += e.amount
            }
            Codec.selector("settle(string,uint64,uint64,bytes,(string,bytes,string,string,bytes,bytes,uint32,uint64),bytes)") -> {
                val e = escrows[id]?.takeIf { it.active } ?: throw HostError(400, "escrow unavailable")
                if (e.seller != sender) throw HostError(400, "not the seller")
                val key = "0x" + id.removePrefix("0x").lowercase()
                val nonce = Codec.wordAt(args, 32).toLong()
                val expiry = Codec.wordAt(args, 64).toLong()
                if (nonce != (transferNonces[key] ?: 0L)) throw HostError(400, "bad transfer nonce")
                if (expiry <= now) throw HostError(400, "transfer expired")
                // The seller's signed TransferIntent (EIP-712, PimuStorage v2 at 0x…0a03) must recover to the sender.
                val digest = typedDigest("TransferIntent(bytes32 intentId,address from,address to,address deliverer,uint256 minPrice,string currency,uint64 expiry,uint64 nonce)",
                    Codec.unhex(key), Codec.word(sender), Codec.word(e.buyer), Codec.word(marketContract), Codec.word(listings[id]?.price ?: BigInteger.ZERO),
                    Codec.keccak("wei".toByteArray()), Codec.word(BigInteger.valueOf(expiry)), Codec.word(BigInteger.valueOf(nonce)))
                if (recover(digest, abiBytes(args, 0, 96)) != sender) throw HostError(400, "transfer signature is not the seller's")
                // The key envelope for the buyer, as MsgPutKeyEnvelope would store it.
                val t = Codec.wordAt(args, 128).toInt()
                val b64 = Base64.getEncoder()
                envelopes.add(Envelope(sender, key, e.buyer, Codec.abiString(args, t, t), b64.encodeToString(abiBytes(args, t, t + 32)),
                    Codec.abiString(args, t, t + 64), Codec.abiString(args, t, t + 96), b64.encodeToString(abiBytes(args, t, t + 128)),
                    b64.encodeToString(abiBytes(args, t, t + 160)), id, 0L, now, sender, height).apply { recipientType = "address" })
                e.active = false; listings[id]?.active = false
                account(sender).balance += e.amount
                transferNonces[key] = nonce + 1
                (intents[id] ?: intents[key])?.owner = e.buyer
            }
            else -> throw HostError(400, "unknown market function")
        }
    }

    /** Dynamic bytes whose head word sits at [head], offsets counted from [base]. */
    private fun abiBytes(data: ByteArray, base: Int, head: Int): ByteArray {
        val at = base + Codec.wordAt(data, head).toInt()
        val len = Codec.wordAt(data, at).toInt()
        if (at + 32 + len > data.size) throw HostError(400, "calldata bytes run past the end")
        return data.copyOfRange(at + 32, at + 32 + len)
    }

    /** The EIP-712 digest the app signs: domain PimuStorage, version 2, this chain, contract 0x…0a03. */
    private fun typedDigest(type: String, vararg fields: ByteArray): ByteArray {
        val domain = Codec.keccak(Codec.keccak("EIP712Domain(string name,string version,uint256 chainId,address verifyingContract)".toByteArray()) +
            Codec.keccak("PimuStorage".toByteArray()) + Codec.keccak("2".toByteArray()) + Codec.word(BigInteger.valueOf(evmChainId)) + Codec.word(STORAGE_PRECOMPILE))
        val struct = Codec.keccak(fields.fold(Codec.keccak(type.toByteArray())) { acc, f -> acc + f })
        return Codec.keccak(byteArrayOf(0x19, 0x01) + domain + struct)
    }

    /** The 0x address a 65-byte r‖s‖v signature over [digest] recovers to ("" when none). */
    private fun recover(digest: ByteArray, sig: ByteArray): String {
        if (sig.size != 65) return ""
        val v = sig[64].toInt().let { if (it >= 27) it - 27 else it }
        val key = Sign.recoverFromSignature(v, ECDSASignature(BigInteger(1, sig.copyOfRange(0, 32)), BigInteger(1, sig.copyOfRange(32, 64))), digest)
        return if (key == null) "" else "0x" + Keys.getAddress(key)
    }

    /** eth_call against the storage precompile's views (0x…0a03); other selectors read as empty. */
    fun viewStorage(data: ByteArray): ByteArray = synchronized(lock) {
        if (data.size < 36 || Codec.hex(data.copyOfRange(0, 4)) != Codec.selector("intentTransferNonce(bytes32)")) return ByteArray(0)
        Codec.word(BigInteger.valueOf(transferNonces["0x" + Codec.hex(data.copyOfRange(4, 36))] ?: 0L))
    }

    /** Registers [name] (with or without ".pimu") for [address] on the name registry. */
    fun registerName(name: String, address: String) = synchronized(lock) { names[name.lowercase().removeSuffix(".pimu")] = Codec.addr(address) }

    /** eth_call against the name registry: resolve(string) gives the address word (zero when none), reverseOf(address) the name. */
    fun viewNames(data: ByteArray): ByteArray = synchronized(lock) {
        if (data.size < 4) return ByteArray(0)
        val args = data.copyOfRange(4, data.size)
        when (Codec.hex(data.copyOfRange(0, 4))) {
            Codec.selector("resolve(string)") -> names[Codec.abiString(args, 0, 0)]?.let { Codec.word(it) } ?: ByteArray(32)
            Codec.selector("reverseOf(address)") -> names.entries.firstOrNull { it.value == Codec.addr("0x" + Codec.hex(args.copyOfRange(12, 32))) }?.let { abiText(it.key) } ?: ByteArray(0)
            else -> throw HostError(400, "execution reverted: unknown view")
        }
    }

    /** eth_call against the market contract's views. */
    fun viewMarket(data: ByteArray): ByteArray = synchronized(lock) {
        if (data.size < 4) return ByteArray(0)
        val sel = Codec.hex(data.copyOfRange(0, 4))
        val id = Codec.abiString(data.copyOfRange(4, data.size), 0, 0)
        fun flag(b: Boolean) = Codec.word(if (b) BigInteger.ONE else BigInteger.ZERO)
        when (sel) {
            Codec.selector("listings(string)") -> listings[id]?.let {
                Codec.word(it.seller) + Codec.word(it.price) + Codec.word(BigInteger.valueOf(it.expiresAt)) + flag(it.active)
            } ?: ByteArray(128)
            Codec.selector("escrows(string)") -> escrows[id]?.let {
                Codec.word(it.buyer) + Codec.word(it.amount) + Codec.word(BigInteger.valueOf(it.refundAfter)) + flag(it.active)
            } ?: ByteArray(128)
            else -> throw HostError(400, "execution reverted: unknown view")
        }
    }
}
