package app.bridge

/** What WebEthProvider is handed as its uploader; the provider calls nothing on it yet. */
interface ContractClient
