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
 * locked, its collections and, when expanded, its raw metadata). 3: a collection's records, each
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
            // first: the access reason (null when readable), flag: locked, second: the collections
            // text, third: the metadata, fourth: whether the metadata is shown.
            CacheUiKt.line(composer, first);
            composer.startReplaceGroup(flag ? 0x7e01 : 0x7e02);
            if (flag) {
                CacheUiKt.line(composer, CommonUtils.localizeText("已锁定"));
            }
            composer.endReplaceGroup();
            CacheUiKt.line(composer, second);
            MutableState expanded = (MutableState) fourth;
            boolean open = Boolean.TRUE.equals(expanded.getValue());
            JsonObject metadata = (JsonObject) third;
            composer.startReplaceGroup(metadata == null ? 0x7e03 : 0x7e04);
            if (metadata != null) {
                CacheUiKt.action(composer, CommonUtils.localizeText(open ? "收起" : "展开"), (kotlin.jvm.functions.Function0<Object>) () -> {
                    expanded.setValue(!open);
                    return kotlin.Unit.INSTANCE;
                });
                if (open) {
                    CacheUiKt.line(composer, metadata.toString());
                }
            }
            composer.endReplaceGroup();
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
