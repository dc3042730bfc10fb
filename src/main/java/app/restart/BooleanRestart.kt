/*
 * Re-runs WalletScreens2.showSkipVerificationNotice with the captured checked flag and dismiss
 * callback each time Compose restarts that block.
 */
package app.restart

import app.wallet.operation.Composer
import app.wallet.ui3.WalletScreens2

/** Restart block of WalletScreens2.showSkipVerificationNotice (kind 2 is where it returned). */
class BooleanRestart(
    private val checked: Boolean,
    private val onDismiss: Function0<*>,
    private val changed: Int,
    private val kind: Int
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        // The saved changed flags get their low bit set before T.b_2.D, and the incoming parameter
        // is ignored.
        WalletScreens2.showSkipVerificationNotice(checked, onDismiss, composer as Composer, T.b_2.D(changed or 1))
    }
}
