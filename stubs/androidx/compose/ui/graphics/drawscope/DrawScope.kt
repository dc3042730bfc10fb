// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: the receiver of draw blocks, which never run here.
package androidx.compose.ui.graphics.drawscope

interface DrawScope {
    val density: Float
}
