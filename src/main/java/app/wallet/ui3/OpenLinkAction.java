/*
 * Runs one of two link actions, chosen by which constructor built the object. The three-argument
 * form sets mode 0, which shares a text holding two links for an account. The four-argument form
 * sets mode 1, which asks the system to open the account page.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import strings.Concat;

public final class OpenLinkAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String baseUrl;
    public final String accountId;

    public OpenLinkAction(Context context, String str, String str2) {
        this.mode = 0;
        this.context = context;
        this.baseUrl = str;
        this.accountId = str2;
    }

    public OpenLinkAction(String str, String str2, D.c_2 lazyItemScope, Context context) {
        this.mode = 1;
        this.baseUrl = str;
        this.accountId = str2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                Context context = this.context;
                String str = this.baseUrl;
                // The template's two placeholders take two links: with baseUrl B and accountId 42
                // they become B/intents/42 and B/gateway/download/42.
                ComposeComponentsKt.shareText(context, CommonUtils.formatText("在线查看/下载：{0}\n直接下载：{1}", str + "/intents/" + this.accountId, Concat.of(str, "/gateway/download/", this.accountId)));
                return Unit.INSTANCE;
            default:
                String trimmed = S3.o_2.U0(this.baseUrl, '/');
                String url = f.e_2.v(trimmed, "/accounts/").append(this.accountId).toString();
                try {
                    // Any throwable from startActivity, such as no app accepting the VIEW intent,
                    // is caught and only wrapped, so the action still returns Unit.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
