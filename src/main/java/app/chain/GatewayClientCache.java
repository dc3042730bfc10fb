/*
 * Hands out one shared GatewayClient per processed URL, stored in GatewayClient.clients.
 */
package app.chain;

import java.util.concurrent.ConcurrentHashMap;

public final class GatewayClientCache {
    /** Returns the shared client for the given url, keyed without trailing slashes. */
    public static GatewayClient clientFor(String url) {
        String norm = S3.o_2.U0(url, '/');
        ConcurrentHashMap clients = GatewayClient.clients;
        Object client = clients.get(norm);
        if (client == null) {
            client = new GatewayClient(norm);
            // If another thread stored a client under the same key first, that one is returned and
            // the one built here is dropped, so all callers share one instance.
            Object existing = clients.putIfAbsent(norm, client);
            if (existing != null) {
                client = existing;
            }
        }
        return (GatewayClient) client;
    }
}
