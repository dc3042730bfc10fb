/*
 * Fetches the selected wallet's upload sessions for key as c_2, returning null if the lookup or
 * cast throws.
 */
package app.wallet.ui3

import kotlinx.serialization.json.c_2

class JsonFetcher(
    private val provider: WalletRepository,
    private val key: String
) {
    suspend operator fun invoke(): c_2? {
        return try {
            provider.selectedWallet().getUploadSessions(key) as c_2
        } catch (error: Throwable) {
            null
        }
    }
}
