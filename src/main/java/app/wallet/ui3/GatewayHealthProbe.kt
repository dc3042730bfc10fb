/*
 * Measures gateway latency. It sets the busy flag in param, picks one probe target, runs
 * LatencyProbe on the IO dispatcher and stores the Long result in stateValue. It then clears the
 * flag, which happens only when the probe returns normally.
 */
package app.wallet.ui3

import app.upload2.LatencyProbe
import app.support.AppSupport
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GatewayHealthProbe(
    node: ConnectionInfoRequest,
    baseUrl: String,
    param: MutableStateHolder<Boolean?>,
    stateValue: MutableStateHolder<Long?>,
)
{
    param.value = true
    val endpoints: Set<String> = node.endpoints
    val host: String? = AppSupport.hostWithPort(baseUrl)
    // Endpoints that live on another host than the gateway
    val arrayList = ArrayList<String>()
    for (endpoint in endpoints) {
        val host2: String? = AppSupport.hostWithPort(endpoint)
        // Endpoints whose host cannot be parsed are skipped. If baseUrl has no parseable host,
        // every parseable endpoint counts as being on another host.
        if (host2 != null && AppSupport.hostWithPort(endpoint) != host) {
            arrayList.add(endpoint)
        }
    }

    // Takes the last such endpoint in the set's iteration order. With none, a base of x/ becomes
    // x/health.
    val fallback: String = arrayList.reversed().firstOrNull()
        ?: run {
            val normalized = baseUrl.trimEnd('/')
            "$normalized/health"
        }
    stateValue.value = withContext(Dispatchers.IO, LatencyProbe(fallback, 3000L, null) as suspend CoroutineScope.() -> Long?)
    param.value = false
}
