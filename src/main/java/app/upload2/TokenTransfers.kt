package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcJson
import java.math.BigInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Gas limit of a token transfer (TxSender.sendTransfer signs with the same). */
private const val TOKEN_TRANSFER_GAS = 120_000L

/**
 * What a token transfer needs before it is signed: the token's symbol, decimals and the owner's
 * balance of it, the account's nonce, the gas price and fee, and the native balance that pays it.
 */
suspend fun splitFundsForToken(token: String, chain: ChainClient, eth: EthClient, owner: String): Quote = coroutineScope {
    val contract = ContractUtils.normalizeAddress(token)
    val meta = async { ContractUtils.fetchTokenMetadata(eth, contract) }
    val balance = async { eth.callToBigInteger(contract, owner) }
    val chainId = async { eth.getChainId() }
    val nonce = async { eth.getTransactionCount(owner) }
    val gasPrice = async { eth.getGasPrice() }
    val native = async { RpcJson.readBalance(chain.getAccount(owner)) }
    val price = gasPrice.await()
    Quote(
        contract, meta.await().symbol, meta.await().symbol, meta.await().decimals, balance.await(),
        chainId.await(), nonce.await(), price, price.multiply(BigInteger.valueOf(TOKEN_TRANSFER_GAS)), native.await(),
    )
}
