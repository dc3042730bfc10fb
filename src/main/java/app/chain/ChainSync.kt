/*
 * Registers a normalized gateway URL, then gathers candidates from the fallback list, the known
 * URLs and the list served at that URL's /params endpoint, and probes them. When probing returns
 * results, the first eight probe URLs replace the active gateway list. Latency per URL is then
 * stored in probeCache, and probes not marked as download targets are added to seenUrls.
 */
package app.chain

import kotlinx.coroutines.coroutineScope
import okhttp3.Request

/**
 * Registers [rawUrl] as a gateway, merges it with the default and known
 * gateways and the list served at its `/params`, probes all of them and keeps
 * the best 8 as the active gateways.
 */
suspend fun chainSync(rawUrl: String) = coroutineScope {
    // If normalize returns null, registration and the /params fetch are skipped, but the other
    // candidates are still probed.
    val normalized = GatewayRegistry.normalize(rawUrl)
    if (normalized != null) {
        if (!GatewayRegistry.urls.contains(normalized)) {
            GatewayRegistry.urls.add(normalized)
        }
        if (!GatewayRegistry.gatewayUrls.contains(normalized)) {
            GatewayRegistry.gatewayUrls.add(normalized)
        }
    }
    val base = GatewayRegistry.normalize(rawUrl)
    val seeds: List<String> = if (base != null) {
        // Any request, HTTP or parse failure gives an empty seed list instead of ending the sync.
        runCatching {
            val request = Request.Builder().url(base + "/params").get().build()
            GatewayRegistry.shortTimeoutClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    GatewayRegistry.parseGateways(response.body?.string() ?: "") as List<String>
                } else {
                    null
                }
            }
        }.getOrNull().orEmpty()
    } else {
        emptyList()
    }
    val candidates: List<String> = (
        GatewayRegistry.fallbackUrls.toList() +
            GatewayRegistry.urls.toList() +
            seeds
        )
        .mapNotNull { GatewayRegistry.normalize(it.toString()) }
        .distinct()
    if (candidates.isEmpty()) {
        return@coroutineScope
    }

    val probes = coroutineScope { probeGateways(candidates) }
    // If probing returns nothing, the active gateways and both caches are left as they were.
    if (probes.isNotEmpty()) {
        GatewayRegistry.gatewayUrls.clear()
        GatewayRegistry.gatewayUrls.addAll(
            probes.take(8).map { probe -> probe.url },
        )
        var probeCache = GatewayRegistry.probeCache
        var nonDownloadGateways = GatewayRegistry.seenUrls
        probeCache.clear()
        nonDownloadGateways.clear()

        for (probe in probes) {
            probeCache.set(probe.url, probe.latencyMs)
            if (!probe.downloadTarget) {
                nonDownloadGateways.add(probe.url)
            }
        }
    }
}
