/*
 * Bundles a base URL, an OkHttp client from DefaultHttpConfig and a JSON configuration, which
 * FetchJsonJob reads to send requests; GatewayClientCache.clientFor keeps one instance per URL in
 * clients.
 */
package app.chain;

import app.chain.DefaultHttpConfig;
import app.navigation.NavFunctions;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.OkHttpClient;

public final class GatewayClient {
    public static final GatewayClientCache Companion = new GatewayClientCache();

    public static final ConcurrentHashMap clients = new ConcurrentHashMap<>();

    public final String baseUrl;

    public final OkHttpClient httpClient;

    public final kotlinx.serialization.json.Json json;

    public GatewayClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.httpClient = DefaultHttpConfig.client();
        this.json = D4.b_2.i(new NavFunctions(24));
    }
}
