/*
 * Maps an integer kind to one small behaviour. Each branch casts its argument to the type that
 * kind expects, so passing the wrong type throws ClassCastException. Only the one-argument invoke
 * depends on kind.
 */
package app.wallet.ui3

import app.util2.CommonUtils as Localization
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonBuilder

// Each kind is a separate small callback: text labels, semantics, JSON settings and saving of picked files.
class LabelResolver(val kind: Int) : (Any?) -> Any?, () -> Any? {

    /** Kinds 15 and 16 also make the history filters' saved states (category, direction), "" (all) at first. */
    override fun invoke(): Any? = T.b_2.v("")

    /**
     * Kinds 29 and above, and all negative kinds, fall to the else branch and mark the receiver as
     * a button, as kinds 10 and 28 do.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val s = value as String
            // Only the exact text "p2p(QUIC)" is replaced. Every other label is returned
            // unchanged.
            if (s == "p2p(QUIC)") Localization.translate("libp2p/QUIC") else s
        }
        1 -> {
            val s = value as String
            // Three known protocol labels go through translation. Any other string passes through
            // as is.
            when (s) {
                "TLS" -> Localization.translate("TLS")
                "AES-256-GCM 端到端加密" -> Localization.translate("AES-256-GCM 端到端加密")
                "EIP-712 授权签名" -> Localization.translate("EIP-712 授权签名")
                else -> s
            }
        }
        2 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "输入网址"
            Unit
        }
        3 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "扫码"
            Unit
        }
        4 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "编辑网址"
            Unit
        }
        // Wraps the text in double quotes, so abc becomes "abc". Quotes inside the text are not
        // escaped.
        5 -> {
            val s = value as String
            "\"" + s + "\""
        }
        6 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "操作"
            Unit
        }
        7 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "按集合筛选"
            Unit
        }
        8 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "复制"
            Unit
        }
        9 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "复制地址"
            Unit
        }
        10 -> {
            (value as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        11 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "搜索"
            Unit
        }
        12 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "关闭"
            Unit
        }
        13 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "操作"
            Unit
        }
        14 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "连接信息"
            Unit
        }
        15 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "移除记录"
            Unit
        }
        16 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "返回"
            Unit
        }
        // Ignores its argument and returns Unit. Unlike the semantics kinds it casts nothing, so
        // it accepts any value.
        17 -> Unit
        18 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "清空通知"
            Unit
        }
        19 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "消息通知"
            Unit
        }
        // The translated network-error text is used only when the throwable has no message.
        20 -> (value as Throwable).message ?: Localization.translate("网络异常")
        21 -> {
            val e = value as Throwable
            // Returns a Boolean. Because kotlinx.coroutines' CancellationException is an alias of
            // this JVM type on the JVM, coroutine cancellation also yields true.
            e is CancellationException
        }
        22 -> {
            (value as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        23 -> {
            // Joins uri, size and name with colons, so a 10-byte file gives "<uri>:10:<name>".
            val file = value as PickedFile
            "${file.uri}:${file.size}:${file.name}"
        }
        24 -> {
            // Restores one saved file from [uri, name, size]
            val list = value as List<*>
            // An empty list means no saved file and restores to null. A non-empty list with fewer
            // than three items throws when indexed.
            if (list.isEmpty()) {
                null
            } else {
                val uri = Uri.parse(list[0] as String)
                val name = list[1] as String
                val size = list[2] as Long
                PickedFile(uri, name, size)
            }
        }
        25 -> {
            // Restores saved files from a flat list of [uri, name, size] triples
            val flat = value as List<*>
            // A flat list of six items restores two files. A trailing group of one or two items
            // throws when indexed.
            flat.chunked(3).map { entry ->
                val uri = Uri.parse(entry[0] as String)
                val name = entry[1] as String
                val size = entry[2] as Long
                PickedFile(uri, name, size)
            }
        }
        26 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "连接信息"
            Unit
        }
        27 -> {
            (value as SemanticsPropertyReceiver).contentDescription = "连接信息"
            Unit
        }
        28 -> {
            (value as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        else -> {
            (value as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
    }
}
