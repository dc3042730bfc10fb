/*
 * Registers a connectivity callback for a job's network request inside a producer and emits
 * constraint states through it. With no request, the channel closes and nothing is registered. A
 * timer launched first sends ConstraintsNotMet(7) once creationTime milliseconds pass, and the
 * callback is given that timer job.
 */
package selbetro

import app.ui.BrowserUtils
import h2.d_2 as JobConstraints
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any>.registerNetworkCallback(
    constraints: JobConstraints,
    controller: NetworkRequestConstraintController,
) {
    val networkRequest = constraints._internalNetworkRequest ?: run {
        channel.close()
        return
    }

    val constraintCurrentlyMetTimer = launch {
        delay(controller.creationTime)

        BrowserUtils.get().debug(
            AppDatabase.TAG,
            "NetworkRequestConstraintController didn't receive neither" +
                    "  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${controller.creationTime} ms",
        )

        trySend(
            ConstraintsNotMet(7),
        )
    }

    val networkCallback = ConnectivityCallback(constraintCurrentlyMetTimer, this)

    BrowserUtils.get().debug(AppDatabase.TAG, "NetworkRequestConstraintController register callback")

    controller.connectivityManager.registerNetworkCallback(
        networkRequest,
        networkCallback,
    )

    // Suspends until the channel closes or is cancelled, and only then unregisters the callback,
    // so it does not outlive the producer.
    awaitClose {
        BrowserUtils.get().debug(AppDatabase.TAG, "NetworkRequestConstraintController unregister callback")
        controller.connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
