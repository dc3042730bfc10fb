package app.work

import androidx.work.Constraints
import androidx.work.NetworkType

/** Upload work only runs with a network: the miners and the node are reached over it. */
fun uploadConstraints(): Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

/** Unique work names of the upload workers. */
object UploadWork {
    const val DRAIN = "upload-drain-v2"

    /** The deadline check of one intent, as CollectionClient.scheduleUploadDeadline enqueues it. */
    @JvmStatic
    fun uniqueName(intentId: String): String = "upload-deadline-$intentId"
}
