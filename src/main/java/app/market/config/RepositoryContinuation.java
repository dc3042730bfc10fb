/*
 * Holds suspended state for MarketConfigLoader.fetchConfig; its fields keep inputs and
 * intermediate values between resumptions.
 */
package app.market.config;

import io.melredex.wallet.market.config.MarketUiCacheEntry;

public final class RepositoryContinuation extends C3.c_2 {
    public long appVersionCode;
    public long chainId;
    public ValidatedCandidate candidate;
    public MarketUiCacheEntry entry;
    public String endpoint;
    public int label;
    public final MarketConfigLoader loader;
    public long nowMs;
    public Object result;
    public MarketConfigLoader repository;

    public RepositoryContinuation(MarketConfigLoader marketConfigLoader, C3.c_2 continuation) {
        super(continuation);
        this.loader = marketConfigLoader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The top bit of label is set, and fetchConfig is re-entered with this object and all-zero
        // numeric arguments. The resumed call's real values can therefore only come from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchConfig(0L, 0L, 0L, this);
    }
}
