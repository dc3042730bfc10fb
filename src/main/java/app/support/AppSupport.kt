/*
 * Collects helpers used across the app in one object: platform shims that call Android tracing,
 * Handler and permission APIs directly on newer versions and fall back to cached reflection on
 * older ones, parsers for unsigned numbers, TLS names, URLs, shard lists and font metadata, and
 * Compose renderers that turn a MarketUiScreen node tree into widgets. The market renderers
 * recurse. renderScreen picks a lazy list or grid for the body, renderBox switches on each node's
 * type, and container nodes call back through renderNodes, all reading the same MarketRenderState
 * for rows, filters and callbacks. syncPendingSessions reconciles locally pending uploads against
 * stored drafts, stored sessions and the node's session list, then removes, updates or closes each
 * entry. The reflection paths share the object's cached Method fields and traceTagApp. Only
 * isTraceEnabled fills in traceTagApp, so below API 29 the async trace calls pass a tag of 0 until
 * isTraceEnabled has run once.
 */
package app.support

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.alpha
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.components.NoticeCard
import app.components.screenModifier
import app.market.condition.MarketConditions
import app.market.ui.EmptyStateView
import app.market.ui.ErrorMessage
import app.market.ui.FilterBar
import app.market.ui.MarketRowCard
import app.market.ui.SearchField
import app.market.ui.SkeletonBlock
import app.market.ui.SortMenu
import app.market.ui.StatsRenderer
import app.shared.MarketActions
import app.wallet.ui.MarketListingStatus
import app.wallet.ui.MarketMineCard
import app.wallet.ui.MarketMineState
import app.wallet.ui.MarketRenderState
import app.wallet.ui.MarketScreenContent
import app.wallet.ui.RowComparator
import theme.AppColors
import theme.AppDimens
import theme.AppTextStyles
import app.upload2.MineRow
import app.util.AppUtils
import app.util2.CommonUtils
import wallet.storage.WalletStore
import io.melredex.wallet.data.PendingUploadSession
// The store is a Java singleton: its calls below go to its instance.
import io.melredex.wallet.data.PendingUploadStore.instance as PendingUploadStore
import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.data.UploadDraftStore
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.UploadSessionHelper
import io.melredex.wallet.data.UploadSessionStore
import io.melredex.wallet.market.config.MarketUiAction
import io.melredex.wallet.market.config.MarketUiNode
import io.melredex.wallet.market.config.MarketUiScreen
import io.melredex.wallet.market.config.MarketUiStyle
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.serialization.json.JsonObject
import okhttp3.TlsVersion

object AppSupport {

    /**
     * Holds Trace.TRACE_TAG_APP as read by reflection. It stays 0 until isTraceEnabled runs below
     * API 29, and the reflective async begin and end calls pass whatever it holds at that moment.
     */
    var traceTagApp: Long = 0
    /**
     * Reflective Method handles are looked up on first use below API 29 and reused after that;
     * nothing clears them.
     */
    var isTagEnabledMethod: Method? = null
    var asyncTraceBeginMethod: Method? = null
    var asyncTraceEndMethod: Method? = null

    /**
     * Links a fresh builder and result to each other before task.a runs. builder.a starts as the
     * task's class and is replaced by task.a's return value when that is non-null. An Exception
     * thrown by task.a is handed to result.b.i instead of propagating, so the caller always gets
     * the result object back.
     */
    fun buildResult(task: g1.j_2): g1.l_2 {
        val builder = g1.i_2()
        builder.c = g1.n_2()
        val result = g1.l_2(builder)
        builder.b = result
        builder.a = task.javaClass
        try {
            val tag: Any? = task.a(builder)
            if (tag != null) {
                builder.a = tag
            }
        } catch (e: Exception) {
            result.b.i(e)
        }
        return result
    }

    @Composable
    fun stringResource(id: Int): String {
        // Reading LocalConfiguration subscribes this composable to configuration changes, so the
        // string is looked up again after a locale change.
        LocalConfiguration.current
        return LocalContext.current.resources.getString(id)
    }

    fun logReflectionError(name: String, e: Exception) {
        // Only a failure thrown inside the reflected method escapes. Its cause is rethrown as is
        // when it is a RuntimeException and wrapped otherwise. Lookup and access failures are only
        // logged, which lets the caller fall back to its default.
        if (e is InvocationTargetException) {
            val cause: Throwable? = e.cause
            if (cause is RuntimeException) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        } else {
            Log.v("Trace", "Unable to call $name via reflection", e)
        }
    }

    /**
     * Keeps the five bits starting at shift: 224 (0b1110_0000) with shift 5 gives 7, and bits
     * above the fifth are masked off by 0x1f.
     */
    fun extractBits(value: Int, shift: Int): Int {
        return value shr shift and 0x1f
    }

    fun toneColor(style: MarketUiStyle?): Color {
        // A null style or an unrecognised tone falls through to the primary text color.
        when (style?.tone) {
            "success" -> return AppColors.current().success
            "danger" -> return AppColors.current().danger
            "brand" -> return AppColors.current().brand
            "warning" -> return AppColors.current().danger
            else -> return AppColors.current().textPrimary
        }
    }

