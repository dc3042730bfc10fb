package app.upload3

import app.upload2.StorageClient
import java.io.File
import kotlinx.serialization.json.Json

class JsonFileLambda(
    private val readChallenge: Json,
) : suspend (File) -> Unit {
    /**
     * Any exception from verifyDownload propagates to the caller.
     */
    override suspend fun invoke(challenge: File) {
        StorageClient.verifyDownload(readChallenge, challenge)
    }
}
