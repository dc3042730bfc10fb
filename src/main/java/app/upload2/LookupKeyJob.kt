/*
 * Fetches the transaction receipt for walletId through the given EthClient.
 */
package app.upload2

import app.chain.EthClient

suspend fun lookupKey(store: EthClient, walletId: String): Any? = store.getTransactionReceipt(walletId)
