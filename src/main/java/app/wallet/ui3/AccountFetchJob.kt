package app.wallet.ui3

import app.chain.EthClient
import app.upload2.ContractUtils

// 链上查询:代币元数据。
suspend fun accountFetchJob(wallet: EthClient, contract: String) = ContractUtils.fetchTokenMetadata(wallet, contract)
