package app.market.config

/** MarketUiConfigLoader's name for the config loader's HTTP client (rate limit and retry settings). */
internal typealias SyncCounter = BrowserUtils
