package app.share

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import app.wallet.ui3.WalletRepository
import io.melredex.wallet.data.FileVault
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import wallet.storage.ShareRecord

/**
 * The share links this device made for one file (stored per file id in local preferences), and
 * the signing key and chain list the share screens revoke and reload with.
 */
object ShareRecords {
    private const val PREFS = "pimu_share_records"

    fun loadShareRecords(context: Context, itemId: String): List<ShareRecord> {
        val raw = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(itemId, null) ?: return emptyList()
        // An unreadable stored list counts as empty rather than failing the screen.
        return runCatching {
            Json.parseToJsonElement(raw).jsonArray.map { element ->
                val o = element as JsonObject
                fun text(key: String) = o[key]?.jsonPrimitive?.content.orEmpty()
                ShareRecord(text("share_id"), text("mode"), text("url"), text("code"), text("recipient"), o["created_at"]?.jsonPrimitive?.longOrNull ?: 0L)
            }
        }.getOrDefault(emptyList())
    }

    fun saveShareRecords(context: Context, itemId: String, records: List<ShareRecord>) {
        val array = buildJsonArray {
            records.forEach { r ->
                add(buildJsonObject {
                    put("share_id", r.shareId)
                    put("mode", r.mode)
                    put("url", r.url)
                    put("code", r.code)
                    put("recipient", r.recipient)
                    put("created_at", r.createdAt)
                })
            }
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(itemId, array.toString()).apply()
    }

    /** The selected wallet's private key, which signs the share's revocation. */
    fun loadShareKey(repository: WalletRepository): String {
        val address = repository.currentWallet.value?.address ?: error(CommonUtils.localizeText("请先选择账户"))
        return repository.getWalletPrivateKey(address) ?: error(CommonUtils.localizeText("私钥不可用"))
    }

    /** Re-reads the file's shares from the chain into [shares]; [loading] is raised meanwhile. */
    fun refreshShares(scope: CoroutineScope, repository: WalletRepository, itemId: String, shares: MutableList<Any?>, loading: MutableState<*>) {
        @Suppress("UNCHECKED_CAST")
        val flag = loading as MutableState<Any?>
        scope.launch {
            flag.value = true
            try {
                val fetched = FileVault.fetchShares(repository.chainClient(), itemId)
                shares.clear()
                shares.addAll(fetched)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed reload keeps the last list shown.
            } finally {
                flag.value = false
            }
        }
    }
}
