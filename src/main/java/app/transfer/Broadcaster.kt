package app.transfer

import app.chain.ChainClient
import app.wallet.ui3.ValueUpdater
import java.math.BigInteger
import kotlin.coroutines.Continuation

/** One native transfer for Broadcaster.run: where progress goes, the node, the two addresses, the amount and the key. */
class BroadcastTask(
    val progress: ValueUpdater,
    val client: ChainClient,
    val from: String,
    val to: String,
    val units: BigInteger,
    val privateKey: String,
    val continuation: Continuation<*>?
)

object Broadcaster {
    /** Signs and broadcasts the transfer (the upload side's MsgSend path); returns the transaction hash. */
    suspend fun run(task: BroadcastTask): Any? =
        app.upload2.sendTransfer({ task.progress.invoke(it) }, task.client, task.from, task.to, task.units, task.privateKey)
}
