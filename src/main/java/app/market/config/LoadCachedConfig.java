/*
 * Suspendable two-argument function that returns a cached market UI config for one app version and
 * chain, or throws when none is usable. The app version, chain and timestamp are fixed at
 * construction. g makes a fresh copy bound to the supplied continuation and runs its body o on
 * that copy. The body validates the loader's endpoint and install ID first, then asks the loader's
 * readCached for an entry under the chain's cache key. If nothing comes back, it fails with
 * DataException.
 */
package app.market.config;

import app.upload2.DataException;
import io.melredex.wallet.market.config.MarketUiConfig;

public final class LoadCachedConfig extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long appVersionCode;
    public final long chainId;
    /**
     * Timestamp passed to readCached, fixed when the function is built and not read at run time.
     */
    public final long nowMs;
    public final MarketConfigLoader loader;

    public LoadCachedConfig(MarketConfigLoader marketConfigLoader, long appVersionCode, long chainId, long nowMs, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = marketConfigLoader;
        this.appVersionCode = appVersionCode;
        this.chainId = chainId;
        this.nowMs = nowMs;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each invocation runs on a new instance from l that carries the same captured values.
        return ((LoadCachedConfig) l((kotlin.coroutines.Continuation) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadCachedConfig(this.loader, this.appVersionCode, this.chainId, this.nowMs, continuation);
    }

    @Override
    public final Object o(Object obj) {
        MarketUiConfig marketUiConfig;
        w3.a_2.e(obj);
        MarketConfigLoader marketConfigLoader = this.loader;
        String baseUrl = (String) marketConfigLoader.endpointUrl;
        // Validates the stored endpoint and install ID before using the cache.
        MarketUiUrls.buildConfigUrl(this.appVersionCode, this.chainId, baseUrl, (String) marketConfigLoader.defaultCacheKey);
        // The key depends on the chain alone; for example, chainId 56 gives android:56:1. The app
        // version is not part of the key.
        String cacheKey = "android:" + this.chainId + ":1";
        ValidatedCandidate readCached = this.loader.readCached(this.appVersionCode, this.chainId, this.nowMs, cacheKey);
        // When readCached finds nothing, config stays null, which leads to the DataException
        // below.
        if (readCached != null) {
            marketUiConfig = readCached.entry.config;
        } else {
            marketUiConfig = null;
        }
        if (marketUiConfig != null) {
            return marketUiConfig;
        }
        throw rethrow(new DataException("no valid cached market UI config"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
