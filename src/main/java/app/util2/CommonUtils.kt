/*
 * Static helpers for a wallet app, gathered on one companion object, along with an abstract base
 * for turning font resources and font-provider results into typefaces. The helpers cover several
 * areas: Compose text-selection anchoring and paragraph binary searches; reading index and
 * foreign-key metadata from SQLite; and the outgoing-transfer notification path (notifyTransferOut
 * formats through formatText/localizeText, records the notice, then passes to
 * showTransferNotification, which calls ensureTransfersChannel). The rest covers market card
 * builders, retrying suspend calls with growing delays (retryIo asks isRetryableError),
 * WorkManager database migration and download enqueueing, and reflection for ViewModels and the
 * WebView provider factory. Global state is only read here: the current language from LocaleState
 * and the notification switch from AppSettings.
 */
package app.util2

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.BlendMode
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.KeyEvent
import android.webkit.WebView
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.snapToWordBoundary
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.BlendMode as ComposeBlendMode
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import app.navigation.NavDestination
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.documents.DocumentQueries
import app.downloads.WorkNames
import app.i18n.EnglishStrings
import i18n.LocaleState
import app.routes.UploadRoutes
import app.biometric.UnlockStep as UnlockPrompt
import settings.AppLanguage
import settings.AppSettings
import app.upload.UploadManager
import app.upload2.StorageFeeParams as QuotaLimits
import app.upload2.PendingRoom as QuotaRemaining
import app.upload2.PendingIntentsSummarizer
import app.upload2.TreeFile
import app.upload2.TreeScan
import app.wallet.ui.EscrowMode
import app.wallet.ui.MarketOrderCard
import app.wallet.ui.MarketSaleCard
import app.wallet.ui.TradeDirection
import app.wallet.ui3.AddressFormatter
import app.work.WorkLog
import app.ui.WorkerSettings
import app.workdb.WorkDbNames
import io.melredex.wallet.MainActivity
import io.melredex.wallet.R
import io.melredex.wallet.data.NotificationStore
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.market.api.SaleRowDto
import io.melredex.wallet.worker.DownloadWorker
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import okio.ByteString.Companion.toByteString

/**
 * Base for typeface loaders: subclasses supply the two abstract creators and, on API 29+, the
 * fallback variant, while the resource-file path and best-match selection work as given here.
 */
