/*
 * Loads a node status snapshot into six holders: /status is requested first, then parallelFetch
 * fills five more sections through Ref cells inside a coroutineScope. The holders are assigned
 * only after every section finishes, and resultMap receives the per-key error messages collected
 * along the way. fetchStatusInto is the helper that turns one failed fetch into such an entry.
 */
package app.wallet.ui3

import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class StatusLoader(
    private val client: WalletViewModel,
    private val loadingFlag: MutableStateHolder<Boolean>,
    private val errorMessage: MutableStateHolder<String>,
    private val statusValue1: MutableStateHolder<JsonObject?>,
    private val statusValue2: MutableStateHolder<JsonObject?>,
    private val statusValue3: MutableStateHolder<JsonObject?>,
    private val statusValue4: MutableStateHolder<JsonObject?>,
    private val statusValue5: MutableStateHolder<JsonObject?>,
    private val statusValue6: MutableStateHolder<JsonObject?>,
    private val resultMap: MutableStateHolder<Map<String, Any?>>,
) {
    suspend fun load() {
        loadingFlag.value = true
        errorMessage.value = ""
        val results = mutableMapOf<String, Any>()
        try {
            val chainClient = client.chainClient()
            // A failure here skips the parallel fetches entirely and goes straight to the error
            // branch.
            val status = chainClient.request("/status") as JsonObject
            val health = Ref.ObjectRef<JsonObject?>()
            val ready = Ref.ObjectRef<JsonObject?>()
            val contract = Ref.ObjectRef<JsonObject?>()
            val banner = Ref.ObjectRef<JsonObject?>()
            val audit = Ref.ObjectRef<JsonObject?>()
            // The remaining sections are fetched in parallel; their failures are collected in results.
            coroutineScope { parallelFetch(health, ready, contract, banner, audit, client.repository, results) }
            // On any failure other than cancellation, none of the six holders is assigned, so they
            // keep their previous values.
            statusValue1.value = status
            statusValue2.value = health.element
            statusValue3.value = ready.element
            statusValue4.value = contract.element
            statusValue5.value = banner.element
            statusValue6.value = audit.element
        } catch (error2: Exception) {
            if (error2 !is CancellationException) {
                errorMessage.value = UploadErrorMessages.toUserMessage(error2.message)
                // Any per-key errors recorded before the failure are still published.
                resultMap.value = results.toMap()
                loadingFlag.value = false
                return
            }
            throw error2
        }
        resultMap.value = results.toMap()
        loadingFlag.value = false
    }

    companion object {
        /**
         * Returns the block's value, or on an exception other than cancellation stores its user
         * message under key and returns null; for example, a failing block for key k leaves
         * results[k] set and the caller gets null.
         */
        suspend fun fetchStatusInto(
            results: MutableMap<String, Any>,
            key: String,
            block: suspend () -> Any,
        ): Any? {
            var error: Exception
            try {
                return block()
            } catch (e: Exception) {
                error = e
                if (error is CancellationException) {
                    throw error
                }
                results[key] = UploadErrorMessages.toUserMessage(error.message)
                return null
            }
        }
    }
}
