@file:JvmName("WalletDappBrowserKt")
package app.wallet.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.CommonUtils.Companion.text
import app.wallet.components.AppCard
import app.wallet.components.StatusTag

/**
 * A wallet item's card: tapping the row toggles its check through onSelectAll; the current item
 * carries a tag; add, decode and delete act on the item.
 */
@Composable
fun WalletInfoCard(
    title: String,
    value: String,
    checked: Boolean,
    selected: Boolean,
    onAdd: () -> Unit,
    onDecode: () -> Unit,
    onDelete: () -> Unit,
    onSelectAll: () -> Unit,
) {
    AppCard {
        Row(Modifier.selectable(selected = checked, onClick = onSelectAll)) {
            Column {
                Text(title)
                Text(value)
            }
            if (selected) {
                StatusTag(text("\u5f53\u524d"))
            }
        }
        Row {
            TextButton(onAdd) { Text(text("\u6dfb\u52a0")) }
            TextButton(onDecode) { Text(text("\u89e3\u7801")) }
            TextButton(onDelete) { Text(text("\u5220\u9664")) }
        }
    }
}
