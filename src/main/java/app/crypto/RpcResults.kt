package app.crypto

/**
 * The signing-stage callback for grants sent without a screen (WalletSubmitter): nobody is
 * shown the stages, so they are dropped.
 */
fun mapRpcResult(@Suppress("UNUSED_PARAMETER") stage: Any?) {}
