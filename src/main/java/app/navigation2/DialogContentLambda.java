package app.navigation2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.melredex.ComposeComponentsKt;
import app.upload2.DownloadHistory;
import app.util2.CommonUtils;
import io.melredex.wallet.data.CompletedDownload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas that hand a composable on, picked by kind: 0 a dialog destination's content for
 * its back stack entry, 3 the completed downloads section's clear button, any other kind the
 * wrapped content in the given scope (a dropdown menu's items).
 */
public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ((Function3) ((DialogDestination) first).content).invoke(second, composer, 0);
                break;
            case 3: {
                T.Y_2 completed = (T.Y_2) first;
                Context context = (Context) second;
                // Clearing drops every finished download from the history; the files stay.
                Function0 onClear = () -> {
                    for (Object item : new ArrayList((List) completed.getValue())) {
                        DownloadHistory.remove(context, ((CompletedDownload) item).intentId);
                    }
                    completed.setValue(new ArrayList());
                    return kotlin.Unit.INSTANCE;
                };
                ComposeComponentsKt.TextButton(CommonUtils.localizeText("清空"), onClear, null, true, 0L, false, null, null, 0.0F,
                        null, (androidx.compose.runtime.Composer) composer, 0, 0);
                break;
            }
            default:
                ((Function3) first).invoke(second, composer, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
