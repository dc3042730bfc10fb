/*
 * Callback for one of two UI choices, selected by id. With id 0 (built from a PinStore) it takes a
 * chosen PIN string, stores it and launches SavePasswordAction. With id 1 (built from a Context)
 * it takes a boolean and switches between two RPC nodes through DappBrowserKt.switchNode. Both
 * paths pass the same scope, dialog state and set of MutableStates on unchanged, and both return
 * Unit.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.biometric.PinStore;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkSelector implements Function1 {
    public final int id;
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState urlState;
    /**
     * Holds a PinStore when id is 0 and a Context when id is 1. Each constructor fixes the target
     * and the id together, so the cast in invoke always matches the stored type.
     */
    public final Object target;
    public final SealToastState dialogState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final MutableState callbackState;

    public NetworkSelector(CoroutineScope scope, MutableState nameState, MutableState urlState, Context context, SealToastState dialogState, MutableState loadingState, MutableState errorState, MutableState resultState, MutableState callbackState) {
        // Marks the node-switch path; invoke's default branch handles every id other than 0.
        this.id = 1;
        this.scope = scope;
        this.nameState = nameState;
        this.urlState = urlState;
        this.target = context;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.callbackState = callbackState;
    }

    public NetworkSelector(CoroutineScope scope, PinStore pinStore, SealToastState dialogState, MutableState nameState, MutableState urlState, MutableState loadingState, MutableState errorState, MutableState resultState, MutableState callbackState) {
        // Marks the PIN path handled by case 0 in invoke.
        this.id = 0;
        this.scope = scope;
        this.target = pinStore;
        this.dialogState = dialogState;
        this.nameState = nameState;
        this.urlState = urlState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0: {
                String chosen = (String) value;
                // A null argument throws here, before any PIN is saved or any task is launched.
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The chosen PIN is saved first: setLaunchVerify in the task keeps the flag only while a PIN exists.
                ((PinStore) this.target).savePin(chosen);
                SavePasswordAction task = new SavePasswordAction((PinStore) this.target, this.dialogState, (T.Y_2) this.nameState, (T.Y_2) this.urlState, (T.Y_2) this.loadingState, (T.Y_2) this.errorState, (T.Y_2) this.resultState, (T.Y_2) this.callbackState, null);
                // The flag updates run in SavePasswordAction, launched in scope on dispatcher, so invoke
                // returns without waiting for it.
                V3.B_2.x(this.scope, dispatcher, null, task, 2);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws a NullPointerException for null. true picks the main network
                // node and false the test network node, each with its own localized label, RPC url
                // and network id.
                boolean booleanValue = (Boolean) value;
                Context context = (Context) this.target;
                if (booleanValue) {
                    // Which network switchNode targets depends only on the three trailing
                    // arguments; every state object before them is passed through as received.
                    DappBrowserKt.switchNode(this.scope, this.nameState, this.urlState, context, this.dialogState, this.loadingState, this.errorState, this.resultState, this.callbackState, CommonUtils.localizeText("主网"), "https://rpc.chain.example/rpc", "pimu-mainnet");
                } else {
                    DappBrowserKt.switchNode(this.scope, this.nameState, this.urlState, context, this.dialogState, this.loadingState, this.errorState, this.resultState, this.callbackState, CommonUtils.localizeText("测试网络"), "https://trpc.chain.example/rpc", "pimu-testnet-v2");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
