/*
 * Invoking the job passes its JSON and a file to StorageClient.verifyDownload.
 */
package app.upload2

import java.io.File
import kotlinx.serialization.json.JsonObject

class FileUploadJob(private val json: JsonObject) {

    suspend operator fun invoke(content: File) {
        StorageClient.verifyDownload(json, content)
    }
}
