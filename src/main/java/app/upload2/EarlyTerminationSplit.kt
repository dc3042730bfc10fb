package app.upload2

import java.math.BigInteger

/** An early termination's split of the deferred fee: what goes back to the owner and what is kept as the fee. */
data class EarlyTerminationSplit(@JvmField val refundWei: BigInteger, @JvmField val penaltyWei: BigInteger)
