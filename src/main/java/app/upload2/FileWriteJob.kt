/*
 * Runs a DecryptFileTask built from the JSON, the payload and both files on the IO dispatcher, and
 * suspends until it returns.
 */
package app.upload2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.io.File

internal suspend fun fileWriteJob(
    json: JsonObject,
    payload: ByteArray,
    source: File,
    target: File,
) {
    withContext(Dispatchers.IO) { (DecryptFileTask(json, payload, source, target, null) as suspend (Any?) -> Any?)(this) }
}
