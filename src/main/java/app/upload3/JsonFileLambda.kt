/*
 * Adapts StorageClient.verifyDownload to a suspend function of File, with the JSON object fixed at
 * construction.
 */
package app.upload3

import app.upload2.StorageClient
import java.io.File
import kotlinx.serialization.json.JsonObject

class JsonFileLambda(
    private val readChallenge: JsonObject,
) : suspend (File) -> Unit {
    override suspend fun invoke(challenge: File) {
        StorageClient.verifyDownload(readChallenge, challenge)
    }
}
