package app.bridge

/** What WebEthProvider is handed as its settler; the provider calls nothing on it yet. */
interface DraftStore
