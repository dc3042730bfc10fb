/*
 * Fetches the selected wallet's upload sessions for key as JsonObject, returning null if the lookup or
 * cast throws; cancellation of the calling coroutine is propagated.
 */
package app.wallet.ui3

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonObject

class JsonFetcher(
    private val provider: WalletRepository,
    private val key: String
) {
    suspend operator fun invoke(): JsonObject? {
        return try {
            provider.selectedWallet().getUploadSessions(key) as JsonObject
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            null
        }
    }
}
