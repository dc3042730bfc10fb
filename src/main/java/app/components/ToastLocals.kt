package app.components

import app.melredex.SealToastState

// WalletScreens2 reads the shell's toast as ToastLocals.LocalToaster: the one local AppComponents hands out.
typealias Toaster = SealToastState

object ToastLocals {
    @JvmField
    val LocalToaster = app.wallet.components.LocalToast
}
