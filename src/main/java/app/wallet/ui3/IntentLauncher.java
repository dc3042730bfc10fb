/*
 * Opens a transaction page in a browser. Both constructors take the same four values in different
 * orders, and the one used sets the kind. Kind 0 hands a baseUrl/intents/hash address to UrlOpener
 * together with a toast callback. Kind 1 builds a baseUrl/tx/hash address itself, starts a VIEW
 * intent and reports any failure in the snackbar.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.util2.CommonUtils;
import app.text.StringJoin;
import app.melredex.SealToastState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentLauncher implements Function0 {
    public final Context $context;

    public final String $baseUrl;
    public final String $txHash;
    public final SealToastState $snackbarHost;
    public final int kind;

    public IntentLauncher(Context context, String baseUrl, String txHash, SealToastState snackbarHost) {
        this.kind = 0;
        this.$context = context;
        this.$baseUrl = baseUrl;
        this.$txHash = txHash;
        this.$snackbarHost = snackbarHost;
    }

    public IntentLauncher(String baseUrl, String txHash, Context context, SealToastState snackbarHost) {
        this.kind = 1;
        this.$baseUrl = baseUrl;
        this.$txHash = txHash;
        this.$context = context;
        this.$snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        String txHash = this.$txHash;
        String baseUrl = this.$baseUrl;
        Context context = this.$context;
        switch (this.kind) {
            case 0:
                // Example: txHash abc gives baseUrl followed by /intents/abc; this path returns
                // Unit.
                UrlOpener.open(context, baseUrl + "/intents/" + txHash, false, new ToastCallback(this.$snackbarHost, 14), 12);
                return result;
            default:
                {
                    // A null baseUrl becomes empty and passes through S3.o_2.U0 with '/' before
                    // /tx/ and the hash are appended.
                    String url = StringJoin.builderOf(S3.o_2.U0(baseUrl == null ? "" : baseUrl, '/'), "/tx/").append(txHash).toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // Any Throwable from startActivity, such as having no app that handles the
                    // intent, becomes a failure result instead of propagating.
                    try {
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (w3.m_2.a(result) != null) {
                        String message = CommonUtils.localize("\u6ca1\u6709\u53ef\u6253\u5f00\u94fe\u63a5\u7684\u6d4f\u89c8\u5668\u5e94\u7528");
                        SealToastState.show(this.$snackbarHost, message, true, false, null, null, 28);
                    }
                    // Kind 1 returns the outcome wrapped in w3.m_2, while kind 0 returns Unit
                    // directly.
                    return new w3.m_2(result);
                }
        }
    }
}
