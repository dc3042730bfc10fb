/*
 * Refreshes the cached gateway intent for one address: the selected wallet's fresh intent is
 * merged into the held state, which is then written back and persisted under a per-address prefs
 * key.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.melredex.SealToastState
import app.upload2.JsonPrefsCache
import app.upload2.UploadResponseKeys
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

class GatewayIntentSync(
    private val api: WalletRepository,
    private val address: String,
    private val cacheState: MutableStateHolder<JsonObject?>,
    private val notifier: SealToastState,
) {
    suspend fun sync() {
        val result = runCatching { api.selectedWallet().getIntent(address) }
        if (result.isSuccess) {
            // Keep cached fields, but always take the listed keys from the fresh response.
            val freshIntent = result.getOrThrow()
            // A listed key missing from the fresh response is removed even when cached; with no
            // cached value the fresh object is stored unchanged.
            val mergedIntent = cacheState.value?.let { cachedIntent ->
                val mergedMap = LinkedHashMap(cachedIntent)
                freshIntent.forEach { (key, value) ->
                    if (!mergedMap.containsKey(key)) mergedMap[key] = value
                }
                UploadResponseKeys.KEYS.forEach { key ->
                    freshIntent[key]?.let { mergedMap[key] = it } ?: mergedMap.remove(key)
                }
                JsonObject(mergedMap)
            } ?: freshIntent

            cacheState.value = mergedIntent
            JsonPrefsCache.write("gateway:intent:$address", mergedIntent)
        }

        // On failure the state and prefs stay untouched and a toast shows the cause, but
        // cancellation is not reported.
        result.exceptionOrNull()?.takeIf { it !is CancellationException }?.let { cause ->
            notifier.show(CommonUtils.formatText("刷新失败，显示缓存：{0}", cause.message.toUserMessage()), isError = true)
        }
    }
}
