package app.wallet.ui3

// The upload progress list's steps are UploadChainStep (DappBrowserKt imports it as UploadStep; that name in this
// package is the wallet creation steps the Java screens switch on).

enum class StepState { Pending, Active, Done, Failed }

/** One row of the progress list: a step and how far it got. */
data class UploadStepRow(val step: UploadChainStep, val state: StepState)
