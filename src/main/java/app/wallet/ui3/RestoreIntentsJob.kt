/*
 * Builds (id, name, root) triples from restore intent maps, resolves them through ResolveItemsJob
 * and records names in the target map, both as each one is reported and in a final merge.
 */
package app.wallet.ui3

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.coroutineScope
import app.upload2.OwnerNameResolver as IntentSource
import app.upload2.ResolveItemsJob

/**
 * Turns each restore intent into an (id, file name, file root) triple, resolves them and merges
 * the result into [targetMap].
 */
internal class RestoreIntentsJob(
    private val intentSource: IntentSource?,
    private val intents: SnapshotStateList<Map<String, Any?>>,
    private val targetMap: SnapshotStateMap<String, String>,
) {
    suspend fun run() {
        if (intentSource == null || intents.isEmpty()) return
        // Entries without an intent_id are dropped; a missing file_name or file_root becomes an
        // empty string.
        val frames = intents.mapNotNull { item ->
            item["intent_id"]?.let { id ->
                Triple(id.toString(), item["file_name"]?.toString().orEmpty(), item["file_root"]?.toString().orEmpty())
            }
        }
        val reporter: (String, String) -> Any? = { id, name -> targetMap.put(id, name) }
        val resolver = ResolveItemsJob(frames, intentSource, reporter, null)
        val resolved = coroutineScope(resolver)
        // Keys already put by the reporter are overwritten by the final result.
        targetMap += resolved
    }
}
