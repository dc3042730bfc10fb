package upload

/*
 * How opening a draft's session or running a session's upload can end, as UploadManager2 tells
 * them apart: the Open* kinds leave the draft waiting for a later run, the Draft* and
 * SourceRejected kinds fail the draft, and the session kinds stop or terminate the session.
 */

class OpenRetryException(message: String? = null) : Exception(message)
class OpenDelayedException(message: String? = null) : Exception(message)
class OpenPendingException(message: String? = null) : Exception(message)
class OpenBlockedException(message: String? = null) : Exception(message)
class DraftRejectedException(message: String? = null) : Exception(message)
class DraftFailedException(message: String? = null) : Exception(message)
class DraftInvalidException(message: String? = null) : Exception(message)
class DraftAbortedException(message: String? = null) : Exception(message)
class DraftCancelledException(message: String? = null) : Exception(message)
class SourceRejectedException(message: String? = null) : Exception(message)
class UploadStopRequestedException : Exception("user_stop")
class UploadDeadlineException : Exception("deadline_close")
class UploadInterruptedException(message: String? = null) : Exception(message)
class EnvelopesExhaustedException : Exception("no_envelopes")

/** The deal is already closed on chain; [status] is the chain status that closed it. */
class DealClosedException(val status: String) : Exception("deal $status")
