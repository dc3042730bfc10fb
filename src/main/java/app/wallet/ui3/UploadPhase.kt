package app.wallet.ui3

// The upload progress list's steps. DappBrowserKt names them UploadStep; that name in this package is the wallet
// creation steps (Form, Verify, Backup) the Java screens switch on, so these stand under their own name.

/** The steps of one upload, in the order the progress list shows them. */
enum class UploadPhase { CreateSession, PrepareData, RegisterOrder, UploadChunks, SubmitReceipt, Settle }

enum class StepState { Pending, Active, Done, Failed }

/** One row of the progress list: a step and how far it got. */
data class UploadStepRow(val step: UploadPhase, val state: StepState)
