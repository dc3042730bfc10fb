/*
 * Fetches the selected wallet's upload sessions for key as JsonObject, returning null if the lookup or
 * cast throws.
 */
package app.wallet.ui3

import kotlinx.serialization.json.JsonObject

class JsonFetcher(
    private val provider: WalletRepository,
    private val key: String
) {
    suspend operator fun invoke(): JsonObject? {
        return try {
            provider.selectedWallet().getUploadSessions(key) as JsonObject
        } catch (error: Throwable) {
            null
        }
    }
}
