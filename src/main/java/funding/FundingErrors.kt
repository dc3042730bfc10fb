package funding

/** Tells the funding failures of an upload apart by the chain's wording (as UploadErrorMessages words them). */
object FundingErrors {
    private val insufficient = Regex("insufficient funds|spendable balance .+ smaller than|exceeds spendable", RegexOption.IGNORE_CASE)
    private val allowance = Regex("daily limit|allowance|quota exceeded|exceeds .*limit", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun isInsufficientFunds(error: Throwable): Boolean = insufficient.containsMatchIn(error.message ?: "")

    @JvmStatic
    fun isAllowanceMissing(error: Throwable): Boolean = allowance.containsMatchIn(error.message ?: "")
}
