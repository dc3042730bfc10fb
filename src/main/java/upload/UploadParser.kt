/*
 * Checks a page's upload request in a fixed order: a non-blank kind, a trimmed name, data present,
 * base64 that decodes, and non-empty bytes. It then wraps the bytes, the trimmed name and a MIME
 * type guessed from the name. The first check that fails throws IllegalArgumentException carrying
 * the text the page sees.
 */
package upload

import app.bridge.DappUpload
import java.net.URLConnection
import java.util.Base64

/** Reads a page's pimu_uploadPublic request; a bad request fails with the message the page is sent. */
object UploadParser {
    @JvmStatic
    fun parse(kind: String, fileName: String?, dataBase64: String?): DappUpload {
        require(kind.isNotBlank()) { "Missing upload kind" }
        val name = fileName?.trim()
        require(!name.isNullOrEmpty()) { "Missing file name" }
        require(dataBase64 != null) { "Missing file data" }
        val data = try {
            Base64.getDecoder().decode(dataBase64)
        } catch (e: IllegalArgumentException) {
            // The decoder's own message is replaced, so the page gets this fixed text.
            throw IllegalArgumentException("File data is not valid base64")
        }
        require(data.isNotEmpty()) { "The file is empty" }
        // A name with no known extension falls back to the generic binary type.
        val contentType = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        return DappUpload(data, name, contentType)
    }
}
