package app.wallet.dapp

import android.content.Context
import app.bridge.ContractClient
import app.bridge.DappUpload
import app.bridge.DappUploadResult
import app.bridge.DeliveryReceipt
import app.bridge.DraftStore
import app.bridge.EscrowDetails
import java.math.BigInteger

/**
 * The browser's uploader for pages that hand over a file (pimu_uploadPublic). The chain fee is
 * not known ahead here (null: the page is told the fee follows the stored size).
 */
class DappSigner(override val context: Context) : ContractClient {
    override suspend fun estimateChainFee(size: Long): BigInteger? = null

    override suspend fun uploadFile(account: String, file: DappUpload): DappUploadResult =
        throw UnsupportedOperationException("Uploads from web pages are not available in this build")
}

/** The browser's settler for pages that confirm a market delivery (pimu_confirmDelivery). */
class DappHistory(override val context: Context) : DraftStore {
    override suspend fun loadEscrow(marketAddress: String, intentId: String, accountId: String): EscrowDetails =
        throw UnsupportedOperationException("Delivery confirmation from web pages is not available in this build")

    override suspend fun confirmReceipt(accountId: String, marketAddress: String, intentId: String): DeliveryReceipt =
        throw UnsupportedOperationException("Delivery confirmation from web pages is not available in this build")
}
