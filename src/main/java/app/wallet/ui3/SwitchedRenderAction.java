/*
 * Function2 that shows the result of an operation for a stored SendOutcome through
 * WalletScreens2.showOperationResult. It passes the onDismiss callback, the composer and T.b_2.D
 * of changed with bit 0 set. Both switch branches make the same call, so mode does not change what
 * is shown.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedRenderAction implements Function2 {
   public final int mode;
   public final Function0 onDismiss;
   public final int changed;
   public final SendOutcome outcome;

   public SwitchedRenderAction(SendOutcome outcome, Function0 onDismiss, int changed, int mode) {
      this.mode = mode;
      this.outcome = outcome;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // Each branch casts the composer itself. Unboxing changedArg throws ClassCastException if it
      // is not a Number, even though the value is discarded.
      switch (this.mode) {
         case 0:
            T.o_2 composer = (T.o_2)composerArg;
            ((Number)changedArg).intValue();
            // For example, a changed value of 2 reaches the screen as T.b_2.D(3).
            WalletScreens2.showOperationResult(this.outcome, this.onDismiss, composer, T.b_2.D(this.changed | 1));
            return Unit.INSTANCE;
         default:
            T.o_2 otherComposer = (T.o_2)composerArg;
            ((Number)changedArg).intValue();
            WalletScreens2.showOperationResult(this.outcome, this.onDismiss, otherComposer, T.b_2.D(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
