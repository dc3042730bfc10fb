/*
 * Runs a frame-by-frame work loop around the recomposer object and builds a suspending
 * download-and-decrypt action. recomposeLoop allocates its buffers and waits until w() reports
 * work. It then passes the buffers to the frame clock through u0_2 and takes a snapshot of the
 * awaiting entries while holding the monitor recomposer.b. resetQueues and drainPendingInto hold
 * the same monitor while they empty those buffers and recomposer.j. downloadFile reads keys from
 * storage on the IO dispatcher, fetches and decrypts through FileVault, and writes the result to
 * disk.
 */
package app.wallet.operation

import T.U_2
import T.W_2
import T.X_2
import T.Y_2
import T.u0_2
import T.u_2
import T.w0_2
import V.a_2
import V.h_2
import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.RpcException as ChainException
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.melredex.SealToastState
import app.util2.CommonUtils.Companion.tr
import app.util2.CommonUtils.Companion.trFormat
import app.upload2.GasEstimator
import app.upload2.saveDecryptedFile
import app.wallet.ui3.StakingViewModel
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredWallet
import java.io.File
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import r.F_2
import r.J_2
import r.K_2
import r.P_2
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Empties every buffer passed in while holding recomposer.b. Entries of applyQueue, lateApply and
 * composed each get a() followed by recomposer.C(entry). Entries of toComplete only get g().
 * changedValues, compositions and insertRefs are emptied without their entries being visited.
 */
