/*
 * Downloads an update package, checks it against the manifest and then checks its signer, and
 * either launches the installer or deletes the file and reports the failure through the updater.
 * Progress 100 marks success and -1 marks any failure. Each failure, apart from cancellation, also
 * sets a localized status message.
 */
package app.wallet.ui3

import app.upload2.ApkDownloadTask
import app.upload2.Manifest2
import app.upload2.UpdateInstaller
import app.upload2.ValidationResult
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class PackageVerifyTask(
    private val manifest: Manifest2,
    private val updater: ApkUpdater,
    private val packageFile: File,
) {
    suspend operator fun invoke() {
        try {
            val file = withContext(Dispatchers.IO) {
                (ApkDownloadTask(updater.context, manifest, app.navigation.NavLambda(23, updater), null) as suspend (Any?) -> File)(this)
            }
            // A manifest mismatch deletes the downloaded file before any signer check runs.
            if (!UpdateInstaller.matchesManifest(manifest, file)) {
                UpdateInstaller.deleteFile(file)
                updater.setProgress(-1)
                updater.setStatusMessage(CommonUtils.localizeText("安装包校验不通过"))
                return
            }
            // Signer and package mismatches share one message; an unreadable signature gets its
            // own. All three delete the file first.
            when (UpdateInstaller.checkSignerMatch(updater.context, file)) {
                ValidationResult.OK -> {
                    updater.setProgress(100)
                    updater.launchInstaller(file)
                }
                ValidationResult.SIGNER_MISMATCH, ValidationResult.PACKAGE_MISMATCH -> {
                    UpdateInstaller.deleteFile(file)
                    updater.setProgress(-1)
                    updater.setStatusMessage(CommonUtils.localizeText("安装包签名与本应用不一致，已删除"))
                }
                ValidationResult.UNREADABLE -> {
                    UpdateInstaller.deleteFile(file)
                    updater.setProgress(-1)
                    updater.setStatusMessage(CommonUtils.localizeText("读不出安装包签名，已删除"))
                }
            }
        } catch (e: CancellationException) {
            // On cancellation, packageFile is deleted and progress is reset, then the exception is
            // rethrown so the coroutine still cancels.
            UpdateInstaller.deleteFile(packageFile)
            updater.setProgress(-1)
            throw e
        } catch (t: Exception) {
            // Any other error deletes packageFile and shows the exception's message, or a
            // localized network fallback when the message is null.
            UpdateInstaller.deleteFile(packageFile)
            updater.setProgress(-1)
            updater.setStatusMessage(t.message ?: CommonUtils.localizeText("网络异常"))
        }
    }
}
