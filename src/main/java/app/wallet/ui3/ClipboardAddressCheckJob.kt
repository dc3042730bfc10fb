/*
 * Shows a toast when the clipboard holds a new payment recipient, but only while the screen is
 * resumed and focused and the clipboard_watch preference is on. Each recipient prompts once,
 * because its lowercased text is saved in preferences before the check against the user's own
 * wallets.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.ClipboardManager
import android.content.Context
import app.biometric.PinStore
import app.melredex.SealToastState
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

fun clipboardAddressCheckJob(
    scope: CoroutineScope,
    isResumed: Boolean,
    hasWindowFocus: Boolean,
    prefs: PinStore,
    wallets: List<StoredWallet>,
    sealToast: SealToastState,
    context: Context
) {
    val active = isResumed && hasWindowFocus
    if (!active) return
    val enabled = prefs.prefs.getBoolean("clipboard_watch", false)
    if (!enabled) return
    // A failed clipboard read becomes null, and the parser then gets an empty string.
    val clip = runCatching {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
    }.getOrNull()
    val candidate = PaymentUriParser.parseRecipient(clip.orEmpty()) ?: return
    val trimmed = candidate.text.trim()
    val normalized = trimmed.lowercase(Locale.ROOT)
    if (normalized.isEmpty()) return
    val last = prefs.prefs.getString("clipboard_last_prompt", "").orEmpty()
    if (normalized == last) return
    prefs.prefs.edit().putString("clipboard_last_prompt", normalized).apply()
    val localAddresses = wallets.map { it.address.lowercase(Locale.ROOT) }.toSet()
    // Names skip this check, so only a plain address matching a local wallet, compared
    // case-insensitively, stays silent.
    if (!candidate.isName && normalized in localAddresses) return
    val short = AddressFormatter.compactAddress(trimmed)
    sealToast.show(CommonUtils.localizeFormat("剪贴板里有新地址 {0}", short))
}
