/*
 * Parses decimal user input into integer base units and sends a contract transfer signed from a
 * quote. If broadcasting fails with an IO error or a known duplicate or pending message, the
 * transaction hash is computed locally and its receipt is polled. The outcome becomes success, a
 * revert exception, or TransferUnknownException.
 */
package app.upload2

import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EvmTransactionSigner
import app.crypto.Secp256k1Utils
import app.share.ByteArrays
import app.compose.ComposableHelpers
import app.text.StringUtils
import app.format.EntryFormatter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

object TxSender {

    fun parseAmount(decimals: Int, input: String): java.math.BigInteger? {
        // Input that normalizes to empty yields null.
        val text = ComposableHelpers.normalizeText(input, "text", input).ifEmpty { return null }
        val parts = StringUtils.split(text, charArrayOf('.'), 0, 6)
        // More than one dot is rejected, for example "1.2.3".
        if (parts.size > 2) {
            return null
        }
        // An empty whole part becomes "0", so ".5" is accepted.
        val whole = parts[0].ifEmpty { "0" }
        val frac = if (1 < parts.size) parts[1] else ""
        for (c in whole) {
            if (!c.isDigit()) return null
        }
        for (c2 in frac) {
            if (!c2.isDigit()) return null
        }
        // A fraction longer than decimals is rejected rather than rounded.
        if (frac.length > decimals) {
            return null
        }
        // The fraction is padded to decimals digits and appended to the whole part. For example,
        // decimals 6 and "1.5" give "1" + "500000" = 1500000.
        val digits = EntryFormatter.concat(whole, StringUtils.padEnd(decimals, frac))
        val amount = java.math.BigInteger(digits)
        // Zero amounts such as "0.0" yield null.
        return if (amount.signum() > 0) amount else null
    }

    suspend fun pollTxStatus(
        rpc: suspend (String) -> JsonObject?,
        txHash: String,
        attempts: Int,
        delayMs: Long
    ): Boolean? {
        for (i in 0 until attempts) {
            // Any non-cancellation failure counts as no receipt yet, and polling continues.
            val receipt = try {
                rpc.invoke(txHash)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (receipt != null) {
                // A missing status is parsed as "1" and therefore treated as success. For example,
                // "0x0" gives false.
                val statusHex = StringUtils.removePrefix(RpcJson.readString("status", receipt) ?: "", "0x")
                val status = java.math.BigInteger(statusHex.ifEmpty { "1" }, 16)
                return status == java.math.BigInteger.ONE
            }
            // A delay follows every miss, including the last one.
            delay(delayMs)
        }
        // Null means no receipt was seen within the attempts.
        return null
    }

    suspend fun sendTransfer(
        client: EthClient,
        quote: Quote,
        to: String,
        amount: java.math.BigInteger,
        privateKeyHex: String,
        onProgress: (String) -> Unit
    ): String {
        onProgress("signing_tx")
        // The call data is the selector, then the recipient padded to a word, then the amount
        // padded to a word. A leading sign byte is stripped, for example 255 gives [0x00, 0xFF],
        // which becomes [0xFF]. Zero pads from an empty array.
        val data = ByteArrays.concat(EvmTransactionSigner.transferSelector, EvmTransactionSigner.padWord(EvmTransactionSigner.parseAddress(to))) + EvmTransactionSigner.padWord(
            if (amount.signum() == 0) ByteArray(0) else {
                val b = amount.toByteArray()
                if (b.size > 1 && b[0].toInt() == 0) java.util.Arrays.copyOfRange(
                    b,
                    1,
                    b.size
                ) else b
            }
        )
        // The gas limit is fixed at 120_000, and the value is zero because the amount travels in
        // the call data to quote.contract.
        val signed = EvmTransactionSigner.signTransaction(
            quote.nonce,
            quote.gasPrice,
            120_000L,
            quote.contract,
            java.math.BigInteger.ZERO,
            data,
            quote.chainId,
            privateKeyHex
        )
        onProgress("broadcasting")
        // The hash is computed from the signed raw bytes, so the transaction can still be tracked
        // when the broadcast reply is lost.
        val expectedHash =
            "0x" + Secp256k1Utils.toHex(Secp256k1Utils.keccak256(Secp256k1Utils.hexToBytes(StringUtils.removePrefix(signed, "0x"))))
        try {
            return client.sendRawTransaction(signed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.message
            // Only IO errors and known messages fall through to polling. Every other error is
            // rethrown.
            if (e !is IOException && !TxRetryPolicy.isKnownTxError(msg)) {
                throw e
            }
            val lookup: suspend (String) -> JsonObject? = { client.getTransactionReceipt(it) }
            // Polling makes 8 attempts about one second apart.
            return when (pollTxStatus(lookup, expectedHash, 8, 1000L)) {
                true -> expectedHash
                // A receipt whose status is not 1 throws RpcException with code 0.
                false -> throw RpcException("交易落块了，但合约把这笔转账回滚了（油费照扣）", 0)
                // The exception carries the hash, so the caller can check the transaction later.
                null -> throw TransferUnknownException(expectedHash)
            }
        }
    }

    /**
     * Polling makes 24 one-second attempts. The result is false for a reverted receipt, and
     * TransferUnknownException is thrown when no receipt appears.
     */
    suspend fun awaitTxSuccess(client: EthClient, txHash: String): Boolean =
        pollTxStatus(
            rpc = { client.getTransactionReceipt(it) },
            txHash = txHash,
            attempts = 24,
            delayMs = 1000L
        ) ?: throw TransferUnknownException(txHash)
}
