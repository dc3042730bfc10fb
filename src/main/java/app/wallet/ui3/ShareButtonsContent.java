/*
 * Draws a file sheet from a FileSheetTarget: a header with the file name and onDismiss, four info
 * rows, then action buttons. Each button runs one of the held callbacks, and the copy buttons call
 * onAction with a localized label and the value to copy. The download button follows isEnabled,
 * and the copy-root button appears only when the json carries a file_root string.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

/**
 * The file sheet's body (SheetContent hands on every field): the file's name and rows, then its actions: open the
 * file page (onConfirm), share it (onCancelClick), download it (onRetry, while isEnabled), and copy its id and root
 * (onAction gets label and value). The json is the intent the row was built from.
 */
public final class ShareButtonsContent implements Function2 {
    public final FileSheetTarget host;
    public final Function0 onDismiss;
    public final boolean fullScreen;
    public final Function0 onConfirm;
    public final Function0 onCancelClick;
    public final Function0 onRetry;
    public final boolean isEnabled;
    public final Function2 onAction;
    public final JsonObject json;

    public ShareButtonsContent(FileSheetTarget host, Function0 onDismiss, boolean fullScreen, Function0 onConfirm, Function0 onCancelClick, Function0 onRetry, boolean isEnabled, Function2 onAction, JsonObject json) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.fullScreen = fullScreen;
        this.onConfirm = onConfirm;
        this.onCancelClick = onCancelClick;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.json = json;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed are 2 and composer.B() holds, only composer.R() runs
        // and nothing is drawn on this pass.
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
            return w3.z_2.a;
        }
        FileSheetTarget file = this.host;
        ComposeComponentsKt.SheetHeader(file.name, this.onDismiss, false, 0L, null, null, composer, 0, 60);
        // Size goes through CacheUiKt.formatBytes and createdAt through
        // TokenAmountFormat.formatDateMinute; status and intentId are shown as stored.
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("大小"), CacheUiKt.formatBytes(file.size), false, composer, 0, 0);
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("创建时间"), TokenAmountFormat.formatDateMinute(file.createdAt), false, composer, 0, 0);
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("状态"), file.status, false, composer, 0, 0);
        ComposeComponentsKt.InfoRow(CommonUtils.localizeText("文件 ID"), file.intentId, false, composer, 0, 0);
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("查看详情"), this.onConfirm, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("分享"), this.onCancelClick, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        // Off while another download or upload flow of the app runs (it takes one at a time).
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("下载"), this.onRetry, null, this.isEnabled, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        // The id is read into a local, so the click lambda below passes the id of the file this
        // body drew.
        String intentId = file.intentId;
        // The label handed to onAction is the same localized text as the id row above.
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("复制文件 ID"), (Function0) () -> this.onAction.invoke(CommonUtils.localizeText("文件 ID"), intentId),
                null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        // A null from readString means there is no root to copy, so the button below is left out.
        String fileRoot = app.chain.RpcJson.readString("file_root", this.json);
        // composer.W gets a different value on each branch, and composer.p(false) at the end runs
        // on both paths, after the optional button.
        composer.W(fileRoot == null ? 0x5b01 : 0x5b02);
        if (fileRoot != null) {
            ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("复制文件根"), (Function0) () -> this.onAction.invoke(CommonUtils.localizeText("文件根"), fileRoot),
                    null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        }
        composer.p(false);
        return w3.z_2.a;
    }
}
