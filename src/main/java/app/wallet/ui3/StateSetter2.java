/*
 * Serves as a no-argument callback that writes value into state. Kind 0 toggles value inside the
 * list that state holds, and every other kind replaces the state's value with the string itself.
 */
package app.wallet.ui3;

import java.util.List;
import java.util.Set;

public final class StateSetter2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String value;
    public final T.Y_2 state;

    public StateSetter2(String str, T.Y_2 mutableStateHolder, int i) {
        this.kind = i;
        this.value = str;
        this.state = mutableStateHolder;
    }


    @Override
    public final Object invoke() {
        T.Y_2 mutableState = state;
        String tokenId = value;
        switch (kind) {
            case 0:
                Object permissions = AgentKeyUi.OPERATION_PERMISSIONS;
                // For kind 0, state must already hold a List, because getValue() is cast before
                // AgentKeyUi.togglePermission builds the new list. That returned list then
                // replaces the old one in state.
                mutableState.setValue(AgentKeyUi.togglePermission(tokenId, (List) mutableState.getValue()));
                return w3.z_2.a;
            case 1:
                // Kinds 1 through 6 and the default branch all do the same thing: after the call,
                // state holds the String value, whatever it held before.
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            case 2:
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            case 3:
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            case 4:
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            case 5:
                float f = UploadScreenKt.ThinButtonWidth;
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            case 6:
                Set set2 = TransactionUi.TRANSFER_TYPES;
                mutableState.setValue(tokenId);
                return w3.z_2.a;
            default:
                mutableState.setValue(tokenId);
                return w3.z_2.a;
        }
    }
}
