/*
 * Each class keeps the arguments of one WalletScreens2 call, and invoke calls that same function
 * again with them. The composer comes in as Any? and is cast to Composer, and the int passed to
 * invoke is ignored.
 */
package app.wallet.ui3

import app.wallet.operation.Composer
import io.melredex.wallet.wallet.StoredWallet

// Restart blocks of WalletScreens2's dialogs and screens: each recomposes its function with the arguments it
// was last called with, bit 0 of changed set so the body runs.

/** Kinds 0 and 3 to 6 are where showExportKey returned, the others where showBackupWords did. */
class WalletDialogRestart(
    private val wallet: StoredWallet,
    private val ctx: WalletRepository,
    private val onDismiss: Function0<*>,
    private val onCopied: Function1<*, *>,
    private val changed: Int,
    private val kind: Int
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        // The flags are built from the stored changed value with bit 0 ORed in, then passed
        // through T.b_2.D. For example, a stored 6 becomes 7.
        val flags = T.b_2.D(changed or 1)
        // Kinds 1 and 2, any value above 6 and any negative value all take the else branch to
        // showBackupWords.
        when (kind) {
            // Both targets take the same six arguments in the same order, so only the called
            // function differs. The cast throws ClassCastException if the composer is not a
            // Composer.
            0, 3, 4, 5, 6 -> WalletScreens2.showExportKey(wallet, ctx, onDismiss, onCopied, composer as Composer, flags)
            else -> WalletScreens2.showBackupWords(wallet, ctx, onDismiss, onCopied, composer as Composer, flags)
        }
    }
}

class DeriveDialogRestart(
    private val walletId: String?,
    private val ctx: WalletRepository,
    private val onDismiss: Function0<*>,
    private val onChanged: Function0<*>,
    private val onDeriveForHostChain: Function1<*, *>,
    private val changed: Int,
    private val kind: Int
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        // walletId may be null and is passed on unchanged. The flags are built the same way as in
        // WalletDialogRestart.
        WalletScreens2.showDeriveAddressDialog(walletId, ctx, onDismiss, onChanged, onDeriveForHostChain, composer as Composer, T.b_2.D(changed or 1))
    }
}

class CreateWalletRestart(
    private val onExit: Function0<*>,
    private val onDone: Function0<*>,
    private val readOnly: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        // showCreateWalletScreen takes the flags first and the defaults mask second, with readOnly
        // after the composer. This differs from the constructor's order, so the mapping must be
        // kept by hand.
        WalletScreens2.showCreateWalletScreen(T.b_2.D(changed or 1), defaults, onExit, onDone, composer as Composer, readOnly)
    }
}

class VerifierRestart(
    private val correctIndex: Int,
    private val changed: Int,
    private val navController: Function0<*>,
    private val onDismiss: Function0<*>,
    private val onSkip: Function0<*>,
    private val onView: Function1<*, *>,
    private val progressText: String?,
    private val title: String?,
    private val options: List<*>,
    private val isImport: Boolean,
    private val isWallet: Boolean
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        // The fields are reordered to match showWordVerifier's parameters. Several callbacks share
        // the type Function0, so swapping them here would still compile but wire the wrong
        // handler.
        WalletScreens2.showWordVerifier(options, correctIndex, progressText, isImport, isWallet, title, onView, navController, onDismiss, onSkip,
            composer as Composer, T.b_2.D(changed or 1))
    }
}
