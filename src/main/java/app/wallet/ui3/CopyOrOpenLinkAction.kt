/*
 * Acts as a no-argument callable that either copies a link to the clipboard or opens it with an
 * ACTION_VIEW intent. The public constructor used to build it decides which one. Both paths call
 * onDone, and exceptions are caught rather than thrown.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.melredex.SealToastState
import app.util2.CommonUtils

// Mode 0 copies the link to the clipboard, any other mode opens it in a browser.
class CopyOrOpenLinkAction private constructor(private val mode: Int, private val onDone: () -> Unit, private val messenger: SealToastState, private val context: Context, private val link: String) :
    () -> Unit {
    /**
     * Passing the messenger after onDone selects mode 1, which opens the link.
     */
    constructor(onDone: () -> Unit, messenger: SealToastState, context: Context, link: String) : this(
        1,
        onDone,
        messenger,
        context,
        link
    )

    /**
     * Passing the messenger first selects mode 0, which copies the link. The two constructors
     * differ only in parameter order.
     */
    constructor(messenger: SealToastState, onDone: () -> Unit, context: Context, link: String) : this(
        0,
        onDone,
        messenger,
        context,
        link
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                // A failed clipboard write shows no toast, but onDone still runs.
                val ok = runCatching {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText("url", link))
                }.isSuccess
                if (ok) {
                    messenger.show(CommonUtils.localizeText("链接已复制"))
                }
                onDone()
            }

            else -> {
                // onDone runs before the launch, so it fires even when no app can handle the link.
                onDone()
                val opened = runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }.isSuccess
                if (!opened) {
                    messenger.show(CommonUtils.localizeText("没有可用的浏览器应用"))
                }
            }
        }
    }
}
