/*
 * Click action for a wallet's receive card, with one of two behaviours picked by constructor. One
 * shares the rendered card image through the system chooser and falls back to sharing the address
 * as text; the other saves the image to the gallery and reports the outcome in a toast. Both
 * render the card from the address, the wallet label and the wallet name state.
 */
package app.wallet.ui3;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.melredex.WalletCardExporter;
import app.util.AppUtils;
import app.util2.CommonUtils;

import kotlin.Result.Failure;
import core.ResultKt;
import core.Unit;
import kotlin.jvm.functions.Function0;
import io.melredex.wallet.wallet.StoredWallet;
import runtime.MutableStateHolder;
import text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public final class ReceiveQrAction implements Function0 {
    /**
     * 0 means share and 1 means save; it is set only by which constructor was used, so argument
     * order decides the behaviour.
     */
    public final int mode;
    public final Context context;
    public final String address;
    public final StoredWallet wallet;
    public final SealToastState notifier;
    public final MutableStateHolder walletNameState;

    public ReceiveQrAction(Context context, String str, StoredWallet storedWallet, SealToastState sealToastState, MutableStateHolder mutableStateHolder) {
        this.mode = 0;
        this.context = context;
        this.address = str;
        this.wallet = storedWallet;
        this.notifier = sealToastState;
        this.walletNameState = mutableStateHolder;
    }

    public ReceiveQrAction(String str, StoredWallet storedWallet, Context context, SealToastState sealToastState, MutableStateHolder mutableStateHolder) {
        this.mode = 1;
        this.address = str;
        this.wallet = storedWallet;
        this.context = context;
        this.notifier = sealToastState;
        this.walletNameState = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                String accountName = this.address;
                String accountLabel = this.wallet.label;
                String string = (String) this.walletNameState.getValue();
                // A blank wallet name is replaced by the literal Pimu before rendering.
                if (StringUtils.isBlank(string)) {
                    string = "Pimu";
                }
                // share the receive card as an image; falls back to sharing the address
                Object result;
                try {
                    Bitmap bitmap = WalletCardExporter.renderCard(accountName, accountLabel, string);
                    // A null bitmap counts as failure and leads to the text fallback.
                    if (bitmap == null) {
                        result = Boolean.FALSE;
                    } else {
                        // The image is written under a fixed name in the cache dir, overwriting
                        // any earlier share.
                        File file = new File(context.getCacheDir(), "pimu-receive-share.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // The stream is closed on both paths; a compress error is rethrown after
                        // closing and then caught by the outer handler.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Throwable e) {
                            AppUtils.closeFinally(fileOutputStream, e);
                            throw e;
                        }
                        AppUtils.closeFinally(fileOutputStream, null);
                        // The file is exposed as a content URI under the package's .fileprovider
                        // authority rather than as a file path.
                        Uri uri = FileProvider.d(context, file, context.getPackageName() + ".fileprovider");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; together with the clip data it
                        // lets the chosen app read the image.
                        intent.addFlags(1);
                        intent.setClipData(ClipData.newRawUri(file.getName(), uri));
                        context.startActivity(Intent.createChooser(intent, CommonUtils.localizeText("分享")));
                        result = Boolean.TRUE;
                    }
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A thrown error becomes false, so any failure before startActivity returns leads
                // to the text fallback.
                boolean z = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                // The toast appears only when both the image share and the text share fail.
                if (!z && !ComposeComponentsKt.shareText(context, accountName)) {
                    SealToastState.show(this.notifier, CommonUtils.localizeText("已复制地址，可粘贴到任意应用分享"), false, true, null, null, 26);
                }
                return Unit.INSTANCE;
            }
            default: {
                String accountLabel = this.wallet.label;
                String string = (String) this.walletNameState.getValue();
                if (StringUtils.isBlank(string)) {
                    string = "Pimu";
                }
                String accountName = this.address;
                Bitmap bitmap = WalletCardExporter.renderCard(accountName, accountLabel, string);
                // Saving is skipped when rendering fails; the file name ends with the last six
                // address characters in lower case, e.g. an address ending AbC123 saves as
                // pimu-receive-abc123.
                boolean z = bitmap != null && WalletCardExporter.saveCardImage(this.context, bitmap, "pimu-receive-" + StringUtils.takeLast(6, accountName).toLowerCase(Locale.US));
                // Success and failure pick different messages and swap the two boolean toast
                // flags.
                SealToastState.show(this.notifier, CommonUtils.localizeText(z ? "收款卡已存到相册" : "保存失败"), !z, z, null, null, 24);
                return Unit.INSTANCE;
            }
        }
    }
}
