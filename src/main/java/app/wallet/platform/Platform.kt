/*
 * Provides two Compose helpers: a short haptic tick built on the system vibrator, and a dialog
 * that asks the user to approve or reject a page request. vibratorOf picks the vibrator service by
 * SDK level and feeds rememberHapticTick. That helper reads the haptics setting as state and
 * rebuilds its callback only when the vibrator or the setting changes. DappRequestPrompt picks a
 * title and body by the request's type and reports the answer through onResult.
 */
package app.wallet.platform

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.bridge.ConfirmDelivery
import app.bridge.Connect
import app.bridge.DappRequest
import app.bridge.SendTransaction
import app.bridge.SignMessage
import app.bridge.SignTyped
import app.bridge.UploadFile
import app.util2.CommonUtils.Companion.text
import app.wallet.components.AppDialog
import app.wallet.ui.WalletPageContent
import app.wallet.ui3.SignDialogContent
import app.wallet.ui3.TokenAmountFormat
import app.wallet.ui3.rememberWalletViewModel
import settings.AppSettings
import settings.HapticsMode

/** The device's vibrator; null when the system has none to hand out. */
fun vibratorOf(context: Context): Vibrator? =
    if (Build.VERSION.SDK_INT >= 31) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        // Below API 31 the single vibrator service is read directly; the annotation only silences
        // the constant's deprecation warning.
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

/** A short tick for presses; silent while haptics are off in the settings or without a vibrator. */
@Composable
fun rememberHapticTick(): () -> Unit {
    val context = LocalContext.current
    // Collected as state, so switching haptics in the settings recomposes this function and yields
    // a fresh tick.
    val haptics = AppSettings.haptics.collectAsState()
    // Keyed on the context, so the service lookup is not repeated on every recomposition.
    val vibrator = remember(context) { vibratorOf(context) }
    val on = haptics.value == HapticsMode.ON
    // Keyed on both values: turning haptics off produces a new lambda that captures on = false,
    // instead of an old one that keeps vibrating.
    return remember(vibrator, on) {
        {
            // hasVibrator is checked at press time, since a returned Vibrator can still lack
            // vibration hardware.
            if (on && vibrator != null && vibrator.hasVibrator()) {
                // A 12 ms pulse at default amplitude; runCatching keeps a failing vibrate call
                // from breaking the press handler.
                runCatching { vibrator.vibrate(VibrationEffect.createOneShot(12L, VibrationEffect.DEFAULT_AMPLITUDE)) }
            }
        }
    }
}

/** Asks the user about one page request; [onResult] gets true for approve, false for reject or dismiss. */
@Composable
fun DappRequestPrompt(request: DappRequest, onResult: (Boolean) -> Unit) {
    // Each known request type gets its own title; any other DappRequest subtype falls to the else
    // title.
    val title = when (request) {
        is Connect -> text("\u8fde\u63a5\u94b1\u5305")
        is SignMessage, is SignTyped -> text("\u7b7e\u540d\u8bf7\u6c42")
        is SendTransaction -> text("\u53d1\u9001\u4ea4\u6613")
        is UploadFile -> text("\u4e0a\u4f20\u6587\u4ef6")
        is ConfirmDelivery -> text("\u786e\u8ba4\u6536\u8d27")
        else -> text("\u7ad9\u70b9\u8bf7\u6c42")
    }
    // Outside dismiss, reject and confirm all end in onResult, and the dialog stays shown until
    // the caller stops composing it.
    AppDialog(
        onDismissRequest = { onResult(false) },
        title = title,
        confirmText = text("\u786e\u8ba4"),
        onConfirm = { onResult(true) },
        dismissText = text("\u62d2\u7edd"),
        onDismiss = { onResult(false) },
    ) {
        Column {
            // The origin line is left out for SignTyped and UploadFile, whose body composables
            // receive request.origin themselves.
            if (request !is SignTyped && request !is UploadFile) Text(text("\u7ad9\u70b9") + ": " + request.origin())
            // The else branch draws no body, so an unknown type shows only its title and origin
            // line.
            when (request) {
                is Connect -> Text(request.address)
                is SignMessage -> Text(request.display)
                // The summary bodies: the typed data's type, domain, contract, fields and warnings; the upload's file.
                is SignTyped -> WalletPageContent(request.summary, rememberWalletViewModel().currentWallet.value, request.origin, 6)
                    .invoke(B.B_2.a, T.o_2.wrap(currentComposer), 0)
                is SendTransaction -> {
                    Text(request.to)
                    // The value and fee are wei amounts, both shown through the same
                    // TokenAmountFormat formatter.
                    Text(TokenAmountFormat.formatWei(request.value))
                    Text(text("\u7f51\u7edc\u8d39") + ": " + TokenAmountFormat.formatWei(request.fee))
                }
                is UploadFile -> SignDialogContent(request.origin, request, 0).invoke(B.B_2.a, T.o_2.wrap(currentComposer), 0)
                is ConfirmDelivery -> {
                    Text(request.displayName)
                    Text(TokenAmountFormat.formatWei(request.amountWei))
                }
                else -> {}
            }
        }
    }
}
