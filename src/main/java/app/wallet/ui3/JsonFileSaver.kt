/*
 * Passes a JSON object and a target file to StorageClient.verifyDownload, which does all the work.
 */
package app.wallet.ui3

import app.upload2.StorageClient
import kotlinx.serialization.json.JsonObject
import java.io.File

class JsonFileSaver(
    private val json: JsonObject,
) {

    suspend fun save(file: File) {
        StorageClient.verifyDownload(json, file)
    }
}
