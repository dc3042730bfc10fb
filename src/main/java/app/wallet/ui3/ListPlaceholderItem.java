package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;

/**
 * The data home list's placeholder items (TokenListContent), drawn under the given top spacing: kind 0 while the
 * first load runs with nothing listed yet, kind 1 while the collection filter loads, kind 2 when the chosen
 * collection holds none of the listed files.
 */
public final class ListPlaceholderItem implements kotlin.jvm.functions.Function3 {
    public final f0.r_2 modifier;
    public final int kind;

    public ListPlaceholderItem(f0.r_2 modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        T.o_2 composer = (T.o_2) composerArg;
        CacheUiKt.column(composer, this.modifier, c -> {
            c.startReplaceGroup(kind == 2 ? 0x7d01 : 0x7d02);
            if (kind == 2) ComposeComponentsKt.EmptyState(null, CommonUtils.localizeText("这个集合里没有这些文件"), null, null, null, c, 0, 0);
            else CacheUiKt.progress(c);
            c.endReplaceGroup();
        });
        return kotlin.Unit.INSTANCE;
    }
}
