// Stand-in for androidx.compose.ui.draw (clip, drawBehind): nothing is drawn, so they record nothing.
@file:JvmName("DrawStandIn")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.clip(shape: Any?): Modifier = this
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
