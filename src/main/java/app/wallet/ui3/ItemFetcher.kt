package app.wallet.ui3

/** What WebEthProvider is handed for coin names; the provider calls nothing on it yet. */
interface ItemFetcher
