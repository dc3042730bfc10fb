package app.chain

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Probes all gateways at once; the fastest come first, ties by URL, so unreachable ones end last. */
suspend fun probeGateways(urls: List<String>): List<GatewayProbe> = coroutineScope {
    urls.map { url -> async { (GatewayProbeJob(url, null) as suspend (Any?) -> Any?)(this) as GatewayProbe } }
        .awaitAll()
        .sortedWith(compareBy<GatewayProbe>({ it.latencyMs }, { it.url }))
}
