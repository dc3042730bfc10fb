package app.bridge

import android.content.Context
import app.upload2.Preview
import app.upload2.SettlementReceipt

/**
 * The provider's settler: reads a sale's escrow and confirms its delivery on the market contract.
 * The escrow comes back as the market's [Preview] and the confirmation as its [SettlementReceipt].
 */
interface DraftStore {
    val context: Context

    suspend fun loadEscrow(marketAddress: String, intentId: String, accountId: String): Preview

    suspend fun confirmReceipt(accountId: String, marketAddress: String, intentId: String): SettlementReceipt
}
