/*
 * Returns the shared ChainClient for a URL from ChainClient.cache, keyed with trailing slashes
 * removed, so "x/rpc/" and "x/rpc" get the same client.
 */
package app.chain;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientRegistry {
    public static ChainClient clientFor(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String trimmed = StringsKt.trimEnd(url, '/');
        ConcurrentHashMap concurrentHashMap = ChainClient.cache;
        Object obj = concurrentHashMap.get(trimmed);
        if (obj == null) {
            ChainClient client = new ChainClient(trimmed);
            // If another thread stored a client under the key first, that client is returned and
            // the new one is dropped.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(trimmed, client);
            if (putIfAbsent != null) {
                return (ChainClient) putIfAbsent;
            }
            return client;
        }
        return (ChainClient) obj;
    }
}
