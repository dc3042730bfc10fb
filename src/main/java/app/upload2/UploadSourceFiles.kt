package app.upload2

import java.io.File
import storage.FileInfo

/**
 * FileVault.submitIntent reads a local file; a source that is not file-backed (a content uri) is
 * copied into [dir] first.
 */
fun InputSource.toFileInfo(dir: File): FileInfo {
    if (this is FileInputSource) return FileInfo(name, file.length(), file)
    val copy = File.createTempFile("upload-", ".part", dir).apply { deleteOnExit() }
    open().use { input -> copy.outputStream().use { input.copyTo(it) } }
    return FileInfo(name, copy.length(), copy)
}
