package app.bridge

import android.content.Context
import java.math.BigInteger

/** The provider's settler: reads a sale's escrow and confirms its delivery on the market contract. */
interface DraftStore {
    val context: Context

    suspend fun loadEscrow(marketAddress: String, intentId: String, accountId: String): EscrowDetails

    suspend fun confirmReceipt(accountId: String, marketAddress: String, intentId: String): DeliveryReceipt
}

/** An escrow as the delivery confirmation shows it. */
class EscrowDetails(val displayName: String, val buyer: String, val amountWei: BigInteger, val refundAfter: Long)

/** The confirmation transaction; pending while it is not yet mined. */
class DeliveryReceipt(
    val txHash: String,
    val blockNumber: Long?,
    val buyer: String,
    val amountWei: BigInteger,
    val pending: Boolean,
)
