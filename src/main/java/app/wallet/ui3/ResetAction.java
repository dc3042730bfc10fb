/*
 * Resets a dialog's state holders, with the exact rule chosen by kind. Kinds 0 and 1 call
 * WalletUiHelpers.clearDialogState only while the first holder is false. Kind 2 calls it
 * unconditionally, with the first holder moved to the front and true as the last argument. Any
 * other kind treats the first holder as a list and clears the next four holders itself.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final T.Y_2 $active$delegate;
    public final T.Y_2 $confirmed$delegate;
    public final T.Y_2 $done$delegate;
    public final T.Y_2 $email$delegate;
    public final T.Y_2 $name$delegate;
    public final int kind;

    public ResetAction(T.Y_2 mutableStateHolder, T.Y_2 mutableStateHolder2, T.Y_2 mutableStateHolder3, T.Y_2 mutableStateHolder4, T.Y_2 mutableStateHolder5, int i) {
        this.kind = i;
        this.$active$delegate = mutableStateHolder;
        this.$name$delegate = mutableStateHolder2;
        this.$email$delegate = mutableStateHolder3;
        this.$confirmed$delegate = mutableStateHolder4;
        this.$done$delegate = mutableStateHolder5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For these kinds the first holder must hold a Boolean; when it is true, nothing
                // changes.
                if (!((Boolean) this.$active$delegate.getValue()).booleanValue()) {
                    WalletUiHelpers.clearDialogState(this.$name$delegate, this.$email$delegate, this.$confirmed$delegate, this.$done$delegate, this.$active$delegate, false);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) this.$active$delegate.getValue()).booleanValue()) {
                    WalletUiHelpers.clearDialogState(this.$name$delegate, this.$email$delegate, this.$confirmed$delegate, this.$done$delegate, this.$active$delegate, false);
                }
                return Unit.INSTANCE;
            case 2:
                // The argument order differs from kinds 0 and 1: here the first holder is passed
                // first rather than fifth.
                WalletUiHelpers.clearDialogState(this.$active$delegate, this.$name$delegate, this.$email$delegate, this.$confirmed$delegate, this.$done$delegate, true);
                return Unit.INSTANCE;
            default:
                // Caps the list at four entries: with 3 entries the fields reset and done becomes
                // true, while with 4 or more nothing changes.
                if (((List) this.$active$delegate.getValue()).size() >= 4) {
                    return Unit.INSTANCE;
                }
                this.$name$delegate.setValue("");
                this.$email$delegate.setValue("");
                this.$confirmed$delegate.setValue(Boolean.FALSE);
                this.$done$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
