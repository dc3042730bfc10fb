// Stand-in for androidx.compose.material3.internal.restartable: reruns block with the latest inputs whenever the state they read changes.
@file:JvmName("RestartableStandIn")
package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> restartable(inputs: () -> T, block: suspend (T) -> Unit) {
    snapshotFlow(inputs).collectLatest { block(it) }
}
