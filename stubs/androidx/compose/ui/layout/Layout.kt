// Stand-in for androidx.compose.ui.layout.Layout: the content composes inside one node; the measure policy is not run.
@file:JvmName("LayoutStandIn")
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import uistub.Emit

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any?) {
    val c = currentComposer
    Emit.start(c, "Box", null, null, modifier)
    content()
    Emit.end(c)
}
