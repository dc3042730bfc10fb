/*
 * Validates a listing request, then ABI-encodes a list call, pads the gas estimate, signs and
 * sends the transaction, and polls its status until success, revert or timeout. executeTrade calls
 * createEscrow first, so every check runs before any gas, nonce or signing request. Progress
 * labels go to onProgress in the order reading, gas, signing, sending, waiting.
 */
package app.market2

import app.crypto.AbiEncoder
import app.crypto.AbiPart
import app.crypto.AbiValue
import app.crypto.EthereumCodec
import app.crypto.EvmTransactionSigner
import app.upload2.CollectionClient
import java.math.BigInteger

object TradeExecutor {
    /**
     * 2^64 - 1, the largest price createEscrow accepts.
     */
    val MAX_UINT64 = BigInteger("18446744073709551615")
    val ADDRESS_PATTERN = Regex("^0x[0-9A-Fa-f]{40}$")

    /**
     * Only validates, throwing MarketException at the first failing rule, and submits nothing; the
     * local checks come first, so the owner and escrow lookups run only for well-formed requests.
     */
    suspend fun createEscrow(
        client: SafeTxClient,
        contractAddress: String,
        buyer: String,
        request: MarketListRequest,
        nowSeconds: Long
    ) {
        if (ADDRESS_PATTERN.matches(contractAddress).not()) {
            throw MarketException(MarketErrorCode.MARKET_UNAVAILABLE)
        }
        if (request.intentId.isBlank() || request.intentId.length > 256) {
            throw MarketException(MarketErrorCode.INVALID_INTENT)
        }
        if (request.priceWei.signum() <= 0) {
            throw MarketException(MarketErrorCode.PRICE_INVALID)
        }
        if (request.priceWei > MAX_UINT64) {
            throw MarketException(MarketErrorCode.PRICE_TOO_LARGE)
        }
        // An expiresAt of 0 passes whatever nowSeconds is; any other value must lie strictly
        // ahead, e.g. with now 1000, 1000 fails and 1001 passes.
        if (request.expiresAt < 0 || request.expiresAt != 0L && request.expiresAt <= nowSeconds) {
            throw MarketException(MarketErrorCode.EXPIRY_INVALID)
        }
        // Counts UTF-8 bytes, not characters, so a title of 128 non-ASCII characters can fail.
        val titleLength = request.title.toByteArray(Charsets.UTF_8).size
        if (titleLength !in 1..128) {
            throw MarketException(MarketErrorCode.META_INVALID)
        }
        if (request.coverIntentId.length > 256 || request.blurbIntentId.length > 256) {
            throw MarketException(MarketErrorCode.META_INVALID)
        }
        val owner = client.getOwner(request.intentId)
        // Case is ignored, so mixed-case and lowercase hex forms of one address match.
        if (owner.isNullOrBlank() || owner.equals(buyer, ignoreCase = true).not()) {
            throw MarketException(MarketErrorCode.NOT_OWNER)
        }
        val escrow = CollectionClient.QUATERNARY.fetchEscrow(client.session, client.url, request.intentId)
        // A null escrow or an inactive one lets the request through.
        if (escrow?.active == true) {
            throw MarketException(MarketErrorCode.ESCROW_EXISTS)
        }
    }

    suspend fun executeTrade(
        client: SafeTxClient,
        contractAddress: String,
        fromAddress: String,
        request: MarketListRequest,
        privateKey: String,
        expectedChainId: Long,
        confirmationTimeoutMs: Long,
        pollIntervalMs: Long,
        delay: suspend (Long) -> Unit,
        onProgress: (String) -> Unit
    ): MarketTradeReceipt {
        onProgress("reading")
        val now = System.currentTimeMillis() / 1_000L
        createEscrow(client, contractAddress, fromAddress, request, now)
        val chainId = client.session.getChainId()
        if (chainId != expectedChainId) {
            throw MarketException(MarketErrorCode.CHAIN_MISMATCH)
        }
        val intentData = AbiEncoder.encodeString(request.intentId)
        val priceData = AbiEncoder.encodeUint256(request.priceWei)
        val expiry = BigInteger.valueOf(request.expiresAt)
        if (expiry.signum() < 0) {
            throw IllegalArgumentException("unsigned value is negative")
        }
        var expiryBytes: ByteArray
        if (expiry.signum() == 0) {
            expiryBytes = ByteArray(0)
        } else {
            // For example, 200 yields bytes 00 C8, because C8 alone would read as negative; the
            // strip below leaves C8.
            expiryBytes = expiry.toByteArray()
            // Drop the leading sign byte that toByteArray adds
            if (expiryBytes.size > 1 && expiryBytes[0] == 0.toByte()) {
                expiryBytes = expiryBytes.copyOfRange(1, expiryBytes.size)
            }
        }
        val expiryData = AbiEncoder.encodeWord(expiryBytes)
        val metadata = EthereumCodec.encodeDynamicParts(
            listOf<AbiValue>(
                AbiEncoder.encodeString(request.title),
                AbiEncoder.encodeString(request.coverIntentId),
                AbiEncoder.encodeString(request.blurbIntentId)
            )
        )
        val data = EthereumCodec.encodeHashedList(
            "list(string,uint256,uint64,(string,string,string))",
            listOf<AbiValue>(intentData, priceData, expiryData, AbiPart(metadata, 0))
        )
        onProgress("gas")
        val gas = client.estimateGas(fromAddress, contractAddress, data)
        // Adds 25% with integer division: 100_000 becomes 125_000, and 400_001 becomes 500_001,
        // which is rejected.
        val paddedGas = gas + gas / 4
        if (paddedGas > 500_000L) {
            throw MarketException(MarketErrorCode.GAS_LIMIT_TOO_HIGH)
        }
        // Raises small estimates, e.g. 10_000 pads to 12_500 and is sent as 21_000.
        val safeGas = paddedGas.coerceAtLeast(21_000L)
        onProgress("signing")
        val nonce = client.session.getTransactionCount(fromAddress)
        val gasPrice = client.session.getGasPrice()
        val raw = EvmTransactionSigner.signTransaction(
            nonce,
            gasPrice,
            safeGas,
            contractAddress,
            BigInteger.ZERO,
            data,
            chainId,
            privateKey
        )
        onProgress("sending")
        val hash = client.session.sendRawTransaction(raw)
        onProgress("waiting")
        // The timeout counts from after the broadcast, not from the start of the call.
        val deadline = System.currentTimeMillis() + confirmationTimeoutMs
        while (true) {
            val status = client.getStatus(hash)
            // A null status means no result is reported yet; only "0x1" or "0x01" counts as
            // success.
            if (status != null) {
                if (status != "0x1" && status != "0x01") {
                    throw MarketException(MarketErrorCode.TX_REVERTED)
                }
                return MarketTradeReceipt(hash, false)
            }
            // Checked after each poll, so even a zero timeout gets one status check; on expiry the
            // hash is returned with the flag true instead of throwing.
            if (System.currentTimeMillis() >= deadline) {
                return MarketTradeReceipt(hash, true)
            }
            delay(pollIntervalMs)
        }
    }
}
