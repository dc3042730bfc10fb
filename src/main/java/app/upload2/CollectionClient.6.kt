package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcJson
import app.crypto.AbiPart
import app.crypto.AbiValue
import app.crypto.EnvelopeCrypto
import app.crypto.EthereumCodec
import app.crypto.EvmTransactionSigner
import app.crypto.Secp256k1Utils
import app.share.ByteArrays
import app.util2.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger
import java.util.Base64

object CollectionClient {

    @Volatile
    var cachedFeeParams: StorageFeeParams? = null

    @Volatile
    var lastSyncTime: Long = 0L

    /**
     * 结算意图。Reading→密钥恢复→信封 wrap→签名→发送→等回执。返回结算回执。
     */
    suspend fun settleIntent(
        client: ChainClient,
        ethClient: EthClient,
        market: String,
        intentId: String,
        seller: String,
        keyHex: String,
        collectionId: String,
        shares: List<Share>,
        onShard: (String) -> Unit,
        onProgress: (String) -> Unit,
    ): SettlementReceipt {
        onProgress("reading")
        val intent = fetchIntentDetails(ethClient, market, intentId, seller)
        val record = fetchMarketRecord(client, intentId, seller)
        val contentHash = extractContentHash(record)

        onProgress("recovering_key")
        val dataKey = recoverDataKeyFromShares(client, intentId, seller, collectionId, shares, onShard)
        val envelope = try {
            // The recovered key is checked against the on-chain content hash before the buyer's
            // key is fetched, so a mismatched key is never wrapped.
            if (!EnvelopeCrypto.matchesContentHash(contentHash, dataKey)) {
                throw DataException(CommonUtils.localizeText(
                    "本机解出的数据钥匙与链上记录不符"))
            }
            onProgress("envelope")
            val buyerEncKey = EnvelopeDelivery.fetchAgentEncryptionKey(client, intent.buyer)
                ?: throw DataException(CommonUtils.localizeText(
                    "买家还没有在钱包登记加密公钥，暂时无法交付"))
            EnvelopeDelivery.wrapForAddress(intent.buyer, buyerEncKey, intentId, dataKey)
        } finally {
            // The finally block wipes dataKey whether the hash check, key lookup or wrap succeeds
            // or throws, so dataKey must not be read after this block.
            ByteArrays.wipe(dataKey)
        }

        onProgress("signing")
        val chainIdLong = ethClient.getChainId().toLong()
        val envelopeSig = Secp256k1Utils.signRecoverable(
            EnvelopeCrypto.encodeEnvelopeCreate(
                chainId = chainIdLong, intentId = intentId, recipient = intent.buyer,
                recipientType = envelope.recipientType, algorithm = envelope.algorithm,
                encryptedDataKey = Base64.getDecoder().decode(envelope.encryptedDataKey),
                dataKeyHash = envelope.dataKeyHash, nonce = Base64.getDecoder().decode(envelope.nonce),
                ephemeralPublicKey = Secp256k1Utils.hexToBytes(envelope.ephemeralPublicKey),
                salt = Secp256k1Utils.hexToBytes(envelope.salt),
                collectionId = intentId, validUntil = 0L, revokeAt = 0L,
            ),
            Secp256k1Utils.hexToBytes(keyHex),
        )
        // Unix seconds, ten minutes from now. This value is both signed in the typed data and sent
        // as a settle argument.
        val expiry = System.currentTimeMillis() / 1000 + 600
        val transferNonce = fetchTransferNonce(ethClient, intentId).toLong()
        val intentIdWord = EnvelopeCrypto.hex32Bytes(intentId, "intentId")
        val fromWord = EnvelopeCrypto.encodeAddress(seller)
        val toWord = EnvelopeCrypto.encodeAddress(intent.buyer)
        val delivererWord = EnvelopeCrypto.encodeAddress(market)
        val minPrice = intent.listingPriceWei
        if (minPrice.signum() < 0) {
            throw IllegalArgumentException("uint256 cannot be negative")
        }
        // Together with the sign-byte strip, this bounds the value to 32 bytes, so the copy offset
        // below is never negative.
        if (minPrice.bitLength() > 256) {
            throw IllegalArgumentException("uint256 overflow")
        }
        // Left-pad the unsigned big-endian value into a 32-byte word.
        val minPriceWord = ByteArray(32)
        var minPriceBytes = minPrice.toByteArray()
        // toByteArray adds a leading 0x00 sign byte when the top bit is set. For example, 255
        // gives [0x00, 0xFF], which becomes [0xFF] and lands at offset 31. Zero gives [0x00],
        // which becomes empty and leaves an all-zero word.
        if (minPriceBytes.isNotEmpty() && minPriceBytes[0] == 0.toByte()) {
            minPriceBytes = minPriceBytes.copyOfRange(1, minPriceBytes.size)
        }
        minPriceBytes.copyInto(minPriceWord, 32 - minPriceBytes.size)
        val structHash = EnvelopeCrypto.hashTypedDataDomain(
            chainId = chainIdLong,
            typeString = "TransferIntent(bytes32 intentId,address from,address to,address deliverer,uint256 minPrice,string currency,uint64 expiry,uint64 nonce)",
            intentIdWord,
            fromWord,
            toWord,
            delivererWord,
            minPriceWord,
            EnvelopeCrypto.hashUtf8("wei"),
            EnvelopeCrypto.toUint256(expiry),
            EnvelopeCrypto.toUint256(transferNonce),
        )
        val transferSig = Secp256k1Utils.signRecoverable(structHash, Secp256k1Utils.hexToBytes(keyHex))

        val word0 = AbiValue.encodeString(intentId)
        val word1 = AbiValue.encodeUint256(BigInteger.valueOf(transferNonce))
        val word3 = AbiValue.encodeUint256(BigInteger.valueOf(expiry))
        val word4 = AbiValue.encodeDynamicBytes(transferSig)
        val tail0 = AbiValue.encodeString(envelope.algorithm)
        val tail1 = AbiValue.encodeDynamicBytes(Base64.getDecoder().decode(envelope.encryptedDataKey))
        val tail2 = AbiValue.encodeString(envelope.dataKeyHash)
        val tail3 = AbiValue.encodeString(envelope.nonce)
        val tail4 = AbiValue.encodeDynamicBytes(Secp256k1Utils.hexToBytes(envelope.ephemeralPublicKey))
        val tail5 = AbiValue.encodeDynamicBytes(Secp256k1Utils.hexToBytes(envelope.salt))
        // These zeros match validUntil = 0 and revokeAt = 0 in the signed envelope digest. The
        // tuple fields must stay consistent with what envelopeSig covers.
        val tail6 = AbiValue.encodeUint256(BigInteger.ZERO)
        val tail7 = AbiValue.encodeUint256(BigInteger.ZERO)
        val envelopeWord = EthereumCodec.encodeDynamicParts(
            listOf(tail0, tail1, tail2, tail3, tail4, tail5, tail6, tail7)
        )
        val word5 = AbiPart(envelopeWord, 0)
        val word6 = AbiValue.encodeDynamicBytes(envelopeSig)
        // The list order must follow the parameter order of the settle signature string.
        val txData = EthereumCodec.encodeHashedList(
            "settle(string,uint64,uint64,bytes,(string,bytes,string,string,bytes,bytes,uint32,uint64),bytes)",
            listOf(word0, word1, word3, word4, word5, word6),
        )

        onProgress("sending")
        val gasLimit = estimateGas(ethClient, seller, market, txData).toLong()
        val nonce = ethClient.getTransactionCount(seller).toLong()
        val gasPrice = ethClient.getGasPrice() as BigInteger
        val signedTx = EvmTransactionSigner.signTransaction(
            nonce = nonce, gasPrice = gasPrice, gasLimit = gasLimit, to = market,
            value = BigInteger.ZERO, data = txData, chainId = chainIdLong, privateKeyHex = keyHex,
        )
        val txHash = ethClient.sendRawTransaction(signedTx)

        onProgress("waiting")
        val receiptTimeout = 120_000L
        val start = System.currentTimeMillis()
        var receipt: JsonObject? = null
        // Polls every 2 s for up to 120 s, which is about 60 attempts.
        while (receipt == null && System.currentTimeMillis() - start < receiptTimeout) {
            receipt = ethClient.getTransactionReceipt(txHash)
            if (receipt == null) delay(2_000)
        }
        if (receipt == null) {
            // A timeout is not treated as failure. It returns pending = true with a null block
            // number, and the transaction may still be mined.
            return SettlementReceipt(txHash, null, intent.buyer, intent.amountWei, true)
        }
        val status = RpcJson.optString("status", receipt) ?: ""
        // Both hex forms count as success. Any other status, including a missing one read as "",
        // falls through to the failure exception.
        if (status == "0x1" || status == "0x01") {
            val blockNumberHex = RpcJson.optString("blockNumber", receipt)
            return SettlementReceipt(
                txHash = txHash,
                blockNumber = if (blockNumberHex != null) parseNumber(blockNumberHex) else null,
                buyer = intent.buyer, amountWei = intent.amountWei, pending = false,
            )
        }
        throw DataException(CommonUtils.localizeText("结算交易失败"))
    }

}
