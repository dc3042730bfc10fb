package io.melredex.wallet.data

/** Kotlin callers' form of UploadErrorClassifier.isRetryable; non-Exception throwables are never retried. */
fun Throwable.isRetryable(): Boolean = this is Exception && UploadErrorClassifier.isRetryable(this)

/** A failure that only means no storage miner could take the upload now: the session waits in the queue. */
fun Throwable.isTransientFailure(): Boolean = UploadErrorClassifier.isNoMinersError(this)
