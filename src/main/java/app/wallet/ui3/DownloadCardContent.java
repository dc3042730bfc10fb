package app.wallet.ui3;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import helpers.UiHelpers;

import java.io.File;

/**
 * The card of a file just downloaded (the downloads page's opened pair): its name and size, with
 * open, save-to and close. Kind 1 is the downloads page's; no other kind is built.
 */
public final class DownloadCardContent implements kotlin.jvm.functions.Function3 {
    public final FileUploadQueue queue;
    public final String name;
    public final File file;
    public final Context context;
    public final SealToastState toastState;
    public final T.Y_2 openedState;
    public final int kind;

    public DownloadCardContent(FileUploadQueue queue, String name, File file, Context context, SealToastState toastState, T.Y_2 openedState, int kind) {
        this.queue = queue;
        this.name = name;
        this.file = file;
        this.context = context;
        this.toastState = toastState;
        this.openedState = openedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("文件"), this.name, true, composer, 0, 0);
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("大小"), CacheUiKt.formatBytes(this.file.length()), false, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("打开"), (kotlin.jvm.functions.Function0) () -> {
            // A file the system already cleaned up cannot be opened: say so instead.
            if (!UiHelpers.openFile(this.context, this.file, this.name)) {
                SealToastState.show(this.toastState, CommonUtils.localizeText("文件已被系统清理，无法打开"), true, false, null, null, 28);
            }
            return w3.z_2.a;
        }, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        // Save-to hands the file to the system picker, then the card closes.
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("保存到…"), (kotlin.jvm.functions.Function0) () -> {
            this.queue.enqueueFile(this.file, this.name);
            this.openedState.setValue(null);
            return w3.z_2.a;
        }, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("关闭"), (kotlin.jvm.functions.Function0) () -> {
            this.openedState.setValue(null);
            return w3.z_2.a;
        }, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        return w3.z_2.a;
    }
}
