package app.dialogs;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.functions.Function3;

/**
 * Body of the terminate-and-refund dialogs, read from a pair of states: a result and a loading/done flag.
 * Kind 15 is the single-session dialog (stored session, loading); kind 16 the batch dialog (count asked, done).
 */
public final class PairedStateContent implements Function3 {
    public final int kind;
    public final androidx.compose.runtime.MutableState result;
    public final androidx.compose.runtime.MutableState flag;

    public PairedStateContent(androidx.compose.runtime.MutableState result, androidx.compose.runtime.MutableState flag, int kind) {
        this.kind = kind;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Object value = result.getValue();
        boolean set = Boolean.TRUE.equals(flag.getValue());
        String note = CommonUtils.localizeText("终止后不可下载，费用按链上规则处理。");
        if (kind == 15) {
            if (set) {
                ComposeComponentsKt.CaptionText(CommonUtils.localizeText("正在读取链上条款…"), 0L, 0L, composer, 0, 0);
            } else if (value instanceof UploadSession) {
                UploadSession session = (UploadSession) value;
                ComposeComponentsKt.InfoRow(session.fileName, session.status, false, composer, 0, 0);
            }
            ComposeComponentsKt.CaptionText(note, 0L, 0L, composer, 0, 0);
        } else {
            // After the batch ran, the count of sessions asked to stop replaces the warning.
            String text = set && value != null ? CommonUtils.formatText("已提交 {0} 个终止，退款逐单退回", value) : note;
            ComposeComponentsKt.CaptionText(text, 0L, 0L, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