fun resetQueues(
    recomposer: w0_2,
    compositions: MutableList<u_2>,
    insertRefs: MutableList<X_2>,
    applyQueue: MutableList<u_2>,
    lateApply: K_2<u_2>,
    toComplete: K_2<u_2>,
    changedValues: K_2<Any>,
    composed: K_2<u_2>
) {
    synchronized(recomposer.b) {
        compositions.clear()
        insertRefs.clear()
        val size = applyQueue.size
        for (index in 0 until size) {
            val composition = applyQueue[index]
            composition.a()
            recomposer.C(composition)
        }
        applyQueue.clear()
        // Walk the set's metadata groups and visit every occupied slot
        val lateElements = lateApply.b
        val lateMetadata = lateApply.a
        // Groups 0 through size - 2 are walked. With fewer than two metadata words, lateLast is
        // negative and the walk is skipped.
        val lateLast = lateMetadata.size - 2
        if (lateLast >= 0) {
            var group = 0
            while (true) {
                var slots = lateMetadata[group]
                // A group that fails this mask test is skipped whole; one that passes is then
                // checked byte by byte.
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for groups before the last and 7 for the last. With group = 2 and
                    // lateLast = 5, 2 - 5 = -3, its inv() is 2, and ushr 31 gives 0, so count is
                    // 8. With group = lateLast, the difference 0 inverts to -1, and ushr 31 gives
                    // 1, so count is 7.
                    val count = 8 - ((group - lateLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        // The low byte holds the current slot's metadata, and a value below 128
                        // marks an occupied slot. Its element sits at index group * 8 + slot, for
                        // example 21 for group 2, slot 5.
                        if ((slots and 0xffL) < 128L) {
                            val composition = lateElements[(group shl 3) + slot] as u_2
                            composition.a()
                            recomposer.C(composition)
                        }
                        slots = slots shr 8
                    }
                    // Only the last group gives count 7, so the walk ends after it.
                    if (count != 8) {
                        break
                    }
                }
                // Reached when the last group was skipped by the mask test, since a last group
                // that was walked has already broken out above.
                if (group == lateLast) {
                    break
                }
                group++
            }
        }
        lateApply.b()
        val completeElements = toComplete.b
        val completeMetadata = toComplete.a
        val completeLast = completeMetadata.size - 2
        if (completeLast >= 0) {
            var group = 0
            while (true) {
                var slots = completeMetadata[group]
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((group - completeLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            (completeElements[(group shl 3) + slot] as u_2).g()
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == completeLast) {
                    break
                }
                group++
            }
        }
        toComplete.b()
        changedValues.b()
        val composedElements = composed.b
        val composedMetadata = composed.a
        val composedLast = composedMetadata.size - 2
        if (composedLast >= 0) {
            var group = 0
            while (true) {
                var slots = composedMetadata[group]
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((group - composedLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            val composition = composedElements[(group shl 3) + slot] as u_2
                            composition.a()
                            recomposer.C(composition)
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == composedLast) {
                    break
                }
                group++
            }
        }
        composed.b()
    }
}

/**
 * Replaces the contents of list with a copy of recomposer.j taken under recomposer.b. recomposer.j
 * is cleared in the same critical section, so nothing can be added between the copy and the clear.
 */
fun drainPendingInto(list: MutableList<X_2>, recomposer: w0_2) {
    list.clear()
    synchronized(recomposer.b) {
        val pending = recomposer.j
        val size = pending.size
        for (index in 0 until size) {
            list.add(pending[index] as X_2)
        }
        recomposer.j.clear()
    }
}

/**
 * The buffers below are created once per invocation of the returned lambda and reused on every
 * pass of the loop.
 */
fun recomposeLoop(recomposer: w0_2): suspend CoroutineScope.(U_2) -> Unit = { frameClock ->
    val compositions = ArrayList<u_2>()
    val insertRefs = ArrayList<X_2>()
    val applyQueue = ArrayList<u_2>()
    val lateApply = K_2<u_2>()
    val toComplete = K_2<u_2>()
    val changedValues = K_2<Any>()
    val changedValuesSet = h_2(changedValues)
    val composed = K_2<u_2>()
    while (true) {
        synchronized(recomposer.b) {}
        // Suspend until the recomposer has scheduled work
        if (!recomposer.w()) {
            // w() is checked again under recomposer.b before the continuation is stored in q, so
            // work scheduled after the first check resumes at once. resume is called after the
            // monitor is released.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(recomposer.b) {
                    if (recomposer.w()) {
                        continuation
                    } else {
                        recomposer.q = continuation
                        null
                    }
                }?.resume(Unit)
            }
        }
        // When w0_2.r returns false, the frame is skipped and the loop goes back to waiting.
        if (!w0_2.r(recomposer)) {
            continue
        }
        frameClock.f(
            u0_2(
                recomposer,
                changedValues,
                composed,
                compositions,
                insertRefs,
                lateApply,
                applyQueue,
                toComplete,
                changedValuesSet
            )
        )
        // When k has entries, its keys are copied out, and each key is paired with m.g(key) before
        // m is reset. k, both tables in l, and n are reset too, all under the monitor. Otherwise
        // P_2.b is the result.
        val removed = synchronized(recomposer.b) {
            val awaiting = recomposer.k
            if (awaiting.e != 0) {
                val keys = a_2.b(awaiting)
                recomposer.k.a()
                val nested = recomposer.l
                (nested.b as J_2<*, *>).a()
                (nested.c as J_2<*, *>).a()
                recomposer.n.a()
                val pairs = F_2<Pair<X_2, Any?>>(keys.b)
                val keyContent = keys.a
                val keyCount = keys.b
                for (index in 0 until keyCount) {
                    val ref = keyContent[index] as X_2
                    val state = recomposer.m.g(ref)
                    pairs.a(Pair(ref, state))
                }
                recomposer.m.a()
                pairs
            } else {
                P_2.b as F_2<Pair<X_2, Any?>>
            }
        }
        // The removed entries are only read here
        val removedContent = removed.a
        val removedCount = removed.b
        for (index in 0 until removedCount) {
            val (ref, state) = removedContent[index] as Pair<X_2, W_2?>
        }
    }
}

/**
 * Returns an action that takes source and target files. A missing private key raises
 * IllegalStateException. A missing file key raises ChainException with code 0, but only after the
 * key shares and mapper have been prepared.
 */
fun downloadFile(
    chainClient: ChainClient,
    fileId: String,
    wallet: StoredWallet,
    json: JsonObject,
    agentKeyStore: AgentKeyStore,
    storedKeys: WalletStore
): suspend (File, File) -> Unit = { source, target ->
    // Only checked for availability; the key itself is not passed on
    val privateKey = withContext(Dispatchers.IO) { agentKeyStore.privateKey(wallet) }
        ?: throw IllegalStateException(tr("私钥不可用"))
    val fileKey = withContext(Dispatchers.IO) { agentKeyStore.fileKey(wallet) }
    val agents = withContext(Dispatchers.IO) { storedKeys.keyShares(wallet) }
    val keyMapper = AgentKeyMapper(storedKeys, 7)
    if (fileKey == null) {
        throw ChainException(tr("本机没有能解开这个文件的密钥"), 0)
    }
    val plain = FileVault.downloadFile(
        chainClient,
        fileId,
        wallet.address,
        fileKey,
        agents,
        keyMapper
    )

    withContext(Dispatchers.IO) { saveDecryptedFile(json, plain, source, target) }
}
