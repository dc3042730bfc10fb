package app.wallet.ui3

import app.upload2.OwnerNameResolver
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the collections screen: resolves the sealed names of the listed intents through
 * [resolver] into [ownerNames], keyed by intent id.
 */
class OwnerNamesEffect(
    private val resolver: OwnerNameResolver?,
    private val files: List<*>,
    private val ownerNames: MutableMap<String, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        collectIntentFiles(resolver, files.toList() as List<Map<String, Any?>>, ownerNames)
    }
}
