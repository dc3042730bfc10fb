/*
 * Loads a market UI config for the chain in idFlow and publishes it through configFlow, with any
 * failure text in errorFlow. It first parses, validates and checks the bundled asset. Then, unless
 * a per-chain throttle kept in PrefsStore says to skip, it records the attempt, shows a valid
 * cached config, fetches through MarketConfigLoader, and republishes the cache when the fetch
 * reports AppliedState.
 */
package app.wallet.ui

import android.content.Context
import app.market.check.MarketUiCheck
import app.market.config.AppliedState
import app.market.config.FallbackState
import app.market.config.InstallIds
import app.market.config.MarketConfigLoader
import app.market.config.MarketUiCheckState
import app.market.config.MarketUiConfigValidator
import app.market.config.MarketUiKeys
import app.market.config.MarketUiPreferences
import app.market.config.PrefsStore
import app.market.config.SyncCounter
import app.wallet.operation.MutableState2
import app.market.config.SaveLimitWorker
import app.market.config.fetchConfigGuarded
import io.melredex.wallet.market.config.MarketConfigValidator
import io.melredex.wallet.market.config.MarketUiCache
import io.melredex.wallet.market.config.MarketUiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class MarketUiConfigLoader(
    private val appContext: Context,
    private val idFlow: MutableState2<Long?>,
    private val configFlow: MutableState2<MarketUiConfig?>,
    private val errorFlow: MutableState2<String?>,
) {
    suspend operator fun invoke() {
        // With no chain id nothing runs, and both flows keep their previous values.
        val chainId = idFlow.value ?: return
        // Clearing both flows first means observers see no config or error left from an earlier
        // run while the bundled asset loads.
        configFlow.value = null
        errorFlow.value = null
        val nowSeconds = System.currentTimeMillis() / 1_000L
        runCatching {
            val bytes = appContext.assets.open("market-ui/default.json").use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    // The size is checked before each write, so an oversized asset fails before it
                    // is fully buffered. For example, 258,048 bytes already read plus an
                    // 8,192-byte chunk is more than 262,144, so the read stops.
                    check(output.size() + count <= 256 * 1024) { "bundled market UI config exceeds 256 KiB" }
                    output.write(buffer, 0, count)
                }
                output.toByteArray()
            }
            check(bytes.size <= 256 * 1024) { "bundled market UI config exceeds 256 KiB" }
            (MarketConfigValidator.parseConfig(bytes).also { w3.a_2.e(it) } as MarketUiConfig).also {
                w3.a_2.e(MarketUiConfigValidator.Invalid.validateConfig(
                    it,
                    259L,
                    chainId,
                    nowSeconds,
                    false,
                ))
            }
        }.onSuccess { config ->
            MarketUiCheck.check(config).onSuccess { configFlow.value = config }
                .onFailure { errorFlow.value = it.message }
        }.onFailure { error ->
            errorFlow.value = error.message ?: error::class.java.simpleName
        }
        // For chain 1 this gives the preference keys "android:1:1.attempt" and
        // "android:1:1.success".
        val key = "android:$chainId:1"
        val attemptAt = System.currentTimeMillis()
        val prefs = PrefsStore(appContext)
        val lastAttemptAt = prefs.preferences.getLong("$key.attempt", 0L)
        val lastSuccessAt = prefs.preferences.getLong("$key.success", 0L)
        // Skip while the last attempt is under 15 minutes old, unless the last success is over a day old
        val throttled = lastAttemptAt != 0L && attemptAt >= lastAttemptAt &&
            (lastSuccessAt == 0L || attemptAt >= lastSuccessAt) &&
            (attemptAt < lastAttemptAt || lastAttemptAt > Long.MAX_VALUE - 900_000L ||
                attemptAt < lastAttemptAt + 900_000L) &&
            (lastSuccessAt == 0L || attemptAt < lastSuccessAt || lastSuccessAt > Long.MAX_VALUE - 86_400_000L ||
                attemptAt < 86_400_000L + lastSuccessAt)
        // Example: last attempt at 1,000,000 ms, no success yet, now 1,500,000 ms. 500,000 is
        // under 900,000, so the call returns here. A clock that moved backwards fails the
        // attemptAt >= lastAttemptAt test and is not throttled.
        if (throttled) return
        val state = MarketUiCheckState(attemptAt, lastSuccessAt)
        // The attempt time is stored before any network work, so a failed fetch still counts
        // toward the 15-minute window, and the stored success time does not change.
        prefs.preferences.edit()
            .putLong("$key.attempt", state.lastAttemptAtMs)
            .putLong("$key.success", state.lastSuccessAtMs)
            .apply()
        // With an empty spec map the method stops after recording the attempt, and the bundled
        // result stays published.
        if ((MarketUiKeys.specLazy.value as Map<*, *>).isEmpty()) return
        val syncCounter = SyncCounter()
        val loader = MarketConfigLoader(
            client = syncCounter,
            cache = MarketUiCache(appContext.applicationContext),
            defaultCacheKey = synchronized(InstallIds.lock) {
                InstallIds.getOrCreateInstallId(
                    MarketUiPreferences(appContext.getSharedPreferences("pimu_market_ui", Context.MODE_PRIVATE)),
                )
            },
            verifier = SaveLimitWorker(8),
        )
        val loadedAt = System.currentTimeMillis() / 1_000L
        // A cache read that throws becomes null here, so the bundled result stays.
        val cached = runCatching {
            withContext(Dispatchers.IO) {
                loader.loadCachedConfig(259L, chainId, loadedAt)
            }
        }.getOrNull()
        val cachedError = cached?.let { MarketUiCheck.check(it).exceptionOrNull() }
        if (cached != null && cachedError == null) {
            configFlow.value = cached
            errorFlow.value = null
        }
        // This fetch is not wrapped in runCatching, so its exceptions reach the caller of invoke.
        val continuation = withContext(Dispatchers.IO) {
            loader.fetchConfigGuarded(259L, chainId, loadedAt)
        }
        // Any result other than FallbackState stamps the current time as the success, which
        // restarts the one-day clause of the throttle.
        if (continuation !is FallbackState) {
            prefs.preferences.edit()
                .putLong("$key.attempt", state.lastAttemptAtMs)
                .putLong("$key.success", System.currentTimeMillis())
                .apply()
        }
        if (continuation is AppliedState) {
            // After AppliedState the cache is read again to pick up the newly stored config, and
            // it is shown only if it passes MarketUiCheck.
            val applied = runCatching {
                withContext(Dispatchers.IO) {
                    loader.loadCachedConfig(259L, chainId, loadedAt)
                }
            }.getOrNull()
            val error = applied?.let { MarketUiCheck.check(it).exceptionOrNull() }
            if (applied != null && error == null) {
                configFlow.value = applied
                errorFlow.value = null
            }
        }
    }
}
