package app.wallet.ui3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Checks for an app update in the updater's scope; the continuation argument is unused. */
class RefreshJob(
    private val updater: ApkUpdater,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.checkForUpdate()
    }
}
