package app.wallet.ui3;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Trailing actions of the upload page header: enters or leaves selection mode over the selectable
 * sessions. Leaving it clears the selection and closes the menu.
 */
public final class UploadHeaderContent implements kotlin.jvm.functions.Function3 {
    public final ArrayList selectable;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final SealToastState toasts;
    public final T.Y_2 selectionMode;
    public final T.Y_2 selectedIds;
    public final T.Y_2 menuVisible;

    public UploadHeaderContent(ArrayList selectable, kotlinx.coroutines.CoroutineScope scope, Context context, SealToastState toasts, T.Y_2 selectionMode, T.Y_2 selectedIds, T.Y_2 menuVisible) {
        this.selectable = selectable;
        this.scope = scope;
        this.context = context;
        this.toasts = toasts;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.menuVisible = menuVisible;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        boolean selecting = Boolean.TRUE.equals(selectionMode.getValue());
        // With nothing selectable there is nothing to enter selection mode for; leaving it stays possible.
        if (selecting || !selectable.isEmpty()) {
            kotlin.jvm.functions.Function0 onClick = () -> {
                if (selecting) {
                    selectedIds.setValue(Collections.emptySet());
                }
                menuVisible.setValue(Boolean.FALSE);
                selectionMode.setValue(!selecting);
                return kotlin.Unit.INSTANCE;
            };
            ComposeComponentsKt.ActionText(CommonUtils.localizeText(selecting ? "取消" : "选择"), onClick, null, true, 0L, 0L, false, null, true, false, composer, 0, 0);
        }
        return w3.z_2.a;
    }
}
