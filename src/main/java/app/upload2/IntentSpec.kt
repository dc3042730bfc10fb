package app.upload2

/**
 * What the upload path reports once its storage intent exists: the intent, the file's name, root
 * and stored size, the segment layout, the segments committed so far, and the deal terms. The
 * session store merges it into an UploadSession (UploadSessionFactory.createSession, NavLambda 12).
 */
class IntentSpec(
    @JvmField val intentId: String,
    @JvmField val fileName: String,
    @JvmField val fileRoot: String,
    @JvmField val fileSize: Long,
    @JvmField val segmentSize: Long,
    @JvmField val segmentCount: Int,
    /** Indices of the committed segments. */
    @JvmField val shardHashes: List<Int>,
    @JvmField val durationSeconds: Long,
    @JvmField val autoFinalize: Boolean,
    @JvmField val envelopePlansJson: String,
    @JvmField val depositWei: String,
)
