/*
 * Holds the toast state that SealToast reads. message, status and actionLabel are created by
 * T.b_2.v, while action and version are plain fields that show updates.
 */
package app.melredex;

import app.wallet.ui3.ActionDispatcher;

import kotlin.jvm.functions.Function0;

public final class SealToastState {
    public Function0 action;
    public int version;
    public final T.g0_2 message = T.b_2.v("");
    public final T.g0_2 status = T.b_2.v(SealStatus.Neutral);
    public final T.g0_2 actionLabel = T.b_2.v("");

    /** Shows msg; each set bit of mask leaves the matching argument at its default. */
    public static void show(SealToastState sealToastState, String msg, boolean isError, boolean isSuccess, String actionLabel, ActionDispatcher action, int mask) {
        // msg has no mask bit of its own; bits 2, 4, 8 and 16 reset isError, isSuccess,
        // actionLabel and action. For example, mask 24 clears both action arguments.
        if ((mask & 2) != 0) {
            isError = false;
        }
        if ((mask & 4) != 0) {
            isSuccess = false;
        }
        if ((mask & 8) != 0) {
            actionLabel = "";
        }
        if ((mask & 16) != 0) {
            action = null;
        }
        // An empty msg returns before any field changes, so version is not incremented.
        if (msg.length() == 0) {
            return;
        }
        sealToastState.message.setValue(msg);
        SealStatus status;
        // Error wins when both flags are true.
        if (isError) {
            status = SealStatus.Error;
        } else {
            if (isSuccess) {
                status = SealStatus.Success;
            } else {
                status = SealStatus.Neutral;
            }
        }
        sealToastState.status.setValue(status);
        sealToastState.actionLabel.setValue(action != null ? actionLabel : "");
        sealToastState.action = action;
        // Increments on every accepted call, even when msg equals the current message.
        sealToastState.version++;
    }
}
