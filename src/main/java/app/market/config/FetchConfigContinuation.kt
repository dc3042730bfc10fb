/*
 * Runs fetchConfig while holding the loader's coordinator mutex, so loaders sharing a coordination
 * key take turns. Cancellation still propagates, and any other exception becomes a FallbackState
 * carrying its message or its class name.
 */
package app.market.config

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend inline fun MarketConfigLoader.fetchConfigGuarded(
    platform: Long,
    versionCode: Long,
    now: Long,
): MarketUiResult {
    try {
        // Loaders sharing a coordination key never fetch concurrently.
        return coordinator.withLock {
            fetchConfig(platform, versionCode, now)
        }
    } catch (rethrow: CancellationException) {
        throw rethrow
    } catch (error: Exception) {
        return FallbackState(error.message ?: error::class.java.simpleName)
    }
}
