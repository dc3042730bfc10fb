package app.upload2

// The signer type (OwnerSigner or AgentSigner) under the other names its callers use.
typealias Signer = Labelled
typealias TxSigner = Labelled
