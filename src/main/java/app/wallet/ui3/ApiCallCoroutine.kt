/*
 * Passes the client and session ID straight to ContractUtils.fetchTokenMetadata.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.upload2.ContractUtils

internal suspend fun callApi(api: EthClient, sessionId: String) = ContractUtils.fetchTokenMetadata(api, sessionId)
