// The upload screens' file icon, connection sheet and progress-ring canvas, in the form the Java screens call
// them; each hands on to the shared piece in app.util's WalletScreens.
@file:JvmName("UploadWidgets")
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.util.Canvas
import app.util.ConnectionInfoDialog
import app.util.FileTypeIcon
import app.wallet.ui3.ConnectionInfoRequest

/** The icon of the file type its name's extension picks; a null modifier means none. */
@Composable
fun FileIcon(name: String, size: Dp, modifier: Modifier?) {
    FileTypeIcon(name, size, modifier ?: Modifier)
}

@Composable
fun ConnectionInfoSheet(info: ConnectionInfoRequest, onDismiss: () -> Unit) {
    ConnectionInfoDialog(info, onDismiss)
}

@Composable
fun RingCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Canvas(modifier, onDraw)
}
