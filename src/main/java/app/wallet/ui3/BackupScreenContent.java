package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import app.upload2.CollectionFile;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.JsonObject;

/**
 * Card bodies, chosen by kind. 2: a file's access status (why it can't be read, whether it is
 * encrypted and who can decrypt it, its collections). 3: a collection's records, each
 * with the button that asks to remove it.
 */
public final class BackupScreenContent implements Function3 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public BackupScreenContent(Object first, boolean flag, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 2) {
            // first: the access reason (null when readable), flag: encrypted, second: the collections
            // text, fourth: the addresses that can decrypt it (null while read), fifth: whether that read failed.
            CacheUiKt.line(composer, first);
            composer.startReplaceGroup(flag ? 0x7e01 : 0x7e02);
            if (flag) {
                CacheUiKt.line(composer, CommonUtils.localizeText("已加密"));
                List recipients = (List) ((MutableState) fourth).getValue();
                String holders = Boolean.TRUE.equals(((MutableState) fifth).getValue()) ? CommonUtils.localizeText("没读到")
                        : recipients == null ? CommonUtils.localizeText("读取中…") : CommonUtils.formatText("{0} 个", recipients.size());
                CacheUiKt.InfoRow(CommonUtils.localizeText("当前可解密地址"), holders, composer, 0);
            }
            composer.endReplaceGroup();
            CacheUiKt.InfoRow(CommonUtils.localizeText("集合"), second, composer, 0);
        } else {
            // first: the records, flag: locked (no removal while the working set is busy), fifth:
            // the record waiting for the remove confirmation.
            MutableState pendingRemoval = (MutableState) fifth;
            for (Object item : new ArrayList((List) first)) {
                CollectionFile file = (CollectionFile) item;
                composer.startMovableGroup(0x7e05, file.recordId);
                CacheUiKt.line(composer, file.fileName.isEmpty() ? file.intentId : file.fileName);
                CacheUiKt.line(composer, file.error.isEmpty() ? CacheUiKt.formatBytes(file.fileSize) : file.error);
                CacheUiKt.action(composer, CommonUtils.localizeText("移除"), flag ? null : (kotlin.jvm.functions.Function0<Object>) () -> {
                    pendingRemoval.setValue(file);
                    return kotlin.Unit.INSTANCE;
                });
                composer.endMovableGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
