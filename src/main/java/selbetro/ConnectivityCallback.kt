package selbetro

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.ui.BrowserUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Reports the network state to the flow: any capability change means the request is met, a lost
 * network means it is not. Either one stops the fallback timer.
 */
internal class ConnectivityCallback(
    private val timer: Job,
    private val scope: ProducerScope<Any>,
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        timer.cancel(null)
        BrowserUtils.get().debug(AppDatabase.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        scope.trySend(ConstraintsMet)
    }

    override fun onLost(network: Network) {
        timer.cancel(null)
        BrowserUtils.get().debug(AppDatabase.TAG, "NetworkRequestConstraintController onLost callback")
        scope.trySend(ConstraintsNotMet(7))
    }
}

/** The state of constraints that all hold. */
object ConstraintsMet : m2.c_2()
