/*
 * Runs one of four state updates, chosen by kind, when invoked with no arguments: copy a status
 * string into a WalletUploadState, write a string into a holder, forward agent-key flags to
 * UploadScreenKt, or replace a holder's value with a selection set. target, value and flag mean
 * different things for each kind.
 */
package app.wallet.ui3;

import app.util2.CommonUtils;

import io.melredex.wallet.data.UploadSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class UploadStateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object value;

    public UploadStateSetter(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Fills the same fields as the first constructor in a different argument order, with target
     * narrowed to Serializable and value to T.Y_2.
     */
    public UploadStateSetter(boolean flag, Serializable target, T.Y_2 value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String status = (String) ((T.Y_2) this.value).getValue();
                WalletUploadState walletUploadState = (WalletUploadState) this.target;
                walletUploadState.getClass();
                K3.k_2.e(status, "<set-?>");
                walletUploadState.status.setValue(status);
                // errorText becomes the localized "市场" (market) when flag is true and null when it
                // is false, so a call with flag false clears it.
                String label = this.flag ? CommonUtils.localize("市场") : null;
                walletUploadState.errorText.setValue(label);
                return w3.z_2.a;
            case 1:
                // With flag false, kind 1 changes nothing.
                if (this.flag) {
                    ((T.Y_2) this.value).setValue((String) this.target);
                }
                return w3.z_2.a;
            case 2:
                // active depends only on comparing target with the literal "none"; flag and
                // uploadState are forwarded unchanged.
                boolean active = !K3.k_2.a((String) this.target, "none");
                UploadState uploadState = (UploadState) this.value;
                UploadScreenKt.updateAgentKeyFlags(this.flag, uploadState, active);
                return w3.z_2.a;
            // Any kind other than 0, 1 or 2 lands here. When flag is true it stores x3.v_2.a;
            // otherwise it collects the intentId of every UploadSession in target into a HashSet,
            // so duplicates collapse: three sessions sharing two ids give a set of 2.
            default:
                Object selected;
                if (this.flag) {
                    selected = x3.v_2.a;
                } else {
                    HashSet hashSet = new HashSet();
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        hashSet.add(((UploadSession) it.next()).intentId);
                    }
                    selected = hashSet;
                }
                ((T.Y_2) this.value).setValue(selected);
                return w3.z_2.a;
        }
    }
}
