/*
 * Runs an in-app update flow through Compose state that a UI can observe. checkForUpdate compares
 * a fetched manifest's versionCode with the installed one, startDownload reuses a stored APK or
 * launches PackageVerifyTask, and launchInstaller opens the system installer. Each step sets
 * needsPermission when install permission is missing, and runPrimaryAction later picks download or
 * install from that flag and from progress.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.upload2.Manifest2
import app.upload2.UpdateInstaller
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ApkUpdater(val context: Context) {
    /**
     * Only one download runs at a time: startDownload returns while this job is active, and
     * cancelWork cancels it.
     */
    var installJob: Job? = null
    val busy: MutableState<Boolean> = mutableStateOf(false)
    /**
     * JvmName keeps this getter apart from the explicit getLatestUpdate() method, whose JVM
     * signature would otherwise clash; needsPermission is handled the same way.
     */
    @get:JvmName("latestUpdateState") val latestUpdate: MutableState<Manifest2?> = mutableStateOf(null)
    val finished: MutableState<Boolean> = mutableStateOf(false)
    val statusMessage: MutableState<String> = mutableStateOf("")
    /**
     * Set to -1 on reset or when the stored APK is gone, 0 when a download starts, and 100 when a
     * finished APK already exists.
     */
    val progress: MutableIntState = mutableIntStateOf(-1)
    @get:JvmName("needsPermissionState") val needsPermission: MutableState<Boolean> = mutableStateOf(false)

    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, and work started here
     * runs on the main dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    suspend fun checkForUpdate(): Manifest2? {
        // 防重入，并重置界面状态。
        if (isBusy()) return getLatestUpdate()
        busy.value = true
        setStatusMessage("")
        finished.value = false
        latestUpdate.value = null
        setProgress(-1)
        setNeedsPermission(false)
        try {
            // The result is cast to Manifest2, and a failed cast ends in the catch below, like any
            // other non-cancellation exception.
            val manifest = suspendCoroutineUninterceptedOrReturn<Any?> { UpdateInstaller.runOnIoContext(it) } as Manifest2
            val installed = UpdateInstaller.installedVersionInfo(context)
            // 已安装的版本不低于最新版本，只标记为完成。
            if (manifest.versionCode <= installed.versionCode) {
                finished.value = true
            } else {
                latestUpdate.value = manifest
                // 检查是否还缺少安装应用的权限。
                val needPerm = !UpdateInstaller.canRequestInstalls(context)
                setNeedsPermission(needPerm)
            }
        } catch (t: CancellationException) {
            // 取消异常继续抛出，让协程正常取消。
            throw t
        } catch (t: Exception) {
            // Uses the exception's message, or a localized fallback when that message is null;
            // latestUpdate stays null in this case.
            setStatusMessage(t.message ?: CommonUtils.localizeText("网络异常"))
        } finally {
            busy.value = false
        }

        return getLatestUpdate()
}

    fun getLatestUpdate(): Manifest2? {
        return latestUpdate.value
    }

    fun isBusy(): Boolean {
        return busy.value
    }

    fun getNeedsPermission(): Boolean {
        return needsPermission.value
    }

    fun launchInstaller(file: File) {
        // 没有安装权限时先去请求权限。
        if (!UpdateInstaller.canRequestInstalls(context)) { setNeedsPermission(true); return }
        setNeedsPermission(false)
        try {
            context.startActivity(UpdateInstaller.buildInstallIntent(context, file))
        } catch (_: Throwable) {
            setStatusMessage(CommonUtils.localizeText("打不开安装器"))
        }
    }

    fun prepareInstall() {
        val manifest = getLatestUpdate() ?: return
        val file = UpdateInstaller.existingApkFor(context, manifest)
        // The file can be gone after download, so progress is reset and runPrimaryAction will
        // choose download again.
        if (file == null) {
            setProgress(-1)
            setStatusMessage(CommonUtils.localizeText("安装包已不在本机，请重新下载"))
            return
        }
        launchInstaller(file)
    }

    fun runPrimaryAction() {
        val ctx = context
        val canInstall = UpdateInstaller.canRequestInstalls(ctx)
        // Acts only when needsPermission is set, permission is now granted and an update is known.
        // For example, progress 100 installs, while -1 or 45 downloads again.
        val action = when {
            !getNeedsPermission() || !canInstall || getLatestUpdate() == null -> InstallStep.None
            progress.intValue == 100 -> InstallStep.Install
            else -> InstallStep.Download
        }
        when (action) {
            InstallStep.None -> Unit
            InstallStep.Download -> {
                setNeedsPermission(false)
                getLatestUpdate()?.let { startDownload(it) }
            }
            InstallStep.Install -> {
                setNeedsPermission(false)
                prepareInstall()
            }
        }
    }

    fun setStatusMessage(message: String) {
        statusMessage.value = message
    }

    fun setNeedsPermission(value: Boolean) {
        needsPermission.value = value
    }

    fun setProgress(value: Int) {
        progress.intValue = value
    }

    /** Stops a running download, if any. */
    fun cancelWork() {
        installJob?.cancel()
    }

    fun startDownload(manifest: Manifest2) {
        if (installJob?.isActive == true) return  // 已经在下了
        if (!UpdateInstaller.canRequestInstalls(context)) {
            setNeedsPermission(true)
            setStatusMessage("")
            return
        }
        setNeedsPermission(false)
        setStatusMessage("")
        // An APK already stored for this manifest skips the download and goes straight to the
        // installer.
        val existing = UpdateInstaller.existingApkFor(context, manifest)
        if (existing != null) {
            setProgress(100)
            launchInstaller(existing)
            return
        }
        val dest = UpdateInstaller.apkFileFor(context, manifest.versionCode)

        setProgress(0)
        // The task gets the manifest, this updater and the destination file, and the returned Job
        // is kept for the active check and for cancelWork.
        installJob = scope.launch { PackageVerifyTask(manifest, this@ApkUpdater, dest)() }
    }
}
