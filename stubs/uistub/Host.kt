// Stand-in for the Compose UI host (AndroidComposeView/setContent): composes into a plain UiNode tree and recomposes on the main looper.
package uistub

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** Runs coroutines of the UI on the main looper. */
object MainDispatcher : CoroutineDispatcher() {
    val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** Frames come at once on the main looper: nothing is drawn, so there is nothing to wait for. */
object FrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { c -> MainDispatcher.handler.post { c.resume(onFrame(System.nanoTime())) } }
}

/** One composition into a UiNode tree, hosted by a view of an activity. */
class UiHost(val view: View) {
    val root = UiNode("Root")
    private val scope = CoroutineScope(MainDispatcher + FrameClock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition: Composition = Composition(UiApplier(root), recomposer)

    init {
        watchSnapshots()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
    }

    /** content: the app's root composable lambda (composer, changed). */
    fun setContent(content: Any?) {
        composition.setContent {
            root.compositionData = currentComposer.compositionData
            CompositionLocalProvider(*Locals.provided(view)) {
                Fn.content(content, null, currentComposer)
            }
        }
    }

    fun dispose() {
        composition.dispose()
        recomposer.cancel()
    }

    companion object {
        private var watching = false
        private var pending = false

        /** State writes outside a composition are sent on, so the recomposer sees them on the next loop. */
        fun watchSnapshots() {
            // A new host is a new activity: a post left from an earlier looper (a finished test's, cleared unrun) must not hold the flag.
            pending = false
            if (watching) return
            watching = true
            Snapshot.registerGlobalWriteObserver {
                if (!pending) {
                    pending = true
                    MainDispatcher.handler.post {
                        pending = false
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
        }
    }
}

/** Emits nodes from stand-in composables called with the app's composer. */
object Emit {
    /** Opens a node; the caller composes its children, then calls [end]. */
    @JvmStatic
    fun start(c: Composer, kind: String, text: String?, value: String?, modifier: Any?) {
        c.startReusableNode()
        if (c.inserting) c.createNode { UiNode(kind) } else c.useNode()
        val props = arrayOf(kind, text, value, modifier)
        c.apply<Array<Any?>, UiNode>(props) { p ->
            this.kind = p[0] as String
            this.text = p[1] as String?
            this.value = p[2] as String?
            this.modifier = p[3]
        }
    }

    /** Sets handlers and flags on the node opened by [start]. */
    @JvmStatic
    fun handlers(c: Composer, onClick: Any?, onLongClick: Any?, onValueChange: Any?, checked: Boolean?, selected: Boolean?, enabled: Boolean) {
        val props = arrayOf(onClick, onLongClick, onValueChange, checked, selected, enabled)
        c.apply<Array<Any?>, UiNode>(props) { p ->
            this.onClick = p[0]
            this.onLongClick = p[1]
            this.onValueChange = p[2]
            this.checked = p[3] as Boolean?
            this.selected = p[4] as Boolean?
            this.enabled = p[5] as Boolean
        }
    }

    @JvmStatic
    fun end(c: Composer) = c.endNode()

    /** A node without children. */
    @JvmStatic
    fun leaf(c: Composer, kind: String, text: String?, value: String?, modifier: Any?) {
        start(c, kind, text, value, modifier)
        end(c)
    }

    /** A node whose children are the app's content lambdas (called in order), each in its own group. */
    @JvmStatic
    fun box(c: Composer, kind: String, text: String?, modifier: Any?, scope: Any?, vararg contents: Any?) {
        start(c, kind, text, null, modifier)
        contents.forEachIndexed { i, f ->
            c.startReplaceGroup(0x5107 + i)
            if (f != null) Fn.content(f, scope, c)
            c.endReplaceGroup()
        }
        end(c)
    }

    /** Content shown or not (dialogs, animated visibility): a group keeps the two shapes apart. */
    @JvmStatic
    fun maybe(c: Composer, show: Boolean, kind: String, modifier: Any?, scope: Any?, content: Any?) {
        c.startReplaceGroup(if (show) 0x5201 else 0x5202)
        if (show) box(c, kind, null, modifier, scope, content)
        c.endReplaceGroup()
    }
}
