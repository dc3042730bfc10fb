package app.market.config;

/** What one market UI config fetch ended in: AppliedState or FallbackState. */
public interface MarketUiResult {
}