abstract class CommonUtils {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The style argument in these creators is a bit set where 1 means bold and 2 means italic, as
     * findBestInfo reads it.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<Array<FontsContractCompat.FontInfo>>,
        style: Int
    ): Typeface? {
        // The default always throws, so only a subclass that overrides this may take the
        // list-of-fallbacks route.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Typeface.createFromFile needs a real path, so the font resource is first copied into a
        // temporary file; with no temp file available the result is null.
        val tmpFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // A failed copy yields null instead of a typeface built from a partial file.
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) return null
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            // A RuntimeException from copying or parsing also maps to null, so callers can only
            // tell success from failure by nullness.
            return null
        } finally {
            // The temp file is deleted on every exit, success included, since the loaded Typeface
            // no longer needs the file.
            tmpFile.delete()
        }
    }

    // Picks the font whose weight is closest to the style's weight, preferring a matching slant.
    open fun findBestInfo(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        // Bold (bit 1) targets weight 700, otherwise 400.
        val targetWeight = if (style and 1 == 0) 400 else 700
        val isTargetItalic = style and 2 != 0
        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and slant mismatch adds 1, so weight wins over slant
            // unless distances tie: for style 1 (bold, upright), a 700 italic scores 1 and beats a
            // 600 upright scoring 200.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == isTargetItalic) 0 else 1)
            // Strict comparison keeps the earliest font among equal scores; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    companion object {

        @JvmStatic
        fun resolveResourceName(context: UploadManager, id: Int): String {
            // Ids at or below 16777215 are returned as plain decimal text without touching
            // resources.
            if (id <= 16777215) return id.toString()

            return try {
                // Other ids are looked up by name; an id the resources don't know falls back to
                // its decimal text.
                context.context!!.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        @JvmStatic
        fun toLazySequence(destination: NavDestination): Sequence<NavDestination> =
            generateSequence(destination) { entry -> entry.parent }

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>) = kClass.java

        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>) = kClass.javaObjectType

        /**
         * Wraps the platform key code in a Compose Key and hands back that Key's code value.
         */
        @JvmStatic
        fun toKeyId(event: KeyEvent): Long = Key(event.keyCode).keyCode

        @JvmStatic
        fun getKeyEventType(event: KeyEvent) = when (event.action) {
            KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
            KeyEvent.ACTION_UP -> KeyEventType.KeyUp
            else -> KeyEventType.Unknown
        }

        @JvmStatic
        fun getOrCreateDispatchContext(d: Continuation<Any?>): Continuation<Any?> {
            // Returns the continuation wrapped by its context's interceptor, so resuming it goes
            // through the dispatcher.
            return d.intercepted()
        }

        @JvmStatic
        fun isCode1103Error(error: Exception): Boolean {
            if (error is RpcException) {
                // The pattern is compiled anew on each call.
                val pat = java.util.regex.Pattern.compile("\\(code\\s+1103\\)")
                if (pat.matcher(error.message ?: "").find()) return true
            }
            return false
        }

        @JvmStatic
        fun isPunctuation(ch: Int): Boolean {
            val t = Character.getType(ch)
            return t == Character.OTHER_PUNCTUATION.toInt()
                    || t == Character.END_PUNCTUATION.toInt()
                    || t == Character.START_PUNCTUATION.toInt()
                    || t == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                    || t == Character.FINAL_QUOTE_PUNCTUATION.toInt()
                    || t == Character.DASH_PUNCTUATION.toInt()
                    || t == Character.CONNECTOR_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun isRetryableError(e: Throwable): Boolean {
            if (e is IOException) return true
            if (e is RpcException) {
                val code = e.code
                if (code == 0 || code == 408 || code == 429 || code >= 500) return true
            }
            return false
        }

        @JvmStatic
        fun launchTracedTask(
            tracer: WorkerSettings,
            label: String,
            executor: Executor,
            block: () -> Unit
        ): WorkerSettings {
            val liveData = D_2(0)
            CallbackToFutureAdapter.getFuture<Unit> { completer ->
                executor.execute {
                    try {
                        block()
                        completer.set(Unit)
                    } catch (t: Throwable) {
                        completer.setException(t)
                    }
                }
                label
            }
            return WorkerSettings(0)
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // If database is not exists, nothing to migrate.
            val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
            // With no main database file nothing is moved, even if companion files are present.
            if (oldDatabasePath.exists()) {
                WorkLog.get().debug(WorkDbNames.tag, "Migrating WorkDatabase to the no-backup directory")

                val databasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabaseFile = File(context.noBackupFilesDir, "androidx.work.workdb")

                // Pairs each suffix from WorkDbNames with its old and new paths so the
                // journal-style files travel with the database.
                val filesMap = WorkDbNames.suffixes.associate { suffix ->
                    File(databasePath.path + suffix) to File(newDatabaseFile.path + suffix) }

                // Adding the main file pair after the map makes it the last entry renamed; old
                // files that no longer exist are skipped.
                for ((old, new) in filesMap + (databasePath to newDatabaseFile)) {
                    if (old.exists()) {
                        // An existing target is overwritten by the rename, and only a warning is
                        // logged.
                        if (new.exists()) {
                            WorkLog.get().warning(WorkDbNames.tag, "Over-writing contents of $new")
                        }
                        // A failed rename is only logged; the method neither throws nor retries,
                        // so the old file stays where it was.
                        val logString =
                            if (old.renameTo(new)) {
                                "Migrated ${old}to $new"
                            } else {
                                "Renaming $old to $new failed"
                            }
                        WorkLog.get().debug(WorkDbNames.tag, logString)
                    }
                }
            }
        }

        @JvmStatic
        fun notifyTransferOut(context: Context, amount: String, symbol: String, to: String, hash: String) {
            // Title and body go through formatText, so with English selected they are translated
            // and then filled with amount, symbol and the compacted recipient.
            val title = formatText("已转出 {0} {1}", amount, symbol)
            val body  = formatText("收款方 {0}", AddressFormatter.compactAddress(to))
            // A blank hash falls back to a key built from recipient, amount and symbol, so repeats
            // of the same unconfirmed transfer share one key.
            val key   = "tx:" + (if (hash.isNotBlank()) hash else "out-$to-$amount-$symbol")
            // The store entry is written before any permission or setting check, so it is kept
            // even when no system notification appears.
            NotificationStore.post(context, key, "trade", "transfer_out", title, body, UploadRoutes.notifyChannelId(hash) ?: "")
            showTransferNotification(
                context = context,
                dedupKey = if (hash.isNotBlank()) hash else "out-$to-$amount-$symbol",
                title = title,
                body = body,
                icon = R.drawable.ic_stat_transfer_out,
                hash = hash
            )
        }

        @JvmStatic
        suspend fun fetchRemainingQuota(client: ChainClient, owner: String, limits: QuotaLimits): QuotaRemaining? {
            // Any exception from the RPC or parsing makes the result null instead of propagating.
            return runCatching {
                val result = client.getUserIntents(owner)
                val usage = PendingIntentsSummarizer.summarize(RpcJson.readObjectList("intents", result))
                QuotaRemaining(
                    (limits.maxPendingIntents - usage.count).coerceAtLeast(0),
                    (limits.maxPendingBytes - usage.bytes).coerceAtLeast(0L)
                )
            }.getOrNull()
        }

        @JvmStatic
        fun sha256Pin(certificate: X509Certificate): String {
            val encoded = certificate.publicKey.encoded
            return "sha256/" + encoded.toByteString(0, encoded.size).sha256().base64()
        }

        // Closes groups until the writer is positioned inside the parent of the given index.
        @JvmStatic
        fun moveToParentOf(slots: SlotWriter, applier: Applier<*>, index: Int) {
            while (true) {
                val parent = slots.parent
                // The loop ends once index lies strictly inside the current parent group's range,
                // or at the root when both parent and index are 0.
                if (index > parent && index < slots.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // Skipping to the group end before endGroup lets the writer close a group that
                // still has children.
                slots.skipToGroupEnd()
                // The applier moves up one level whenever the group being closed is a node group,
                // so its node position stays in step with the slot table.
                if (slots.isNode(slots.parent)) {
                    applier.up()
                }
                slots.endGroup()
            }
        }

        @JvmStatic
        fun showTransferNotification(
            context: Context,
            dedupKey: String,
            title: String,
            body: String,
            icon: Int,
            hash: String
        ) {
            // Three gates come first: the in-app notification setting, the runtime
            // POST_NOTIFICATIONS grant on Android 13+, and the system-wide switch for this app.
            if (!AppSettings.notificationsEnabled.value) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) return
            if (!NotificationManagerCompat(context).areNotificationsEnabled()) return
            // runCatching swallows any failure in building or posting, so a notification problem
            // never reaches the transfer flow.
            runCatching {
                // The channel must exist before the notification that names it is posted.
                ensureTransfersChannel(context)
                val channelId = UploadRoutes.notifyChannelId(hash)
                val intent = Intent(context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The route is only attached when the hash yields one, so tapping without it
                    // just brings MainActivity forward.
                    if (channelId != null) putExtra("upload_route", channelId)
                }
                val pending = PendingIntent.getActivity(
                    context,
                    if (!hash.isBlank()) hash.hashCode() else 0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val notification = NotificationCompat.Builder(context, "transfers")
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setContentIntent(pending)
                    .setAutoCancel(true)
                    .build()
                // The notification id is the dedup key's hashCode, so posting the same key again
                // replaces the visible notice.
                NotificationManagerCompat(context).notify(dedupKey.hashCode(), notification)
            }
        }

        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyWithSequence> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    add(
                        ForeignKeyWithSequence(
                            cursor.getInt(idColumnIndex),
                            cursor.getInt(seqColumnIndex),
                            cursor.getString(fromColumnIndex),
                            cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            // index_xinfo lists key columns along with auxiliary entries; the cursor is closed by
            // use on every path.
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any expected column is absent the index cannot be described, so null is
                // returned.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // TreeMaps keyed by seqno keep columns and their orders in key position, whatever
                // order rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are skipped; SQLite uses these for the rowid or an
                    // expression rather than a named table column.
                    if (cursor.getInt(cidColumnIndex) < 0) continue
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Any desc value above 0 means DESC: rows (seqno 0, "a", desc 0) and (seqno 1,
                    // "b", desc 1) give columns [a, b] and orders [ASC, DESC].
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            }
        }

        @Composable
        @JvmStatic
        fun <I, O> rememberActivityLauncher(
            contract: ActivityResultContract<I, O>,
            onResult: (O) -> Unit
        ): ManagedActivityResultLauncher<I, O> {
            // Updated state lets a recomposition swap in a new contract or callback without
            // registering again.
            val currentContract = rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            // The registry key is saved across configuration changes and process death, so a
            // result delivered after recreation finds the same registration.
            val key = rememberSaveable { UUID.randomUUID().toString() }
            // Fails fast when no ActivityResultRegistryOwner is provided through the composition
            // local.
            val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
                "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
            }.activityResultRegistry
            val realLauncher = remember { ActivityResultLauncherHolder<I>() }
            // The launcher handed out stays the same object across recompositions, while its inner
            // holder is rebound on each registration.
            val returnedLauncher = remember { ManagedActivityResultLauncher(realLauncher, currentContract) }
            // Registration is redone when the registry, key or contract changes, and the dispose
            // block unregisters the earlier one so the registry never keeps a stale callback.
            DisposableEffect(registry, key, contract) {
                // The callback reads the latest onResult through the state, not the lambda
                // captured at registration.
                realLauncher.launcher = registry.register(key, contract) { currentOnResult.value(it) }
                onDispose { realLauncher.unregister() }
            }
            return returnedLauncher
        }

        @JvmStatic
        suspend fun <T> retryIo(
            retries: Int,
            delayMs: Long,
            block: suspend () -> T
        ): T {
            // Makes at most retries attempts; retries of zero or less throws IllegalStateException
            // without calling block.
            var lastError: Throwable? = null
            repeat(retries) { attempt ->
                try { return block() } catch (e: Throwable) {
                    // Cancellation is rethrown right away so a cancelled coroutine stops instead
                    // of being retried.
                    if (e is CancellationException) throw e
                    // Errors isRetryableError rejects are thrown on first occurrence.
                    if (!isRetryableError(e)) throw e
                    lastError = e
                    // The wait doubles each attempt and is skipped after the last: retries 3 and
                    // delayMs 500 wait 500 then 1000 ms before the last error is thrown.
                    if (attempt < retries - 1) delay(delayMs shl attempt)
                }
            }
            throw lastError ?: IllegalStateException("retryIo: no attempts")
        }

        @JvmStatic
        fun toSaleCards(address: String, rows: List<SaleRowDto>): List<MarketSaleCard> {
            // Addresses are compared lowercased with the root locale, so case differences in hex
            // addresses don't matter; an empty address gives no cards.
            val me = address.lowercase(Locale.ROOT)
            if (me.length == 0) return emptyList()
            val cards = ArrayList<MarketSaleCard>()
            for (row in rows) {
                val isBuyer = row.buyer.lowercase(Locale.ROOT) == me
                val isSeller = row.seller.lowercase(Locale.ROOT) == me
                // Rows where this address is neither buyer nor seller are dropped.
                val card = if (!isBuyer && !isSeller) {
                    null
                } else {
                    // A blank title falls back to the intent id for display.
                    val name = if (row.title.isBlank()) row.intentId else row.title
                    // A price string that isn't a valid integer shows as zero and no error is
                    // raised.
                    val price = runCatching { BigInteger(row.priceWei) }.getOrDefault(BigInteger.ZERO)
                    // A self-trade, where the address is both buyer and seller, is marked BOTH.
                    val direction = if (isBuyer && isSeller) TradeDirection.BOTH
                        else if (isBuyer) TradeDirection.BUY
                        else TradeDirection.SELL
                    MarketSaleCard(row.id, row.intentId, name, price, direction, row.detectedAt)
                }
                if (card != null) cards.add(card)
            }
            return cards
        }

        @JvmStatic
        fun scanTreeFiles(context: Context, treeUri: Uri): TreeScan {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)
            )
            // At most 1000 files are kept, and the initial capacity works out to 256.
            val files = ArrayList<TreeFile>(minOf(1000, 256))
            var fileCount = 0
            var unknownSizeCount = 0
            context.contentResolver
                .query(childrenUri, arrayOf("document_id", "_display_name", "mime_type", "_size"), null, null, null)
                ?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Cursor columns are read by position, following the projection order: id,
                        // name, MIME type, size.
                        val mimeType = cursor.getString(2) ?: ""
                        if (mimeType == "vnd.android.document/directory") continue
                        // fileCount counts every non-directory row, including ones later dropped
                        // for a missing id, unknown size or the 1000-file cap.
                        fileCount++
                        val documentId = cursor.getString(0) ?: continue
                        // A missing or blank display name becomes "file".
                        var name = cursor.getString(1)?.takeIf { !it.isBlank() } ?: "file"
                        var size = if (cursor.isNull(3)) -1L else cursor.getLong(3)
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                        // When the listing gives no size, the document is queried on its own,
                        // which can also correct the name.
                        if (size < 0L) {
                            val resolved = DocumentQueries.queryNameAndSize(context, documentUri, name)
                            name = resolved.first
                            size = resolved.second
                        }
                        // Files whose size still can't be found are counted in unknownSizeCount
                        // and left out of the list.
                        if (size < 0L) {
                            unknownSizeCount++
                            continue
                        }
                        // Past 1000 kept files, scanning continues only to finish the counts.
                        if (files.size < 1000) {
                            files.add(TreeFile(documentUri, name, size))
                        }
                    }
                }
            // A null cursor from the resolver leaves an empty list with both counts at zero.
            return TreeScan(files, fileCount, unknownSizeCount)
        }

        @JvmStatic
        fun localizeText(zh: String): String {
            if (LocaleState.current.value == AppLanguage.EN) {
                val translated = EnglishStrings.translations[zh]
                if (translated != null) return translated
            }
            return zh
        }

        @JvmStatic
        fun formatText(zh: String, vararg args: Any?): String {
            // Placeholders {0}, {1} and so on are replaced in argument order after translation, so
            // a template "{0} {1}" with ("5", "ETH") gives "5 ETH"; null arguments become empty
            // text.
            var text = localizeText(zh)
            args.forEachIndexed { index, arg ->
                text = text.replace("{$index}", arg?.toString() ?: "")
            }
            return text
        }

        // The other names the screens call the same two lookups by.
        @JvmStatic fun localize(zh: String) = localizeText(zh)
        @JvmStatic fun localized(zh: String) = localizeText(zh)
        @JvmStatic fun translate(zh: String) = localizeText(zh)
        @JvmStatic fun text(zh: String) = localizeText(zh)
        @JvmStatic fun tr(zh: String) = localizeText(zh)
        @JvmStatic fun X(zh: String) = localizeText(zh)
        @JvmStatic fun localizeFormat(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun localizedFormat(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun translateFormat(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun trFormat(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun format(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun Y(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun text(zh: String, vararg args: Any?) = formatText(zh, *args)
        @JvmStatic fun tr(zh: String, vararg args: Any?) = formatText(zh, *args)

        @JvmStatic
        fun getActivityAnimationResId(context: Context, attr: Int): Int {
            // Reads one attribute from the platform's Animation.Activity style and returns its
            // resource id, or -1 when the style does not set it.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled before returning, since these arrays are pooled.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // First goes in the high 32 bits and second in the low; the mask prevents sign
            // extension from overwriting the high half, so packFloats(1f, 2f) is
            // 0x3F80000040000000.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun toAndroidBlendMode(mode: ComposeBlendMode): BlendMode = when (mode) {
            ComposeBlendMode.Clear -> BlendMode.CLEAR
            ComposeBlendMode.Color -> BlendMode.COLOR
            ComposeBlendMode.ColorBurn -> BlendMode.COLOR_BURN
            ComposeBlendMode.ColorDodge -> BlendMode.COLOR_DODGE
            ComposeBlendMode.Darken -> BlendMode.DARKEN
            ComposeBlendMode.Difference -> BlendMode.DIFFERENCE
            ComposeBlendMode.Dst -> BlendMode.DST
            ComposeBlendMode.DstAtop -> BlendMode.DST_ATOP
            ComposeBlendMode.DstIn -> BlendMode.DST_IN
            ComposeBlendMode.DstOut -> BlendMode.DST_OUT
            ComposeBlendMode.DstOver -> BlendMode.DST_OVER
            ComposeBlendMode.Exclusion -> BlendMode.EXCLUSION
            ComposeBlendMode.Hardlight -> BlendMode.HARD_LIGHT
            ComposeBlendMode.Hue -> BlendMode.HUE
            ComposeBlendMode.Lighten -> BlendMode.LIGHTEN
            ComposeBlendMode.Luminosity -> BlendMode.LUMINOSITY
            ComposeBlendMode.Modulate -> BlendMode.MODULATE
            ComposeBlendMode.Multiply -> BlendMode.MULTIPLY
            ComposeBlendMode.Overlay -> BlendMode.OVERLAY
            ComposeBlendMode.Saturation -> BlendMode.SATURATION
            ComposeBlendMode.Screen -> BlendMode.SCREEN
            ComposeBlendMode.Softlight -> BlendMode.SOFT_LIGHT
            ComposeBlendMode.Src -> BlendMode.SRC
            ComposeBlendMode.SrcAtop -> BlendMode.SRC_ATOP
            ComposeBlendMode.SrcIn -> BlendMode.SRC_IN
            ComposeBlendMode.SrcOut -> BlendMode.SRC_OUT
            ComposeBlendMode.SrcOver -> BlendMode.SRC_OVER
            ComposeBlendMode.Xor -> BlendMode.XOR
            ComposeBlendMode.Plus -> BlendMode.PLUS
            else -> BlendMode.SRC_IN
        }

        @JvmStatic
        fun adjustToBoundaries(layout: SingleSelectionLayout, boundaryFunction: BoundaryFunction): Selection {
            val crossed = layout.crossStatus == CrossStatus.CROSSED
            val info = layout.info
            return Selection(
                anchorOnBoundary(info, crossed, true, boundaryFunction),
                anchorOnBoundary(info, crossed, false, boundaryFunction),
                crossed
            )
        }

        @JvmStatic
        fun <R, T> startUninterceptedOrReturn(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Any? = block.startCoroutineUninterceptedOrReturn(receiver, completion)

        @JvmStatic
        fun jsonLong(key: String, json: JsonObject): Long? {
            val value = RpcJson.readBigInteger(key, json)
            // A bitLength below 64 means the value fits a signed Long: 2^63 has bitLength 64 and
            // gives null, while -2^63 fits; a missing or unreadable key also gives null.
            return value?.takeIf { it.bitLength() < 64 }?.toLong()
        }

        @JvmStatic
        fun updateSelectionBoundary(
            layout: SingleSelectionLayout,
            info: SelectableInfo,
            previousAnchor: Selection.AnchorInfo
        ): Selection.AnchorInfo {
            val isStartHandle = layout.isStartHandle
            val currentRawOffset = if (isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset
            // The line and the word-snapped anchor are computed lazily, only on branches that need
            // them.
            val currentLine by lazy(LazyThreadSafetyMode.NONE) {
                info.textLayoutResult.getLineForOffset(currentRawOffset)
            }
            val otherRawOffset = if (isStartHandle) info.rawEndHandleOffset else info.rawStartHandleOffset
            val snappedAnchor by lazy(LazyThreadSafetyMode.NONE) {
                snapToWordBoundary(info, currentRawOffset, currentLine, otherRawOffset, layout)
            }
            // When the handle has moved into a different selectable, the anchor always snaps to a
            // word.
            if (info.selectableId != previousAnchor.selectableId) return snappedAnchor

            val previousRawOffset = info.rawPreviousHandleOffset
            // An unchanged raw offset keeps the previous anchor as it was.
            if (currentRawOffset == previousRawOffset) return previousAnchor

            val layoutResult = info.textLayoutResult
            val previousLine = layoutResult.multiParagraph.getLineForOffset(previousRawOffset)
            // Moving to another line snaps to a word boundary again.
            if (currentLine != previousLine) return snappedAnchor

            val previousOffset = previousAnchor.offset
            val previousWordBoundary = layoutResult.getWordBoundary(previousOffset)
            if (previousRawOffset != -1) {
                if (currentRawOffset == previousRawOffset) return info.anchorForOffset(currentRawOffset)
                // Cross status is taken from the raw handle offsets, not the adjusted selection.
                val rawCrossStatus = when {
                    info.rawStartHandleOffset < info.rawEndHandleOffset -> CrossStatus.NOT_CROSSED
                    info.rawStartHandleOffset > info.rawEndHandleOffset -> CrossStatus.CROSSED
                    else -> CrossStatus.COLLAPSED
                }
                // For a start handle in an uncrossed selection, moving right shrinks it; crossing
                // or being the end handle flips the direction, and shrinking always gives a
                // character-exact anchor.
                val notExpanding = if (isStartHandle xor (rawCrossStatus == CrossStatus.CROSSED)) {
                    currentRawOffset >= previousRawOffset
                } else {
                    currentRawOffset <= previousRawOffset
                }
                if (notExpanding) return info.anchorForOffset(currentRawOffset)
            }
            // When growing, an anchor that was mid-word stays character-exact, while one already
            // on a word edge snaps to the next word.
            return if (previousOffset != previousWordBoundary.start && previousOffset != previousWordBoundary.end) {
                info.anchorForOffset(currentRawOffset)
            } else {
                snappedAnchor
            }
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            // Rejects any encoder from a non-JSON format, naming the class it received.
            if (encoder !is JsonEncoder) throw IllegalStateException(
                "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }

        @JvmStatic
        fun anchorOnBoundary(
            info: SelectableInfo,
            crossed: Boolean,
            isStart: Boolean,
            boundaryFunction: BoundaryFunction
        ): Selection.AnchorInfo {
            val range = boundaryFunction.getBoundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
            // Crossed xor isStart picks the outer edge of the boundary range: an uncrossed start
            // takes range.start and an uncrossed end takes range.end, with the two swapped when
            // crossed, so the selection grows to cover whole units.
            val newOffset = if (crossed xor isStart) range.start else range.end
            return info.anchorForOffset(newOffset)
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            if (decoder !is JsonDecoder) throw IllegalStateException(
                "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
            return decoder
        }

        @JvmStatic
        fun changeOffset(anchor: Selection.AnchorInfo, info: SelectableInfo, newOffset: Int): Selection.AnchorInfo {
            // The selectable id is kept, while the bidi direction is read fresh at the new offset,
            // since it may differ from the old anchor's.
            val direction = info.textLayoutResult.getBidiRunDirection(newOffset)
            return Selection.AnchorInfo(direction, newOffset, anchor.selectableId)
        }

        @JvmStatic
        fun <R, T> createUnintercepted(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T
        ): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        fun createRoute(route: String?): String {
            // A null route gives an empty string, not a URI.
            return if (route != null) "android-app://androidx.navigation/$route" else ""
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                // Only a public or accessible no-argument constructor works; a class that isn't a
                // ViewModel fails the cast with ClassCastException.
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                // Reflection failures are wrapped into a RuntimeException whose message names the
                // class.
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun decideUnlock(
            enabled: Boolean,
            hasBiometric: Boolean,
            hasPin: Boolean,
            windowMs: Long,
            lastUnlockAt: Long,
            now: Long
        ): UnlockPrompt {
            // Checks run in order: a disabled lock and missing credentials both skip before the
            // grace window is considered.
            if (!enabled) return UnlockPrompt.SKIP_OFF
            if (!hasBiometric && !hasPin) return UnlockPrompt.SKIP_NO_CREDENTIAL
            // A zero window or a zero last-unlock time turns the grace window off.
            if (windowMs > 0L && lastUnlockAt > 0L) {
                val elapsed = now - lastUnlockAt
                // With windowMs 300000, lastUnlockAt 1000 and now 200000, elapsed is 199000 and
                // the prompt is skipped; a negative elapsed, as after the clock moves back,
                // prompts again.
                if (0L <= elapsed && elapsed < windowMs) return UnlockPrompt.SKIP_WINDOW
            }
            // Biometric is preferred whenever it is available, and the PIN is used only without
            // it.
            return if (hasBiometric) UnlockPrompt.ASK_BIOMETRIC else UnlockPrompt.ASK_PIN
        }

        @JvmStatic
        fun enqueueDownload(application: Application, intentId: String) {
            // Blank ids are ignored so they never create a work entry.
            if (intentId.isBlank()) return
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf("intent_id" to intentId))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            // A unique name per intent with KEEP makes repeat calls no-ops while matching work is
            // still pending or running.
            WorkManager.getInstance(application)
                .enqueueUniqueWork(WorkNames.downloadWork(intentId), ExistingWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun ensureTransfersChannel(context: Context) {
            val manager = context.getSystemService(NotificationManager::class.java) ?: return
            // An existing channel is left untouched, so its name and description keep the language
            // in effect when it was first created.
            if (manager.getNotificationChannel("transfers") != null) return
            val name = localizeText("转账通知")
            val ch = NotificationChannel("transfers", name, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = localizeText("转出与收到转账时提醒")
            }
            manager.createNotificationChannel(ch)
        }

        @JvmStatic
        fun toOrderCards(rows: List<MarketRowDto>, address: String, now: Long): List<MarketOrderCard> {
            val me = address.lowercase(Locale.ROOT)
            // Only rows with escrow data whose buyer matches this address, ignoring case, become
            // cards; an empty address gives none.
            if (me.length == 0) return emptyList()
            val cards = ArrayList<MarketOrderCard>()
            for (row in rows) {
                val escrow = row.escrow
                var card: MarketOrderCard? = null
                if (escrow != null) {
                    if (escrow.buyer.lowercase(Locale.ROOT) == me) {
                        val refundAt = escrow.refundAfter
                        // Once now reaches refundAfter the order shows as refundable; with no
                        // refund time it stays in escrow.
                        val mode = if (refundAt != null && now >= refundAt) EscrowMode.REFUNDABLE else EscrowMode.ESCROW
                        val name = if (row.title.isBlank()) row.intentId else row.title
                        // An unparseable escrow amount shows as zero.
                        val amount = runCatching { BigInteger(escrow.amountWei) }.getOrDefault(BigInteger.ZERO)
                        card = MarketOrderCard(row.intentId, name, amount, row.seller, escrow.buyer, escrow.refundAfter, mode)
                    }
                }
                if (card != null) cards.add(card)
            }
            // Cards are ordered by status in descending order.
            return cards.sortedWith(compareBy<MarketOrderCard> { it.status }.reversed())
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class, NoSuchMethodException::class)
        fun getWebViewProviderFactory(): InvocationHandler {
            val classLoader: ClassLoader
            val factory: Any?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P on, the public API returns the WebView provider's class loader
                // directly.
                classLoader = WebView.getWebViewClassLoader()
            } else {
                try {
                    // Before P, the hidden static getFactory is called reflectively to get the
                    // provider object, whose class loader is then used.
                    val getProviderInstance = WebView::class.java.getDeclaredMethod("getFactory")
                    getProviderInstance.setAccessible(true)
                    factory = getProviderInstance.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Reflection failures in the pre-P branch are rethrown wrapped in
                    // RuntimeException, while the later lookups throw the checked exceptions
                    // declared above.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

                classLoader = factory!!.javaClass.getClassLoader()
            }

            // The glue class is loaded without running its static initializer, then its static
            // factory method is invoked and the result cast to InvocationHandler.
            val providerFactoryClass = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                classLoader,
            )
            val method = providerFactoryClass.getDeclaredMethod("createWebViewProviderFactory")
            val iProviderFactory = method.invoke(null)
            return iProviderFactory as InvocationHandler
        }

        @JvmStatic
        fun findParagraphByIndex(paragraphInfoList: List<ParagraphInfo>, index: Int): Int {
            // Paragraph ranges are half-open [start, end); an empty list throws
            // NoSuchElementException here.
            val lastLineEnd = paragraphInfoList.last().endIndex
            if (index > paragraphInfoList.last().endIndex) {
                throw IllegalArgumentException("Index $index should be less or equal than last line's end $lastLineEnd")
            }
            var low = 0
            var high = paragraphInfoList.size - 1
            var paragraphIndex: Int
            // The text end would fall outside every half-open range, so it is mapped to the last
            // paragraph: with [0,5) and [5,9), index 5 gives 1 and index 9 also gives 1.
            if (index == lastLineEnd) return paragraphInfoList.lastIndex
            while (true) {
                if (low > high) {
                    // A miss leaves the usual negative insertion marker, which the range check
                    // below turns into an IllegalArgumentException with every paragraph's range
                    // listed.
                    paragraphIndex = -(low + 1)
                    break
                }
                paragraphIndex = (low + high).ushr(1)
                val paragraph = paragraphInfoList[paragraphIndex]
                val cmp = if (paragraph.startIndex > index) 1 else if (paragraph.endIndex <= index) -1 else 0
                if (cmp < 0)
                    low = paragraphIndex + 1
                else if (cmp > 0)
                    high = paragraphIndex - 1
                else
                    break
            }
            if (paragraphIndex < 0 || paragraphIndex >= paragraphInfoList.size) {
                throw IllegalArgumentException(
                    "Found paragraph index $paragraphIndex should be in range [0, ${paragraphInfoList.size})." +
                    "\nDebug info: index=$index, paragraphs=[" +
                    paragraphInfoList.joinToString { "[${it.startIndex}, ${it.endIndex})" } + "]"
                )
            }
            return paragraphIndex
        }

        @JvmStatic
        fun findParagraphByLineIndex(paragraphInfoList: List<ParagraphInfo>, lineIndex: Int): Int {
            var low = 0
            var high = paragraphInfoList.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midVal = paragraphInfoList[mid]
                val cmp = if (midVal.startLineIndex > lineIndex) 1 else if (midVal.endLineIndex <= lineIndex) -1 else 0
                if (cmp < 0)
                    low = mid + 1
                else if (cmp > 0)
                    high = mid - 1
                else
                    return mid
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphByY(paragraphInfoList: ArrayList<ParagraphInfo>, y: Float): Int {
            // Positions above the text clamp to the first paragraph and positions at or below the
            // last bottom clamp to the last, so only a y in a gap between paragraphs can give a
            // negative result.
            if (y <= 0.0f) return 0
            if (y >= paragraphInfoList.last().bottom) return paragraphInfoList.lastIndex

            var low = 0
            var high = paragraphInfoList.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midVal = paragraphInfoList[mid]
                val cmp = if (midVal.top > y) 1 else if (midVal.bottom <= y) -1 else 0
                if (cmp < 0)
                    low = mid + 1
                else if (cmp > 0)
                    high = mid - 1
                else
                    return mid
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachParagraphInRange(
            paragraphInfoList: ArrayList<ParagraphInfo>,
            range: TextRange,
            action: (ParagraphInfo) -> Unit
        ) {
            // Starts from the paragraph holding range.min, so an out-of-range min throws from
            // findParagraphByIndex.
            var paragraphIndex = findParagraphByIndex(paragraphInfoList, range.min)
            val size = paragraphInfoList.size
            while (paragraphIndex < size) {
                val paragraph = paragraphInfoList[paragraphIndex]
                // Stops at the first paragraph starting at or after range.max: for range [3,7) and
                // paragraphs [0,5), [5,9), [9,12), only the first two are visited.
                if (paragraph.startIndex >= range.max) break
                // Empty paragraphs are skipped rather than passed to action.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action(paragraph)
                }
                paragraphIndex++
            }
        }

        @JvmStatic
        fun getAndroidTypefaceStyle(fontStyle: FontStyle, fontWeight: FontWeight): Int {
            // Weights from W600 upward count as bold.
            val isBold = fontWeight.compareTo(FontWeight.W600) >= 0
            val isItalic = fontStyle == FontStyle.Italic
            // Returns the platform Typeface style constants: 0 normal, 1 bold, 2 italic, 3 bold
            // italic.
            return if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
        }
    }
}
