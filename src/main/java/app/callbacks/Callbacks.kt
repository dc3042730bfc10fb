package app.callbacks

import app.melredex.ComposeComponentsKt
import app.util2.CommonUtils
import androidx.compose.runtime.Composer

/** The scan launcher's result callback: a scanned text goes to onResult, a cancelled scan (null) is dropped. */
class CallbackAdapter(private val kind: Int, private val onResult: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result != null) {
            @Suppress("UNCHECKED_CAST")
            (onResult as (Any?) -> Any?).invoke(result)
        }
    }
}

/** The transfer confirmation sheet's buttons: sign and send, then cancel. */
class DialogButtons(private val kind: Int, private val onConfirm: Function0<*>, private val onCancel: Function0<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        if (((changed as Int) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeComponentsKt.PrimaryButton(CommonUtils.localizeText("确认转账"), onConfirm, null, true, false, null, false, 0.0f, null, composer, 0, 508)
        ComposeComponentsKt.ActionButton(CommonUtils.localizeText("取消"), onCancel, null, true, 0L, 0L, false, null, false, false, composer, 0, 508)
    }
}
