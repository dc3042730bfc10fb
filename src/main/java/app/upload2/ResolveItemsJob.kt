package app.upload2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Resolves the plain names of sealed files, given as (intent id, file name, file root), through
 * [source]. Each name found is reported to [reporter] as (intent id, name) as soon as it is known;
 * the result maps every resolved intent id to its name. Items that do not resolve are left out.
 */
class ResolveItemsJob(
    private val items: List<Triple<String, String, String>>,
    private val source: OwnerNameResolver,
    private val reporter: (String, String) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Map<String, String> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, String> {
        // The resolver serializes the unwraps itself; the lookups of cached names run at once.
        val resolved = items.map { (intentId, fileName, fileRoot) ->
            scope.async {
                val name = runCatching { source.resolveName(intentId, fileName, fileRoot, "") }.getOrNull()
                if (!name.isNullOrBlank()) {
                    reporter(intentId, name)
                    intentId to name
                } else {
                    null
                }
            }
        }.awaitAll()
        return resolved.filterNotNull().toMap(LinkedHashMap())
    }
}
