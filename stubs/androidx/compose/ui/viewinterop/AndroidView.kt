// Stand-in for androidx.compose.ui.viewinterop.AndroidView: makes the view once with the hosting context and shows it as a node; onRelease runs when it leaves the screen.
@file:JvmName("AndroidViewStandIn")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import uistub.Emit

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    DisposableEffect(view) { onDispose { onRelease(view) } }
    Emit.leaf(currentComposer, "View", view.javaClass.simpleName, null, modifier)
}
