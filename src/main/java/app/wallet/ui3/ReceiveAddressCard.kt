// The receive card as the Kotlin screens call it: runs the card body (ReceiveAddressContent's card mode) in place.
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.melredex.SealToastState
import io.melredex.wallet.wallet.StoredWallet

/** gatewayStatus is the gateway's last latency; the card itself does not show it. */
@Composable
fun ReceiveAddressContent(wallet: StoredWallet?, address: String, context: Context, gatewayStatus: Long?, toaster: SealToastState) {
    // The card's "copied" mark, kept across recompositions.
    val copied = remember { T.b_2.v(false) }
    ReceiveAddressContent(address, wallet, context, copied, toaster).invoke(B.B_2.a, T.o_2.wrap(currentComposer), 0)
}
