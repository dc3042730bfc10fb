/*
 * Callback that tries to open file with fileName through UiHelpers.openFile. On success it sets
 * resultState to null; otherwise it shows a localized toast through messageHost saying that no app
 * can open the file. Both branches of the taskId switch run identical steps, so every taskId gives
 * the same result.
 */
package app.wallet.ui3;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.operation.MutableStateHolder;
import app.wallet.ui2.WalletScreens;
import kotlin.Unit;

import java.io.File;

public final class OpenFileTask implements Function0 {
    /**
     * Chooses the switch branch in invoke, though every value leads to the same steps.
     */
    public final int taskId;
    public final Context context;
    public final String fileName;
    public final File file;
    public final SealToastState messageHost;
    public final MutableStateHolder resultState;

    public OpenFileTask(Context value, String value2, File value3, SealToastState value4, MutableStateHolder value5, int value6) {
        taskId = value6;
        context = value;
        fileName = value2;
        file = value3;
        messageHost = value4;
        resultState = value5;
    }

    @Override
    public Object invoke() {
        switch (taskId) {
            case 0: {
                String value = fileName;
                File value2 = file;
                if (helpers.UiHelpers.openFile(context, value2, value)) {
                    // resultState is cleared only when openFile reports success, so on failure it
                    // keeps whatever it held before.
                    resultState.setValue(null);
                } else {
                    String value3 = CommonUtils.localizeText("没有能打开这个文件的应用");
                    // The flags, the nulls and the literal 28 are passed to SealToastState.show
                    // unchanged.
                    SealToastState.show(messageHost, value3, true, false, null, null, 28);
                }
                return Unit.INSTANCE;
            } default: {
                String value = fileName;
                File value2 = file;
                if (helpers.UiHelpers.openFile(context, value2, value)) {
                    resultState.setValue(null);
                } else {
                    String value3 = CommonUtils.localizeText("没有能打开这个文件的应用");
                    SealToastState.show(messageHost, value3, true, false, null, null, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
