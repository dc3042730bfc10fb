/*
 * Resolves file details for intent-linked entries and merges them into resultMap. Each entry is
 * reduced to an (intent id, file name, file root) triple, with a missing name or root becoming an
 * empty string. The triples and the source go to ResolveItemsJob, which runs in its own coroutine
 * scope.
 */
package app.wallet.ui3

import app.upload2.OwnerNameResolver
import app.upload2.ResolveItemsJob
import kotlinx.coroutines.coroutineScope

suspend fun collectIntentFiles(source: OwnerNameResolver?, entries: List<Map<String, Any?>>, resultMap: MutableMap<String, Any?>) {
    // A null source or an empty list leaves resultMap untouched.
    if (source == null || entries.isEmpty()) {
        return
    }
    // Each entry becomes (intent id, file name, file root); entries without an intent id are skipped.
    val items = ArrayList<Triple<String, String, String>>()
    entries.forEach { item ->
        val key = item["intent_id"]?.let { intentId ->
            Triple(
                intentId.toString(),
                item["file_name"]?.toString() ?: "",
                item["file_root"]?.toString() ?: ""
            )
        }
        if (key != null) {
            items.add(key)
        }
    }
    val reporter = PreferenceWriter(resultMap, 1)
    val fileMap = coroutineScope(ResolveItemsJob(items, source, reporter)) as Map<String, Any>
    // Keys from the job overwrite any same-named keys already in resultMap.
    resultMap.putAll(fileMap)
}
