/*
 * Holds one Context and uses it for upload sessions and several platform services. Upload methods
 * read and update sessions and drafts through their stores, open a session's bytes from a matching
 * local file or else its content URI, and post failure or termination notifications. A termination
 * also cancels that upload's deadline work. Font methods either resolve a FontRequest directly by
 * its loadType or suspend on a resource load, and both pass the result through
 * LayoutSizes.finishTypeface. The class also starts a single-thread initializer executor and runs
 * fingerprint authentication with an optional crypto object and a shared cancellation signal.
 */
package app.upload

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.CancellationSignal
import android.util.TypedValue
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.compose.ComposableHelpers
import app.compose.CompositionGroupHelper
import app.database.buildTerminationMessage
import app.database.ensureNotificationChannel
import app.database.formatFailureReason
import app.database.notifyUploadOutcome
import androidx.work.WorkManager
import app.market.ui.BaseEncoder
import app.support.ComposeHelpers
import app.text.FontLoadCallback
import app.text.FontRequest
import app.text.FontResourceLoader
import app.text.LayoutSizes
import app.upload2.FileInputSource
import app.upload2.InputSource
import app.upload2.UriContentSource
import app.util.CancellationHolder
import app.util.CryptoObject as FileRequest
import app.util.StringUtils
import app.util2.CommonUtils
import app.webbridge.AuthenticationCallback
import app.webbridge.FingerprintCallbackAdapter
import io.melredex.wallet.data.NotificationStore
import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.data.UploadDraftStore
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.UploadSessionStore
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.Serializable
import java.security.Signature
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * Loads fonts, runs fingerprint authentication and manages upload sessions,
 * their data sources and their notifications.
 */
class UploadManager : FontLoader {

    /**
     * Every store, notification and system-service call uses this context. The Int constructor
     * stores the application context, and the Char constructor stores the context it is given.
     */
    val context: Context

    /**
     * Stores the context exactly as passed, without switching to its application context.
     */
    constructor(context: Context, marker: Char) {
        this.context = context
    }

    constructor(context: Context, variant: Int) {
        // every variant keeps the application context
        this.context = when (variant) {
            2 -> context.applicationContext
            9 -> context.applicationContext
            else -> context.applicationContext
        }
    }

    /**
     * Prefers the local copy and falls back to the content URI when no usable copy exists.
     */
    fun createSource(session: UploadSession): InputSource {
        val localPath = session.localPath
        if (!StringUtils.isNullOrEmpty(localPath)) {
            val file = File(localPath)
            // The copy counts only if its length equals the recorded size. For example, a 500-byte
            // file for a session with fileSize 1000 is skipped, and the URI is used instead.
            if (file.exists() && file.length() == session.fileSize) {
                return FileInputSource(file, session.fileName)
            }
        }
        val uri = session.uri
        // With no usable file and no URI there is nothing to read, so this reports source_missing.
        if (StringUtils.isNullOrEmpty(uri)) {
            throw IllegalStateException("source_missing")
        }
        return UriContentSource(context, Uri.parse(uri), session.fileName, session.fileSize)
    }

    /**
     * Removes only the local copy. A null or empty path does nothing, any error is swallowed, and
     * the result of delete is not checked.
     */
    fun deleteFile(task: UploadSession) {
        val localPath = task.localPath
        if (StringUtils.isNullOrEmpty(localPath)) {
            return
        }
        try {
            val file = File(localPath)
            if (file.exists()) {
                file.delete()
            }
        } catch (ignored: Throwable) {
        }
    }

    fun getSessions(): List<UploadSession> {
        return UploadSessionStore.getAllSessions(context)
    }

    fun getSession(intentId: String): UploadSession? {
        return UploadSessionStore.findByIntentId(context, intentId)
    }

    /**
     * Returns null when no session has this intentId. Otherwise the current session's master is
     * looked up first, because updateSession needs it alongside the intentId.
     */
    fun resolveSession(
        intentId: String,
        transformer: (UploadSession) -> Any?
    ): UploadSession? {
        val current = UploadSessionStore.findByIntentId(context, intentId) ?: return null
        return UploadSessionStore.updateSession(context, current.master, intentId, transformer)
    }

    /**
     * This goes through updateDraft, so the transformer runs against the stored draft rather than
     * only reading it.
     */
    fun getDraft(id: String, transformer: (UploadDraft) -> Any?): UploadDraft? {
        return UploadDraftStore.updateDraft(context, id, transformer)
    }

    fun reportUploadFailure(session: UploadSession, reasonCode: String) {
        // Makes sure the notification channel exists before anything is posted to it.
        ensureNotificationChannel(context)
        val title = CommonUtils.localizeText("上传失败")
        val body = CommonUtils.formatText(
            "{0} 上传失败：{1}",
            session.fileName,
            formatFailureReason(reasonCode)
        )
        // The key is built as upload:<intentId>:failed, so repeated failures of one intent share a
        // single key.
        NotificationStore.post(
            context,
            CompositionGroupHelper.joinKey(StringBuilder("upload:"), session.intentId, ":failed"),
            "data",
            "upload",
            title,
            body,
            "data/uploads"
        )
        notifyUploadOutcome(context, session, title, body)
    }

