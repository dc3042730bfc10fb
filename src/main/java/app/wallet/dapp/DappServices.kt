package app.wallet.dapp

import android.content.Context
import app.bridge.AppContextHolder
import app.bridge.ContextRef
import app.bridge.ContractClient
import app.bridge.DappUpload
import app.bridge.DappUploadResult
import app.bridge.DraftStore
import app.bridge.FileRootLoader
import app.bridge.decryptDataJob
import app.bridge.fetchRemoteJob
import app.bridge.signTypedDataJob2
import app.upload2.Preview
import app.upload2.SettlementReceipt
import java.math.BigInteger

/**
 * The browser's uploader for pages that hand over a file (pimu_uploadPublic): priced and stored
 * through the app's own storage upload, under the account the page is connected to.
 */
class DappSigner(override val context: Context) : ContractClient {
    // The node's storage quote for the size; null when it cannot be read.
    override suspend fun estimateChainFee(size: Long): BigInteger? = fetchRemoteJob(size, this)

    override suspend fun uploadFile(account: String, file: DappUpload): DappUploadResult =
        FileRootLoader(ContextRef(context), account, file).load()
}

/**
 * The browser's settler for pages that confirm a market delivery (pimu_confirmDelivery): the same
 * escrow read and settlement the market screen runs for the seller.
 */
class DappHistory(override val context: Context) : DraftStore {
    override suspend fun loadEscrow(marketAddress: String, intentId: String, accountId: String): Preview =
        decryptDataJob(AppContextHolder(context), marketAddress, intentId, accountId) as Preview

    override suspend fun confirmReceipt(accountId: String, marketAddress: String, intentId: String): SettlementReceipt =
        signTypedDataJob2(AppContextHolder(context), intentId, marketAddress, accountId)
}
