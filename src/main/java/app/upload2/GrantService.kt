/*
 * Reads chain and account state and keeps an address's on-chain encryption public key in line with
 * a local one. fetchAccountState combines /status, the account record and an optional fee-market
 * reading into an AccountState. ensureGrant and isEncryptionKeyMatch both compare a lowercased
 * local key against fetchEncryptionKey, which strips "0x", lowercases, and turns a 404 into null.
 * ensureGrant broadcasts a register-key message only when the two differ.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.crypto.TxCodec
import app.util2.CommonUtils as Localize

object GrantService {
    /** Message type URLs covered by each grant scope. */
    private val scopeMessageTypes = mapOf(
        "write_data" to listOf(
            "/pimu.storage.MsgCreateIntent",
            "/pimu.storage.MsgBatchCommit",
            "/pimu.storage.MsgFinalizeDeal",
            "/pimu.storage.MsgPutKeyEnvelope",
            "/pimu.storage.MsgRevokeShare",
        ),
        "manage_data" to listOf(
            "/pimu.storage.MsgRenewDeal",
            "/pimu.storage.MsgTerminateDeal",
            "/pimu.storage.MsgTransferIntent",
            "/pimu.storage.MsgCreateCollection",
            "/pimu.storage.MsgAppendRecord",
            "/pimu.storage.MsgRemoveRecord",
        ),
        "transfer_funds" to listOf(
            "/cosmos.bank.v1beta1.MsgSend",
            "/pimu.agentkey.v1.MsgTransferToken",
        ),
    )

    /** Fetch a fresh chain id + account snapshot. */
    suspend fun fetchAccountState(client: ChainClient, address: String): AccountState {
        val status = client.request("/status")
        // Here "chainId" is tried before "chain_id"; if neither is present, an RpcException with
        // code 0 is thrown.
        val chainId = RpcJson.readString("chainId", status)
            ?: RpcJson.readString("chain_id", status)
            ?: throw RpcException("chain did not report a chain_id", 0)

        // An unknown account raises a 404 RpcException carrying a localized message.
        val account = client.getAccountOrNull(address)
            ?: throw RpcException(
                Localize.localizeText("该地址还没有上链记录，请先转入或领取测试币"),
                404,
            )
        // Any fee-market failure is swallowed, so gasPriceWeiOrDefault receives null.
        val fee = runCatching { client.request("/fee-market") }.getOrNull()

        return AccountState(
            chainId = chainId,
            accountNumber = RpcJson.readString("account_number", account)
                ?.trim()
                ?.toULongOrNull()
                ?.toLong() ?: 0L,
            sequence = RpcJson.readLong("nonce", account),
            feeWei = RpcJson.gasPriceWeiOrDefault(fee),
        )
    }

    /**
     * Registers the local encryption public key on chain unless the chain already holds the same key.
     */
    suspend fun ensureGrant(
        client: ChainClient,
        address: String,
        privateKeyHex: String,
        pubkeyHex: String,
        onRequestSignature: (Any?) -> Unit,
    ): GrantResult {
        val wanted = EnvelopeCrypto.stripHexPrefix(pubkeyHex).lowercase()
        val existing = fetchEncryptionKey(client, address)
        // An absent on-chain key (null) never equals wanted, so it leads to registration; a match
        // returns granted=false without broadcasting.
        if (existing == wanted) return GrantResult(granted = false, existingPublicKey = null)

        val messages = listOf(TxCodec.buildRegisterKeyMsg(address, wanted))
        // The single register-key message goes through TxBroadcaster with a fixed 300000 value and
        // a fixed label string.
        TxBroadcaster.signAndBroadcast(
            300000L,
            onRequestSignature,
            client,
            address,
            privateKeyHex,
            "pimu-android",
            messages,
        )
        // existingPublicKey reports the key that was replaced, or null if there was none.
        return GrantResult(granted = true, existingPublicKey = existing)
    }


    /** Does the on-chain encryption key for `address` equal the local `pubkeyHex`? */
    suspend fun isEncryptionKeyMatch(client: ChainClient, address: String, pubkeyHex: String): Boolean {
        val wanted = EnvelopeCrypto.stripHexPrefix(pubkeyHex).lowercase()
        val onChain = fetchEncryptionKey(client, address)
        return onChain == wanted
    }

    /**
     * For example, a stored "0xAB12" comes back as "ab12"; a 404 means no key and returns null,
     * while other RPC errors propagate.
     */
    suspend fun fetchEncryptionKey(client: ChainClient, address: String): String? {
        return try {
            client.request("/agent-keys/encryption-key?owner=$address")
                .let { RpcJson.readString("encryption_public_key", it) }
                ?.let { it.removePrefix("0x").lowercase() }
        } catch (e: RpcException) {
            if (e.code == 404) null else throw e
        }
    }
}
