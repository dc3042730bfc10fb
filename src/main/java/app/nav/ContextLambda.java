package app.nav;

import composable.ComposableLambda;

/**
 * The shell's fixed contents: empty shows the first-run loading screen, noItems the onboarding
 * steps (no wallet yet); notifications builds the notification screen's top-bar action.
 */
public final class ContextLambda {
    public static final ComposableLambda empty = new b0.d_2(-1384525330, SimpleContent.headerContent, false);
    public static final ComposableLambda noItems = new b0.d_2(1950211463, SimpleContent.bodyContent, false);

    /**
     * 清空 (ToolbarContent kind 1) raises the confirm flag; the dialog (WalletContentSlots.deleteNotificationsDialog)
     * confirms through WalletAction kind 11, which lowers the flag and clears the stored notifications.
     */
    @SuppressWarnings("unchecked")
    public static ComposableLambda notifications(Object composer) {
        return b0.j_2.d(-526541907, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) cc;
            Object slot = c.rememberedValue();
            if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                slot = new Object[]{new T.Y_2<Object>(false), app.wallet.operation.ComposeUtils.coroutineScope(c)};
                c.updateRememberedValue(slot);
            }
            T.Y_2<Object> confirm = (T.Y_2<Object>) ((Object[]) slot)[0];
            new ToolbarContent(confirm, 1).invoke(T.o_2.wrap(c), 0);
            boolean asking = Boolean.TRUE.equals(confirm.getValue());
            c.startReplaceGroup(asking ? 0x7e11 : 0x7e12);
            if (asking) {
                Object clear = new WalletAction(((Object[]) slot)[1], confirm, app.wallet.ui2.CacheUiKt.context(c), 11);
                kotlin.jvm.functions.Function0<Object> keep = () -> { confirm.setValue(false); return kotlin.Unit.INSTANCE; };
                app.melredex.ComposeComponentsKt.ConfirmDialog(keep, app.util2.CommonUtils.localizeText("清空"), app.util2.CommonUtils.localizeText("全部删除"), clear,
                        true, true, false, false, null, app.util2.CommonUtils.localizeText("取消"), null, false, 0.0F, null, true,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (dc, dch) -> app.wallet.ui3.WalletContentSlots.deleteNotificationsDialog.invoke(null, dc, 0),
                        c, 0, 0, 0);
            }
            c.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer);
    }
}