    fun isTraceEnabled(): Boolean {
        // API 29 and up ask Trace directly. Older versions look up the hidden isTagEnabled method
        // and TRACE_TAG_APP once, cache both in the object's fields and reuse them on later calls.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled()
        } else {
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    val clazz: Class<*> = Trace::class.java
                    val clsArr = arrayOf<Class<*>>(java.lang.Long.TYPE)
                    isTagEnabledMethod = clazz.getMethod("isTagEnabled", *clsArr)
                }
                val method: Method = requireNotNull(isTagEnabledMethod)
                val result: Any? = method.invoke(null, traceTagApp)
                return result as Boolean
            } catch (e: Exception) {
                logReflectionError("isTagEnabled", e)
                // Only reached when logReflectionError logged the failure instead of rethrowing
                // it, so tracing is then reported as off.
                return false
            }
        }
    }

    fun allCornersEqual(r: RoundRect): Boolean {
        val corner = r.topLeftCornerRadius
        // The top-left corner must have identical bit patterns for x and y, so 0.0 and -0.0 count
        // as different. The other three corners must then equal that corner.
        return corner.x.toRawBits() == corner.y.toRawBits() &&
            corner == r.topRightCornerRadius &&
            corner == r.bottomRightCornerRadius &&
            corner == r.bottomLeftCornerRadius
    }

    fun isFeatureEnabled(): Boolean {
        return FeatureFlags.VALUE
    }

    /**
     * 默认版本：使用 CoroutineStart.DEFAULT
     */
    fun buildDefault(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): g1.l_2 {
        // The task built here goes through buildResult, so an exception from its a method ends up
        // in the returned result rather than being thrown to the caller.
        val start: CoroutineStart = CoroutineStart.DEFAULT
        return buildResult(h2.o_2(context, start, block))
    }

    /**
     * Merges an update into an existing session. Fields set in session win, and blank or
     * non-positive ones fall back to existing. Fields not merged here keep existing's values.
     */
    @JvmStatic
    fun mergeSessions(existing: UploadSession, session: UploadSession): UploadSession {
        // ifBlank treats whitespace-only names, roots, URIs and paths as missing. collectionId
        // uses ifEmpty instead, so a collectionId made only of spaces in session still overrides
        // existing's.
        val fileName = session.fileName.ifBlank { existing.fileName }
        val fileSize =
            if (session.fileSize > 0L) session.fileSize else existing.fileSize
        val fileRoot = session.fileRoot.ifBlank { existing.fileRoot }
        val storedBytes =
            if (session.storedFileSize > 0L) session.storedFileSize else existing.storedFileSize
        val segmentSizeBytes =
            if (session.segmentSize > 0L) session.segmentSize else existing.segmentSize
        // Counts and deadlines take the larger of the two copies. The private flag is sticky: once
        // either copy is private, the merge stays private.
        val segmentCount = maxOf(existing.totalSegments, session.totalSegments)
        val encrypted = existing.privateUpload || session.privateUpload
        val collectionId = session.collectionId.ifEmpty { existing.collectionId }
        // Takes the union of both commit lists without repeats, in ascending order: existing [1,
        // 3] and session [3, 2] give [1, 2, 3].
        val committedSegments = ((existing.committedSegments + session.committedSegments) as List<Int>).distinct().sorted()
        val contentUri = session.uri.ifBlank { existing.uri }
        val localPath = session.localPath.ifBlank { existing.localPath }
        val deadline = maxOf(existing.deadlineUnix, session.deadlineUnix)
        // "0" counts as unset
        val depositAdjustedWei =
            session.depositWei.takeUnless { it == "0" } ?: existing.depositWei
        // Unlike the other fields, the creation time keeps existing's value whenever that value is
        // positive, so a later update cannot move the start time.
        val startedAt =
            if (existing.createdAtMillis > 0L) existing.createdAtMillis else session.createdAtMillis

        // UploadSession is a Java class: the merged copy goes through its constructor.
        return UploadSession(
            existing.master, existing.intentId, fileName, fileSize, fileRoot, storedBytes,
            segmentSizeBytes, segmentCount, encrypted, collectionId, existing.durationSeconds,
            committedSegments, contentUri, localPath, existing.updatedAt, startedAt, existing.status,
            existing.envelopesReady, existing.envelopePlans, existing.dataShards, existing.parityShards,
            existing.agentAddress, existing.envelopeMode, existing.recordKind, existing.recordKey,
            existing.contentType, existing.descriptionIntentId, deadline, existing.sessionId,
            depositAdjustedWei, existing.estimatedCostWei, existing.attempt, existing.lastError,
            existing.completedAt, existing.stopRequested, existing.transports, existing.endpoints
        )
    }

    fun filterByKey(map: Map<String, *>, predicate: (String) -> Boolean): ArrayList<String> {
        val matching = LinkedHashMap<String, Any?>()
        val iterator = map.entries.iterator()
        if (!iterator.hasNext()) {
            val result = ArrayList<String>()
            for (key in matching.keys) {
                if (predicate(key)) result.add(key)
            }
            return result
        }
        // No value passes the type check: a null value fails as null, any other as a wrong type.
        if (iterator.next().value == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    fun scaleSize(factor: Float, size: Color): Color {
        // NaN and factors of 1 or more return the color unchanged. Smaller factors scale only the
        // alpha: alpha 0.8 with factor 0.5 becomes 0.4, while red, green and blue stay as they
        // are.
        if (factor.isNaN() || factor >= 1.0f) {
            return size
        }
        return size.copy(alpha = size.alpha * factor)
    }

    @Throws(IOException::class)
    fun readFontMetadata(buffer: MappedByteBuffer): C1.b_2 {
        // Reads from a duplicate, so moving through the data changes only the duplicate's
        // position, not the caller's buffer position. The table directory is big-endian, and its
        // 4-byte version is skipped before the table count.
        val source: ByteBuffer = buffer.duplicate()
        source.order(ByteOrder.BIG_ENDIAN)
        source.position(source.position() + 4)
        val numTables: Int = source.short.toInt() and 0xffff
        // More than 100 tables is rejected as malformed, which also bounds the directory loop
        // below.
        if (numTables > 100) {
            throw IOException("Cannot read metadata.")
        }
        // Skips the rest of the 12-byte header. Each directory record after it is 16 bytes, and
        // only the tag and the offset are kept.
        source.position(source.position() + 6)
        var offsetToMeta: Long = -1L
        for (i in 0 until numTables) {
            val tag: Int = source.int
            source.position(source.position() + 4)
            // Offsets are unsigned 32-bit values, so they are widened to Long with the
            // sign-extended bits masked off.
            val offset: Long = source.int.toLong() and 0xFFFFFFFFL
            source.position(source.position() + 4)
            // 'meta' table
            if (1835365473 == tag) {
                offsetToMeta = offset
                break
            }
        }

        // When no record matched, offsetToMeta is still -1 and the method ends with the
        // IOException below.
        if (offsetToMeta != -1L) {
            // The table offset is absolute, so the jump is measured from where the directory scan
            // stopped.
            val skip: Int = (offsetToMeta - source.position()).toInt()
            source.position(source.position() + skip)
            // Skips 12 bytes of the table header before its entry count. Each entry is three
            // 32-bit values, and the third is read only to step past it.
            source.position(source.position() + 12)
            val numTags: Long = source.int.toLong() and 0xFFFFFFFFL
            var i = 0
            while (i < numTags) {
                val tag: Int = source.int
                val offset: Long = source.int.toLong() and 0xFFFFFFFFL
                source.int
                // 'Emji' or 'emji' metadata entry
                if (1164798569 != tag && 1701669481 != tag) {
                    i++
                    continue
                }
                // Entry offsets are relative to the start of the table, so the absolute position
                // is the sum of the two offsets.
                source.position((offset + offsetToMeta).toInt())
                val metadata = C1.b_2()
                // The payload is little-endian from here on. The first int is an offset from this
                // position to the root, the root minus the signed int stored there gives
                // metadata.b, and the 16-bit value at metadata.b becomes metadata.c.
                source.order(ByteOrder.LITTLE_ENDIAN)
                val rel: Int = source.getInt(source.position())
                val rootOffset: Int = source.position() + rel
                metadata.d = source
                metadata.a = rootOffset
                metadata.b = rootOffset - source.getInt(rootOffset)
                metadata.c = (metadata.d as ByteBuffer).getShort(metadata.b).toInt()
                return metadata
            }
        }
        // Reached when the table is absent or none of its entries carries one of the two wanted
        // tags.
        throw IOException("Cannot read metadata.")
    }

    @JvmStatic
    suspend fun syncPendingSessions(context: Context) {
        val ctx: Context = context.applicationContext
        val pending: List<PendingUploadSession> = PendingUploadStore.load(ctx) as List<PendingUploadSession>
        if (pending.isEmpty()) {
            return
        }
        // If no client can be built for the stored node URL, the whole pass stops and every
        // pending entry is kept for a later call.
        val client: ChainClient = runCatching {
            ClientRegistry.clientFor(NodeSettings.loadNodeUrl(ctx))
        }.getOrNull() ?: return
        val walletStore = WalletStore(ctx)
        // Drafts and sessions are loaded once before the loop. A draft update made for one entry
        // is therefore not seen by later entries in the same pass.
        val allDrafts: List<UploadDraft> = UploadDraftStore.getAllDrafts(ctx)
        val allSessions: List<UploadSession> = UploadSessionStore.getAllSessions(ctx)
        for (pendingSession: PendingUploadSession in pending) {
            val walletAddress: String = pendingSession.master
            val clientRef: String = pendingSession.clientRef
            // An entry without a wallet address can never be matched to a draft or a remote
            // session, so it is removed.
            if (walletAddress.isBlank()) {
                PendingUploadStore.remove(ctx, clientRef)
                continue
            }
            val existingDraft: UploadDraft? = allDrafts.firstOrNull {
                it.master.equals(walletAddress, ignoreCase = true) && it.draftId == clientRef
            }
            val sessionId: String = pendingSession.sessionId
            // A matching draft that already has a session id needs nothing more. A matching draft
            // without one takes the pending session id when the entry carries it.
            if (existingDraft != null) {
                if (existingDraft.sessionId.isNotBlank()) {
                    PendingUploadStore.remove(ctx, clientRef)
                    continue
                }
                if (sessionId.isNotBlank()) {
                    UploadDraftStore.updateDraft(ctx, existingDraft.draftId) { it: UploadDraft -> it.copy(sessionId = pendingSession.sessionId) }
                    PendingUploadStore.remove(ctx, clientRef)
                    continue
                }
            }
            // A session id already held by any stored session or draft means the entry is
            // resolved.
            if (sessionId.isNotBlank()) {
                val known: Boolean = allSessions.any { it.sessionId == sessionId } ||
                    allDrafts.any { it.sessionId == sessionId }
                if (known) {
                    PendingUploadStore.remove(ctx, clientRef)
                    continue
                }
            }
            // A failed RPC or a malformed reply yields an empty list, which is then handled the
            // same way as a session that was not found.
            val uploadSessions: List<JsonObject> = runCatching {
                RpcJson.readObjectList("sessions", client.getUploadSessions(walletAddress))
            }.getOrElse { emptyList() }.filterIsInstance<JsonObject>()
            // An entry matches on client_ref, or on session_id when the pending entry carries a
            // non-blank one.
            val matchingSession: JsonObject? = uploadSessions.firstOrNull {
                RpcJson.readString("client_ref", it) == clientRef ||
                    (pendingSession.sessionId.isNotBlank() &&
                        RpcJson.readString("session_id", it) == pendingSession.sessionId)
            }
            if (matchingSession == null) {
                // Unmatched entries are kept for 180000 ms (three minutes) after they started and
                // dropped after that.
                if (System.currentTimeMillis() - pendingSession.startedAtMillis > 180000L) {
                    PendingUploadStore.remove(ctx, clientRef)
                }
                continue
            }
            val remoteSessionId: String = RpcJson.readString("session_id", matchingSession) ?: ""
            // A matching remote session without an id leaves the entry untouched for a later pass.
            if (remoteSessionId.isBlank()) {
                continue
            }
            // The pending entry records the remote id before any further decision, so the id is
            // stored even when the entry is kept.
            PendingUploadStore.updateSessionId(ctx, clientRef, remoteSessionId)
            // Without a draft, only an active session with no intents and no open intents may need
            // closing. Any other state removes the entry at once.
            if (existingDraft == null) {
                val status: String = RpcJson.readString("status", matchingSession) ?: ""
                val intentCount: Long = RpcJson.readLong("intent_count", matchingSession)
                val openIntents: Long = RpcJson.readLong("open_intents", matchingSession)
                if (status == "active" && intentCount <= 0L && openIntents <= 0L) {
                    // An idle session is closed once it is old enough
                    if (System.currentTimeMillis() - pendingSession.startedAtMillis >= 600000L) {
                        // Old enough means 600000 ms (ten minutes) since the entry started. A
                        // missing key or a failed close keeps the entry so a later pass can try
                        // again, and only a successful close removes it.
                        val privateKey: String? = runCatching {
                            walletStore.getWalletPrivateKey(walletAddress)
                        }.getOrNull()
                        if (privateKey != null) {
                            val closed = runCatching {
                                UploadSessionHelper.sendCloseSession(
                                    client,
                                    walletAddress,
                                    privateKey,
                                    remoteSessionId
                                )
                            }
                            if (closed.isSuccess) {
                                PendingUploadStore.remove(ctx, clientRef)
                            }
                        }
                    }
                } else {
                    PendingUploadStore.remove(ctx, clientRef)
                }
            } else {
                // With a draft, the remote id is written into the draft and the pending entry is
                // dropped.
                UploadDraftStore.updateDraft(ctx, existingDraft.draftId) { it: UploadDraft -> it.copy(sessionId = remoteSessionId) }
                PendingUploadStore.remove(ctx, clientRef)
            }
        }
    }

    @JvmStatic
    @Composable
    fun renderNodes(
        nodes: List<MarketUiNode>,
        state: MarketRenderState
    ) {
        // Each node goes through renderBox, which renders nothing for a node whose visibleIf
        // condition fails.
        for (node in nodes) {
            renderBox(node, state)
        }
    }

    fun requestPermissionsCompat(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int
    ) {
        // Collects the indices of POST_NOTIFICATIONS entries below API 33; those entries are
        // dropped from the request instead of being asked for.
        val notificationPermissionIndices = HashSet<Int>()
        for (i in permissions.indices) {
            // A single empty entry fails the whole request before anything is asked.
            if (TextUtils.isEmpty(permissions[i])) {
                throw IllegalArgumentException(
                    "Permission request for permissions " + permissions.contentToString()
                            + " must not contain null or empty values"
                )
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                    permissions[i],
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                notificationPermissionIndices.add(i)
            }
        }
        val numNotificationPerms = notificationPermissionIndices.size
        // Sized for the permissions left after dropping notification entries: ["CAMERA",
        // "POST_NOTIFICATIONS"] on API 31 becomes a one-slot array holding CAMERA.
        val actualRequestPermissions: Array<String?> = if (numNotificationPerms > 0) {
            arrayOfNulls(permissions.size - numNotificationPerms)
        } else {
            arrayOf(*permissions)
        }
        if (numNotificationPerms > 0) {
            // When every entry was a notification permission, nothing is left to ask for, so
            // requestPermissions is never called.
            if (numNotificationPerms == permissions.size) {
                return
            }
            var target = 0
            for (i in permissions.indices) {
                if (!notificationPermissionIndices.contains(i)) {
                    actualRequestPermissions[target] = permissions[i]
                    target++
                }
            }
        }
        if (activity is activity.ComponentActivity) {
        }
        activity.requestPermissions(actualRequestPermissions, requestCode)
    }

    /**
     * Reads the high and low 32 bits as two float bit patterns and rounds each to Int with
     * Math.round, which rounds halves up. For example, 1.6 and -2.5 become 2 and -2, packed back
     * with x in the high half.
     */
    fun roundFloatPair(packed: Long): Long {
        val x: Int = Math.round(Float.fromBits((packed shr 32).toInt()))
        val y: Int = Math.round(Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
        // The low half is masked so that a negative y does not spill its sign bits into x.
        return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
    }

    /**
     * A local file counts only when its length equals the recorded size exactly. Otherwise the
     * content URI is queried, and the returned name and size must equal the session's fileName and
     * fileSize. An exception while parsing or querying fails that check, and the result is false
     * when neither source matches.
     */
    fun hasMatchingLocalContent(context: Context, session: UploadSession): Boolean {
        val fileName: String = session.fileName
        val localPath: String = session.localPath
        val expectedFileSize: Long = session.fileSize
        if (localPath.isNotEmpty()) {
            val file = File(localPath)
            if (file.exists() && file.length() == expectedFileSize) {
                return true
            }
        }
        val contentUri: String = session.uri
        if (contentUri.isNotEmpty()) {
            val result = runCatching {
                val uri: Uri = Uri.parse(contentUri)
                app.documents.DocumentQueries.queryNameAndSize(context, uri, fileName)
            }.getOrNull()
            if (result != null && result.first == fileName && result.second.toLong() == expectedFileSize) {
                return true
            }
        }
        return false
    }

    fun parseCommittedShards(json: JsonObject): HashMap<String, String> {
        val entries: List<JsonObject> = RpcJson.readObjectList("shards", json)
        val mapping = HashMap<String, String>()
        for (entry: JsonObject in entries) {
            // JsonElement.toString yields the JSON text, so only a bare boolean true passes. A
            // quoted string "true" renders with its quotes and is skipped.
            val committed: String? = entry["committed"]?.toString()
            if (committed == "true" && entry["segment_id"] != null) {
                val segmentId: Int = RpcJson.readLong("segment_id", entry).toInt()
                val shardIndex: Int = RpcJson.readLong("shard_index", entry).toInt()
                // Negative ids and indices are dropped. Keys join segment and shard with a colon,
                // so segment 3, shard 1 gives "3:1". A later entry with the same pair replaces the
                // earlier owner, and a missing miner_address is stored as an empty string.
                if (segmentId >= 0 && shardIndex >= 0) {
                    val owner: String = (RpcJson.readString("miner_address", entry) ?: "")
                        .trim().lowercase(Locale.ROOT)
                    mapping["$segmentId:$shardIndex"] = owner
                }
            }
        }
        return mapping
    }

    fun spacingFor(tone: String?): Dp {
        // Null or unknown names give no spacing, the same as "none".
        when (tone) {
            "inline" -> return AppDimens.inlineGap
            "none" -> return 0.dp
            "page" -> return AppDimens.pagePadding
            "tight" -> return AppDimens.tightGap
            "section" -> return AppDimens.sectionGap
            else -> return 0.dp
        }
    }

    fun toMarketListing(rows: List<MineRow>, total: Int): MarketMineState {
        val cards = rows.map { row ->
            val status = when {
                row.escrowActive -> MarketListingStatus.ESCROW
                row.priceWei.signum() > 0 -> MarketListingStatus.LISTED
                else -> MarketListingStatus.UNLISTED
            }
            MarketMineCard(
                row.intentId,
                row.fileName.ifBlank { row.intentId },
                status,
                row.priceWei,
                row.expiresAt
            )
            // In escrow first, then listed, then unlisted; then by expiry (none last) and intent id.
        }.sortedWith((RowComparator(0) as Comparator<MarketMineCard>).thenBy { if (it.expiresAt == 0L) Long.MAX_VALUE else it.expiresAt }.thenBy { it.intentId })
        return MarketMineState(false, cards, total, null)
    }

    @JvmStatic
    fun localizedLabel(node: MarketUiNode): String {
        // Prefers the "zh" text, then "en", then the raw textKey. Whichever value is found is
        // turned into a string, and an empty string comes back when all three are missing.
        return (node.localizedText?.get("zh") ?: node.localizedText?.get("en") ?: node.textKey)?.toString().orEmpty()
    }

    fun textStyleFor(style: MarketUiStyle?): TextStyle {
        // Size and weight are chosen independently. A null style or unknown names give body text
        // at normal weight.
        val base = when (style?.fontSize) {
            "body" -> AppTextStyles.body
            "hero" -> AppTextStyles.hero
            "label" -> AppTextStyles.label
            "title" -> AppTextStyles.title
            "caption" -> AppTextStyles.caption
            else -> AppTextStyles.body
        }
        val weight = when (style?.weight) {
            "semibold" -> FontWeight.SemiBold
            "bold" -> FontWeight.Bold
            "medium" -> FontWeight.Medium
            else -> FontWeight.Normal
        }
        return base.copy(fontWeight = weight)
    }

    @JvmStatic
    fun truncateFloatPair(packed: Long): Long {
        val x: Int = Float.fromBits((packed shr 32).toInt()).toInt()
        val y: Int = Float.fromBits((packed and 0xFFFFFFFFL).toInt()).toInt()
        val hi: Long = x.toLong() shl 32
        return hi or (y.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Works in the reverse direction: each 32-bit half is read as an Int, converted to Float and
     * stored as that float's raw bits. The pair (3, -1) becomes the bits of 3.0f and -1.0f.
     */
    fun rawFloatPairBits(packed: Long): Long {
        val hiBits: Long = (packed shr 32).toInt().toFloat().toRawBits().toLong()
        val loRaw: Int = (packed and 0xFFFFFFFFL).toInt().toFloat().toRawBits()
        return (loRaw.toLong() and 0xFFFFFFFFL) or (hiBits shl 32)
    }

    /**
     * Accepts decimal digits with an optional leading '+'. A lone '+', any other leading character
     * below '0', or any non-digit gives null.
     */
    fun parseUnsignedInt(s: String): UInt? {
        val length: Int = s.length
        if (length == 0) {
            return null
        }
        var start = 0
        val firstChar: Char = s[0]
        if (firstChar < '0') {
            start = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        }
        // Starts at the unsigned maximum divided by 36; tightened for radix 10 once exceeded
        var limit: Int = 119304647
        var result = 0
        for (i: Int in start until length) {
            val digit: Int = Character.digit(s[i].code, 10)
            if (digit < 0) {
                return null
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null
                }
                // Once result passes the first limit, the limit becomes 4294967295 / 10 =
                // 429496729. A result above that would overflow on the next multiply, so the parse
                // ends with null.
                limit = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null
                }
            }
            val prev: Int = result * 10
            result = digit + prev
            // The add can still wrap: for "4294967296", prev is 4294967290 and adding 6 wraps to
            // 0, which is below prev, so the string is rejected. "4294967295" is accepted.
            if (Integer.compareUnsigned(result, prev) < 0) {
                return null
            }
        }
        return result.toUInt()
    }

    @JvmStatic
    @Composable
    fun renderActionButton(node: MarketUiNode, state: MarketRenderState) {
        // A node without an action renders nothing. An action type outside MarketActions.allowed
        // still shows its button, but disabled and with a muted notice under it.
        val action: MarketUiAction = node.action ?: return
        val enabled: Boolean = MarketActions.allowed.contains(action.type)
        Button(onClick = { MarketActions.dispatch(state, action) }, enabled = enabled) {
            Text(text = localizedLabel(node))
        }
        if (!enabled) {
            val text: String = CommonUtils.localizeText("\u539f\u751f\u5e02\u573a\u914d\u7f6e\u4e0d\u53ef\u7528")
            Text(text = text, color = AppColors.current().textMuted, style = AppTextStyles.notice)
        }
    }

    /**
     * Follows the same rules as parseUnsignedInt over 64 bits. After the first limit is passed it
     * becomes 18446744073709551615 / 10 = 1844674407370955161, and "18446744073709551616" wraps on
     * the last add and gives null.
     */
    fun parseUnsignedLong(s: String): ULong? {
        val length: Int = s.length
        if (length == 0) {
            return null
        }
        var start = 0
        val firstChar: Char = s[0]
        if (firstChar < '0') {
            start = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        }
        // Starts at the unsigned maximum divided by 36; tightened for radix 10 once exceeded
        var limit: Long = 512409557603043100L
        var result = 0L
        for (i: Int in start until length) {
            val digit: Int = Character.digit(s[i].code, 10)
            if (digit < 0) {
                return null
            }
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null
                }
                limit = java.lang.Long.divideUnsigned(-1L, 10L)
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    return null
                }
            }
            val prev: Long = result * 10L
            result = (digit.toLong() and 0xFFFFFFFFL) + prev
            if (java.lang.Long.compareUnsigned(result, prev) < 0) {
                return null
            }
        }
        return result.toULong()
    }

    @Composable
    fun renderComposeView(
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        content: @Composable () -> Unit
    ) {
        val view = LocalView.current
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val composition = rememberCompositionContext()
        // Reading content through this state lets the dialog, which is created only once, pick up
        // new content lambdas without being rebuilt.
        val currentContent = rememberUpdatedState(content)
        // The id is saved across activity recreation, so a dialog rebuilt after a configuration
        // change keeps the same id.
        val dialogId: UUID = rememberSaveable { UUID.randomUUID() }
        // The dialog is rebuilt only when the view or density changes. The layout direction,
        // dismiss callback and properties are captured at creation, and later values reach the
        // dialog only through the SideEffect below.
        val dialog: f1.p_2 = remember(view, density) {
            f1.p_2(onDismissRequest, properties, view, layoutDirection, density, dialogId).also {
                val layout: f1.n_2 = it.g
                layout.setParentCompositionContext(composition)
                layout.k.value = b0.d_2(488261145, P.c_2(currentContent, 2), true)
                layout.p = true
                layout.c()
            }
        }
        // Keyed on the dialog, so its setup runs once per dialog instance and its dispose runs
        // when the dialog changes or leaves the composition.
        DisposableEffect(dialog, f1.a_2(dialog, 0))
        // Runs after every successful composition and carries the current dismiss callback,
        // properties and layout direction.
        SideEffect(P.d0_2(dialog, onDismissRequest, properties, layoutDirection, 2))
    }

    fun truncateTraceName(name: String): String {
        // The platform trace calls accept at most 127 characters for a section name, so longer
        // names are cut to their first 127.
        if (name.length <= 127) {
            return name
        }
        return name.substring(0, 127)
    }

    @Composable
    fun handlePopup(
        positionProvider: N.m_2,
        handleReferencePoint: Alignment,
        content: @Composable () -> Unit
    ) {
        // The position provider is rebuilt only when the alignment or the wrapped provider
        // changes.
        val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
            N.l_2(handleReferencePoint, positionProvider)
        }
        // The popup is not focusable and has no dismiss callback.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = null,
            properties = PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false),
            content = content
        )
    }

    fun hostWithPort(value: String): String? {
        val target: String = B4.a_2.y(value, "url", value)
        if (target.isEmpty()) {
            return null
        }
        val uri: URI = runCatching { URI(target) }.getOrNull() ?: return null
        val host: String = uri.host ?: return null
        val lowerHost: String = host.lowercase(Locale.ROOT)
        val port: Int = uri.port
        return if (port > 0) "$lowerHost:$port" else lowerHost
    }

    @JvmStatic
    @Composable
    fun renderScreen(screen: MarketUiScreen, state: MarketRenderState) {
        val root: MarketUiNode = screen.body
        val type: String = root.type
        if (type == "lazyColumn") {
            // The body's items through the list content, which gives a marketList its loading, error and row items.
            M3.a_2.F(screenModifier(Modifier.fillMaxSize()), null, null, false, Arrangement.spacedBy(AppDimens.sectionGap), null, null, false, null,
                MarketScreenContent(screen, state, 0), currentComposer, 0, 510)
        } else if (type == "lazyGrid") {
            // Grid columns default to 2 and are clamped to 1..4, so 6 becomes 4 and 0 becomes 1.
            // Each cell renders one child of the body through renderBox.
            val columns: Int = (root.style?.columns ?: 2).coerceIn(1, 4)
            val spacing: Dp = AppDimens.sectionGap
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = screenModifier(Modifier.fillMaxSize()),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                items(screen.body.children as List<MarketUiNode>) { child -> renderBox(child, state) }
            }
        } else {
            // Any other body type shows the error message with the retry callback instead of
            // content.
            ErrorMessage(
                CommonUtils.localizeText("\u539f\u751f\u5e02\u573a\u914d\u7f6e\u4e0d\u53ef\u7528"),
                state.onRetry
            )
        }
    }

    fun schemeOf(value: String): String? {
        return runCatching {
            URI(value.trim()).scheme?.lowercase(Locale.ROOT)
        }.getOrNull()
    }

    @JvmStatic
    @Composable
    fun renderBox(node: MarketUiNode, state: MarketRenderState) {
        val condition = node.visibleIf
        // A node with a visibleIf condition is hidden when MarketConditions does not support the
        // condition, and also when the condition does not match state.rootValue.
        val hidden: Boolean = condition != null && (!MarketConditions.isSupported(condition, 1) ||
            !MarketConditions.matches(condition, state.rootValue, 1))
        if (hidden) {
            return
        }
        val style: MarketUiStyle? = node.style
        // style.padding holds a spacing name that is applied equally on both axes; a missing style
        // gives no padding.
        val modifier: Modifier = Modifier.padding(
            horizontal = spacingFor(style?.padding),
            vertical = spacingFor(style?.padding)
        )
        val children: List<MarketUiNode> = node.children as List<MarketUiNode>
        when (node.type) {
            "statBar", "marketStats" -> StatsRenderer(state.stats, state.loading)

            "column", "lazyGrid", "lazyColumn", "section" -> Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(AppDimens.inlineGap),
                horizontalAlignment = f0.c_2.n
            ) {
                renderNodes(children, state)
            }

            "emptyState" -> EmptyStateView()
            "notice" -> NoticeCard(emphasized = true) {
                Text(text = localizedLabel(node))
            }

            "spacer" -> Spacer(Modifier.height(spacingFor(style?.padding)))
            "filterBar" -> FilterBar(state.filter, state.onFilter)
            "marketHeader" -> Text(
                text = CommonUtils.localizeText("\u6570\u636e\u4ea4\u6613"),
                color = AppColors.current().textPrimary,
                style = AppTextStyles.title
            )

            "marketSearch" -> SearchField(state.query, state.onQuery)
            "row" -> Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(AppDimens.inlineGap),
                verticalAlignment = f0.c_2.k
            ) {
                for (child: MarketUiNode in children) {
                    // Each child gets an equal share of the row's width through weight 1.
                    Box(Modifier.weight(1.0f)) {
                        renderBox(child, state)
                    }
                }
            }

            "text" -> Text(
                text = localizedLabel(node),
                color = toneColor(style),
                style = textStyleFor(style)
            )

            "badge" -> Text(
                text = localizedLabel(node),
                color = AppColors.current().brand,
                style = AppTextStyles.badge
            )

            "localizedText" -> {
                // Unlike localizedLabel, this falls back only from "zh" to "en" and then shows an
                // empty string, never the textKey.
                val texts: Map<String, String>? = node.localizedText as Map<String, String>?
                val text: String = texts?.get("zh") ?: texts?.get("en") ?: ""
                Text(text = text, color = toneColor(style), style = textStyleFor(style))
            }

            "actionButton" -> renderActionButton(node, state)
            "marketList" -> Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionGap),
                horizontalAlignment = f0.c_2.n
            ) {
                // Every row in state.rows is composed eagerly inside this column.
                for (row in state.rows) {
                    MarketRowCard(row, state.onOpenDetail)
                }
            }

            "errorState" -> ErrorMessage(state.error ?: localizedLabel(node), state.onRetry)
            "sortMenu" -> SortMenu(state.sort, state.onSort)
            "divider" -> HorizontalDivider(color = AppColors.current().divider)
            "skeleton" -> SkeletonBlock()
            else -> Text(
                text = CommonUtils.localizeText("\u539f\u751f\u5e02\u573a\u914d\u7f6e\u4e0d\u53ef\u7528"),
                color = AppColors.current().danger,
                style = AppTextStyles.caption
            )
        }
    }

    fun checkMainThread() {
        // Compares the Looper instances, so a background thread that has its own Looper still
        // fails.
        if (Looper.getMainLooper() !== Looper.myLooper()) {
            throw IllegalStateException("Must be called from the main thread.")
        }
    }

    fun roundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radius: CornerRadius
    ): RoundRect {
        // The four corners share one CornerRadius built from the given x and y.
        val corner = CornerRadius(radius.x, radius.y)
        return RoundRect(left, top, right, bottom, corner, corner, corner, corner)
    }

    fun selectSlot(useFirst: Boolean, slots: E.q_2, offset: Int): Int {
        // offset must index an entry of type E.r_2 in slots.l. Otherwise the list access or the
        // cast throws.
        val entry = (slots.l as List<*>)[offset] as E.r_2
        return if (useFirst) entry.q else entry.r
    }

    @Composable
    fun renderDirectionalBox(
        offsetProvider: N.m_2,
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        handlesCrossed: Boolean,
        minTouchTargetSize: DpSize = DpSize.Unspecified,
        lineHeight: Float,
        modifier: Modifier
    ) {
        // A handle runs left-to-right when the text is LTR and the handles are not crossed, or
        // when the text is RTL and they are crossed; crossing swaps the sides.
        val isHandleLtr: Boolean = (direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
            (direction == ResolvedTextDirection.Rtl && handlesCrossed)
        // The start handle is on the left for a left-to-right handle, and the end handle is on the
        // left otherwise. For RTL text with uncrossed handles, a start handle gives isLeft false
        // and TopLeft alignment.
        val isLeft: Boolean = if (isStartHandle) isHandleLtr else !isHandleLtr
        val alignment: Alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
        // The semantics block is remembered per start/end flag, provider and side, so it is not
        // rebuilt on every recomposition.
        val semanticsProperties = remember(isStartHandle, offsetProvider, isLeft) {
            N.e_2(offsetProvider, isStartHandle, isLeft)
        }
        val semanticsModifier: Modifier = modifier.semantics(false, semanticsProperties)
        val viewConfiguration = LocalViewConfiguration.current
        handlePopup(offsetProvider, alignment) {
            N.c_2(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
                .invoke(currentComposer, 0)
        }
    }

    @Composable
    fun renderClickable(modifier: Modifier, iconVisible: () -> Boolean, isStartHandle: Boolean) {
        Spacer(f0.a_2.b(modifier.size(N.B_2.a, N.B_2.b), N.i_2(iconVisible, isStartHandle)))
    }

    @Composable
    fun renderContent(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier, measurePolicy = f1.d_2.b)
    }

    /**
     * Returns a new array two slots longer, with key and value at index and index + 1 and the rest
     * shifted right: [a, b] with index 1 becomes [a, key, value, b]. The input array is left
     * unchanged, and index must lie within 0..size.
     */
    fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
        val result: Array<Any?> = arrayOfNulls(array.size + 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = key
        result[index + 1] = value
        return result
    }

    /**
     * Reverses insertPair by dropping the slots at index and index + 1, so [a, key, value, b] with
     * index 1 gives [a, b]. index + 2 must not pass the end.
     */
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val result: Array<Any?> = arrayOfNulls(array.size - 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        // Removes a single slot: [a, b, c] with index 1 gives [a, c].
        val result: Array<Any?> = arrayOfNulls(array.size - 1)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    fun toExtractedText(state: TextFieldValue): ExtractedText {
        val result = ExtractedText()
        val fullText: String = state.annotatedString.text
        result.text = fullText
        result.startOffset = 0
        result.partialEndOffset = fullText.length
        // A partial start offset of -1 marks the whole text as changed, with the end offset
        // covering all of it.
        result.partialStartOffset = -1
        val selection = state.selection
        // min and max put a reversed selection in order, so a selection dragged from 5 back to 2
        // reports start 2 and end 5.
        result.selectionStart = selection.min
        result.selectionEnd = selection.max
        // EXTRACTED_TEXT_FLAG_SINGLE_LINE when the text has no line break
        result.flags = if (!state.annotatedString.text.contains('\n')) 1 else 0
        return result
    }

    fun beginAsyncTrace(cookie: Int, methodName: String) {
        // Follows the same pattern as isTraceEnabled: a direct call on API 29 and up, otherwise a
        // cached reflective asyncTraceBegin. Failures inside the traced method are rethrown by
        // logReflectionError, and lookup failures are only logged.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.beginAsyncSection(truncateTraceName(methodName), cookie)
        } else {
            val sectionName: String = truncateTraceName(methodName)
            try {
                if (asyncTraceBeginMethod == null) {
                    val clazz: Class<*> = Trace::class.java
                    val clsArr = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                    asyncTraceBeginMethod = clazz.getMethod("asyncTraceBegin", *clsArr)
                }
                val method: Method = requireNotNull(asyncTraceBeginMethod)
                // traceTagApp is still 0 here unless isTraceEnabled has already read
                // TRACE_TAG_APP.
                method.invoke(null, traceTagApp, sectionName, cookie)
            } catch (e: Exception) {
                logReflectionError("asyncTraceBegin", e)
            }
        }
    }

    fun beginTrace(label: String) {
        // A section opened here has to be closed by Trace.endSection on the same thread.
        Trace.beginSection(truncateTraceName(label))
    }

    @JvmStatic
    fun checkPermissionGranted(context: Context, permission: String?): Int {
        if (permission == null) {
            throw NullPointerException("permission must be non-null")
        }
        // Below API 33 there is no runtime notification permission to check, so the answer comes
        // from whether notifications are enabled.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                "android.permission.POST_NOTIFICATIONS",
                permission
            )
        ) {
            return if (i1.m_2(context).b.areNotificationsEnabled()) 0 else -1
        }
        return context.checkPermission(
            permission,
            android.os.Process.myPid(), android.os.Process.myUid()
        )
    }

    /**
     * Returns -1 when the permission itself is denied. It returns 0 when the permission is granted
     * and either has no app op or the op mode is 0 (AppOpsManager.MODE_ALLOWED), and -2 for any
     * other op mode.
     */
    fun checkAppOpPermission(context: Context, permission: String): Int {
        val pid: Int = android.os.Process.myPid()
        val uid: Int = android.os.Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1
        }
        // A permission without an app op is decided by the permission check above alone.
        val op: String = AppOpsManager.permissionToOp(permission) ?: return 0
        if (packageName == null) {
            // Without a package name, the first package sharing this uid is used; a uid with no
            // package at all counts as denied.
            val packagesForUid: Array<String>? = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.isEmpty()) {
                return -1
            }
            packageName = packagesForUid[0]
        }
        val mode: Int
        if (android.os.Process.myUid() == uid && context.packageName == packageName) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager: AppOpsManager? =
                    context.getSystemService(AppOpsManager::class.java)
                val callingUid: Int = Binder.getCallingUid()
                // A missing AppOpsManager counts as MODE_IGNORED
                var checked: Int = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                // The op is checked first for the binder calling uid. Only when that check allows
                // it is the op checked again for this process's uid under the context's op package
                // name.
                if (checked == 0) {
                    val opPackageName: String = context.opPackageName
                    checked = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: 1
                }
                mode = checked
            } else {
                // Before API 29, or when the package is not this context's own, the op is noted as
                // a proxy op instead of only checked. A missing AppOpsManager again counts as mode
                // 1.
                mode = context.getSystemService(AppOpsManager::class.java)
                    ?.noteProxyOpNoThrow(op, packageName) ?: 1
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java)
                ?.noteProxyOpNoThrow(op, packageName) ?: 1
        }
        return if (mode != 0) -2 else 0
    }

    /**
     * Counts committed shard entries per segment, using the same bare boolean true rule as
     * parseCommittedShards, and returns the segments seen at least minCount times. For example,
     * segments 2, 2 and 5 with minCount 2 give {2}, and a minCount of zero or less gives an empty
     * set.
     */
    fun parseRepeatedSegments(json: JsonObject, minCount: Int): Set<Int> {
        val entries: List<JsonObject> = RpcJson.readObjectList("shards", json)
        if (minCount <= 0) {
            return emptySet()
        }
        val counts = HashMap<Int, Int>()
        for (entry: JsonObject in entries) {
            val committed: String? = entry["committed"]?.toString()
            if (committed == "true" && entry["segment_id"] != null) {
                val segmentId: Int = RpcJson.readLong("segment_id", entry).toInt()
                if (segmentId >= 0) {
                    counts[segmentId] = (counts[segmentId] ?: 0) + 1
                }
            }
        }
        val repeated = LinkedHashMap<Int, Int>()
        for ((segmentId, count) in counts) {
            if (count >= minCount) {
                repeated[segmentId] = count
            }
        }
        return repeated.keys.toSet()
    }

    /**
     * Converts [amount] from [source] units to [target] units.
     */
    fun convertDouble(
        amount: Double,
        source: DurationUnit,
        target: DurationUnit
    ): Double {
        // ratio is how many target units fit in one source unit. TimeUnit.convert truncates, so
        // ratio is 0 when the target is coarser, and the amount is then divided by the reverse
        // ratio. For example, 1500 milliseconds to seconds first gives 0, then 1500 / 1000 = 1.5,
        // while seconds to milliseconds multiplies by 1000.
        val targetUnit = target.toTimeUnit()
        val sourceUnit = source.toTimeUnit()
        val ratio: Long = targetUnit.convert(1L, sourceUnit)
        return if (ratio > 0L) {
            amount * ratio
        } else {
            amount / sourceUnit.convert(1L, targetUnit)
        }
    }

    /**
     * Converts [amount] from [source] units to [target] units.
     */
    fun convertDurationLong(
        amount: Long,
        source: DurationUnit,
        target: DurationUnit
    ): Long {
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and
        // Long.MAX_VALUE, so 1500 milliseconds becomes 1 second.
        return target.toTimeUnit().convert(amount, source.toTimeUnit())
    }

    fun createHandler(looper: Looper): Handler {
        // API 28 and up have a public factory for an async Handler, whose messages are not held
        // back by synchronization barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper)
        }

        try {
            // Older versions reach the hidden Handler(Looper, Callback, boolean) constructor with
            // the async flag set. Lookup and access failures are logged and fall through to a
            // plain Handler, which is not async.
            return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
                .newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
        } catch (e: InstantiationException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
        } catch (e: NoSuchMethodException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
        } catch (e: InvocationTargetException) {
            // A failure inside the constructor itself is rethrown, unwrapped when it is a
            // RuntimeException or an Error.
            val cause: Throwable? = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            if (cause is Error) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        return Handler(looper)
    }

    /**
     * Draws into one scratch bitmap kept in ScratchCache and returns that same bitmap, so the next
     * call may redraw what this call returned.
     */
    fun getLoadFactor(
        drawScope: j0.d_2,
        radius: Float
    ): m0.e_2 {
        // The side is twice the rounded-up radius: radius 10.3 gives 11 * 2 = 22 pixels.
        val diameterPx: Int = ceil(radius.toDouble()).toFloat().toInt() * 2
        var bitmap: m0.e_2? = ScratchCache.bitmap
        var canvas: m0.b_2? = ScratchCache.canvas
        var scratchScope: o0.b_2? = ScratchCache.drawScope
        // The cached bitmap is replaced only when it is missing or smaller than that side. It
        // therefore grows but never shrinks, and a larger cached bitmap is drawn into as it is.
        if (bitmap == null || canvas == null ||
            diameterPx > bitmap.a.width || diameterPx > bitmap.a.height
        ) {
            bitmap = androidcanvas.J_2.f(diameterPx, diameterPx, 1)
            ScratchCache.bitmap = bitmap
            canvas = androidcanvas.J_2.a(bitmap)
            ScratchCache.canvas = canvas
        }
        if (scratchScope == null) {
            scratchScope = o0.b_2()
            ScratchCache.drawScope = scratchScope
        }

        val layoutDir = drawScope.a.layoutDirection
        val width: Float = bitmap.a.width.toFloat()
        val height: Float = bitmap.a.height.toFloat()
        // Packs width and height as float bits, with width in the high half.
        val bitmapSize: Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        val params: o0.a_2 = scratchScope.a
        // The scratch scope's parameters are saved, pointed at drawScope, its layout direction,
        // the scratch canvas and the bitmap size for the drawing, then restored. The cached scope
        // therefore carries nothing from one call into the next.
        val oldDensity = params.a
        val oldDir = params.b
        val oldCanvas = params.c
        val oldSize = params.d
        params.a = drawScope
        params.b = layoutDir
        params.c = canvas
        params.d = bitmapSize
        canvas.n()
        val radiusPair: Long = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xFFFFFFFFL)
        o0.d_2.o(scratchScope, m0.t_2.b, 0L, scratchScope.d(), 0.0f, 0, 58)
        o0.d_2.o(scratchScope, androidcanvas.J_2.d(4278190080L), 0L, radiusPair, 0.0f, 0, 120)
        o0.d_2.Y(scratchScope, androidcanvas.J_2.d(4278190080L), radius, radiusPair, null, 120)
        canvas.l()
        params.a = oldDensity
        params.b = oldDir
        params.c = oldCanvas
        params.d = oldSize
        return bitmap
    }

    fun createClient(context: Context): app.navigation.ReceiptEntry {
        // Registers three navigators on the provider held by host.b. provider and controller.s are
        // the same object, so all three land in one provider.
        val host = app.navigation.ReceiptEntry(context)
        val controller: Q1.i_2 = host.b
        val provider: app.navigation.NavigatorProvider = controller.s
        provider.a(app.navigation2.NavGraphNavigator(provider))
        controller.s.a(app.navigation2.ComposableNavigator())
        controller.s.a(app.navigation2.DialogNavigator())
        return host
    }

    fun endAsyncTrace(cookie: Int, methodName: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.endAsyncSection(truncateTraceName(methodName), cookie)
        } else {
            val sectionName: String = truncateTraceName(methodName)
            try {
                if (asyncTraceEndMethod == null) {
                    val clazz: Class<*> = Trace::class.java
                    val clsArr = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        String::class.java,
                        Integer.TYPE
                    )
                    asyncTraceEndMethod = clazz.getMethod("asyncTraceEnd", *clsArr)
                }
                val method: Method = requireNotNull(asyncTraceEndMethod)
                method.invoke(null, traceTagApp, sectionName, cookie)
            } catch (e: java.lang.Exception) {
                logReflectionError("asyncTraceEnd", e)
            }
        }
    }

    fun parseTlsVersion(javaName: String): TlsVersion {
        // Accepts only these exact names, case-sensitively: "TLSv1.2" maps to TLS_1_2, while
        // "tlsv1.2" or any other name throws.
        when (javaName) {
            "SSLv3" -> return TlsVersion.SSL_3_0
            "TLSv1" -> return TlsVersion.TLS_1_0
            "TLSv1.1" -> return TlsVersion.TLS_1_1
            "TLSv1.2" -> return TlsVersion.TLS_1_2
            "TLSv1.3" -> return TlsVersion.TLS_1_3
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }
    }

    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        var index: Int = c.getColumnIndex(name)
        if (index < 0) {
            index = c.getColumnIndex("`" + name + "`")
        }
        if (index >= 0) {
            return index
        }
        // The error message lists every column name joined by ", ". If collecting the names
        // throws, the list reads "unknown" and the IllegalArgumentException is still raised.
        val names: String = try {
            buildString {
                append("")

                for ((i, value) in c.columnNames.withIndex()) {
                    if (i > 0) {
                        append(", ")
                    }
                    append(value)
                }

                append("")
            }
        } catch (t: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", t)
            "unknown"
        }
        throw IllegalArgumentException(
            "column '" + name +
                    "' does not exist. Available columns: " + names
        )
    }
}
