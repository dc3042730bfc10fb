package app.market;

/**
 * MarketReadCache's companion object. The cache keeps no shared members, so it has none.
 */
public final class MarketReadCacheCompanion {
}