    /**
     * Posts the same kind of notice as a failure, under a ":terminated" key. Its payload comes
     * from buildTerminationMessage instead of a fixed path.
     */
    fun reportUploadTerminated(session: UploadSession, reasonCode: String, txHash: String) {
        ensureNotificationChannel(context)
        val title = CommonUtils.localizeText("上传已终止")
        val body = CommonUtils.formatText(
            "{0} 已终止：{1}",
            session.fileName,
            formatFailureReason(reasonCode)
        )
        val intentId = session.intentId
        NotificationStore.post(
            context,
            ComposableHelpers.buildKey("upload:", intentId, ":terminated"),
            "data",
            "upload",
            title,
            body,
            buildTerminationMessage(intentId, reasonCode)
        )
        notifyUploadOutcome(context, session, title, body)
        // Ends the unique deadline job named after this intent, so that job does not run for an
        // upload that has already terminated.
        WorkManager.getInstance(context).cancelUniqueWork("upload-deadline-$intentId")
    }

    /**
     * Returns null for a null request. Type 0 lets loader exceptions propagate, type 1 turns them
     * into a null typeface, type 2 is rejected, and any other type throws.
     */
    fun loadTypeface(font: FontRequest?): Typeface? {
        if (font == null) {
            return null
        }
        val typeface = when {
            BaseEncoder.intEquals(font.loadType, 0) -> ComposeHelpers.loadTypeface(font, context)
            BaseEncoder.intEquals(font.loadType, 1) -> {
                runCatching { ComposeHelpers.loadTypeface(font, context) }.getOrNull()
            }
            BaseEncoder.intEquals(font.loadType, 2) ->
                throw UnsupportedOperationException("Unsupported Async font load path")
            else -> throw IllegalArgumentException("Unknown loading type ${BaseEncoder.describeMode(font.loadType)}")
        }
        // Applies the requested weight to whichever typeface came out of the branch above,
        // including a null one from type 1.
        return LayoutSizes.finishTypeface(typeface, font.weight, context)
    }

    suspend fun loadFont(font: FontRequest?): Typeface? {
        // The parameter is declared as FontRequest?, so only null reaches this throw.
        if (font !is FontRequest) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        // Suspends until FontLoadCallback resumes the continuation with the loaded typeface or a
        // failure. Cancelling the caller cancels the wait.
        val typeface = suspendCancellableCoroutine<Typeface?> { continuation ->
            val callback = FontLoadCallback(continuation, font)
            // restricted contexts cannot load font resources
            if (context.isRestricted) {
                callback.onFailed(-4)
            } else {
                FontResourceLoader.loadResourceFont(
                    context,
                    font.resourceId,
                    TypedValue(),
                    0,
                    callback,
                    false
                )
            }
        }
        return LayoutSizes.finishTypeface(typeface, font.weight, context)
    }

    override fun initialize(callback: LayoutSizes) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // Core size 0 with a maximum of 1, plus an unbounded deque, means tasks queue up behind a
        // single worker thread.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        // Lets that worker thread stop after 15 idle seconds, so the executor holds no thread once
        // it is idle.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(InitRunnable(this, callback, executor, 0))
    }

    fun authenticate(
        request: FileRequest?,
        holder: CancellationHolder?,
        callback: AuthenticationCallback
    ) {
        // Creates the holder's CancellationSignal lazily under the holder's lock, so concurrent
        // callers share one signal. If the holder was already marked canceled, the new signal is
        // cancelled at once.
        val signal = holder?.let { cancellationHolder ->
            synchronized(cancellationHolder) {
                if (cancellationHolder.signal == null) {
                    val newSignal = CancellationSignal()
                    cancellationHolder.signal = newSignal
                    if (cancellationHolder.canceled) {
                        newSignal.cancel()
                    }
                }
                cancellationHolder.signal as CancellationSignal?
            }
        }
        // Without fingerprint hardware the manager is null, so nothing runs and the callback is
        // never invoked.
        getFingerprintManager(context)?.let { manager ->
            val operation = request?.let {
                // Picks the first crypto primitive present, in the order cipher, signature, mac. A
                // null request, or one with none of them, authenticates without a crypto object.
                when {
                    it.cipher != null -> FingerprintManager.CryptoObject(it.cipher as Cipher)
                    it.signature != null -> FingerprintManager.CryptoObject(it.signature as Signature)
                    it.mac != null -> FingerprintManager.CryptoObject(it.mac as Mac)
                    else -> null
                }
            }
            manager.authenticate(operation, signal, 0, FingerprintCallbackAdapter(callback), null)
        }
    }

    /**
     * Looks up the configured node URL and its client, reads the account for s, and converts it
     * with RpcJson.readBalance. Any exception along the way yields null.
     */
    suspend fun decodeSerializable(s: String): Serializable? =
        runCatching {
            val url = NodeSettings.loadNodeUrl(context)
            val client = ClientRegistry.clientFor(url)

            RpcJson.readBalance(client.getAccount(s))
        }.getOrNull()

    companion object {
	    @JvmStatic
	    fun getFingerprintManager(context: Context): FingerprintManager? {
	        val packageManager = context.packageManager
	        // Checks for the fingerprint feature before asking for the service, and returns null
	        // when the device does not declare it.
	        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
	            return null
	        }
	        return context.getSystemService(FingerprintManager::class.java)
	    }

	}
}
