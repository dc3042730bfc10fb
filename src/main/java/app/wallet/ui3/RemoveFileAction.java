/*
 * Click handler that starts a token removal only while status holds an empty string. It clears
 * removingPolicy and validates the key with TokenLimitScreens.validateKeyState. If that passes, it
 * sets status to "remove", shows a localized progress message, empties progress and formError, and
 * launches RemoveTokenJob on scope with Dispatchers.a. status therefore works as a busy flag:
 * while it is non-empty, further calls do nothing and return Unit.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.melredex.SealToastState;
import app.upload2.AgentTokenPolicy;
import app.util2.CommonUtils;
import app.wallet.operation.MutableStateHolder;
import kotlin.Unit;

public final class RemoveFileAction implements Function0 {
    public final AgentTokenPolicy repository;
    public final CoroutineScope scope;
    public final MutableStateHolder status;
    public final MutableStateHolder removingPolicy;
    public final String path;
    public final boolean keyValid;
    public final MutableStateHolder formError;
    public final MutableStateHolder message;
    public final MutableStateHolder progress;
    public final InputHolder callbacks;
    public final SealToastState messageHost;
    public final WalletRepository settings;
    public final String fileName;
    public final MutableStateHolder nameState;
    public final MutableStateHolder pathState;
    public final MutableStateHolder countState;
    public final MutableStateHolder sizeState;
    public final MutableStateHolder dateState;
    public final MutableStateHolder typeState;
    public final MutableStateHolder iconState;

    public RemoveFileAction(AgentTokenPolicy value, CoroutineScope value2, MutableStateHolder value3, MutableStateHolder value4, String value5, boolean value6, MutableStateHolder value7, MutableStateHolder value8, MutableStateHolder value9, InputHolder value10, SealToastState value11, WalletRepository value12, String value13, MutableStateHolder value14, MutableStateHolder value15, MutableStateHolder value16, MutableStateHolder value17, MutableStateHolder value18, MutableStateHolder value19, MutableStateHolder value20) {
        repository = value;
        scope = value2;
        status = value3;
        removingPolicy = value4;
        path = value5;
        keyValid = value6;
        formError = value7;
        message = value8;
        progress = value9;
        callbacks = value10;
        messageHost = value11;
        settings = value12;
        fileName = value13;
        nameState = value14;
        pathState = value15;
        countState = value16;
        sizeState = value17;
        dateState = value18;
        typeState = value19;
        iconState = value20;
    }

    @Override
    public Object invoke() {
        // status must hold a non-null String, because the cast and length() would throw on null. A
        // non-empty value means a removal is already under way.
        if (((String) status.getValue()).length() <= 0) {
            // removingPolicy is cleared even when validation then rejects the input.
            removingPolicy.setValue(null);
            // On a failed validation status stays empty, so a later call can try again.
            if (!TokenLimitScreens.validateKeyState(formError, path, keyValid)) {
                return Unit.INSTANCE;
            }
            String value = CommonUtils.localizeText("正在移除…");
            message.setValue(value);
            progress.setValue("");
            // status is set before the launch, so a second call made before the job starts already
            // fails the length check.
            status.setValue("remove");
            // formError is cleared only after validateKeyState has passed.
            formError.setValue("");
            // The job is handed status, formError and progress along with the item state holders.
            // This handler never resets status itself, so it stays "remove" until something else
            // changes it.
            CoroutineBuilders.launch(scope, Dispatchers.a, null, new RemoveTokenJob(callbacks, messageHost, repository, settings, fileName, path, keyValid, progress, nameState, pathState, countState, sizeState, scope, dateState, typeState, iconState, formError, status, null), 2);
        }
        return Unit.INSTANCE;
    }
}
