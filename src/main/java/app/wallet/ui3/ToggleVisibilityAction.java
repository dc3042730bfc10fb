/*
 * Function0 that toggles or resets a pair of state holders and may call k0.i_2.a with the
 * controller. Mode 0 reads primaryState as a Boolean. Any other mode writes an empty string into
 * primaryState and false into secondaryState, so the value types the holders carry depend on mode.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {
   public final int mode;
   public final T.Y_2 primaryState;
   public final k0.i_2 controller;
   public final T.Y_2 secondaryState;

   public ToggleVisibilityAction(k0.i_2 controller, T.Y_2 primaryState, T.Y_2 secondaryState, int mode) {
      this.mode = mode;
      this.controller = controller;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            // If true, clears the text in secondaryState, sets the flag false, then calls
            // k0.i_2.a. If false, it only sets true and leaves secondaryState and the controller
            // alone. The cast unboxes, so a null value throws NullPointerException.
            if ((Boolean)this.primaryState.getValue()) {
               this.secondaryState.setValue("");
               this.primaryState.setValue(false);
               k0.i_2.a(this.controller);
            } else {
               this.primaryState.setValue(true);
            }

            return Unit.INSTANCE;
         default:
            // This branch always resets both holders and calls k0.i_2.a, with no check of their
            // current values.
            this.primaryState.setValue("");
            this.secondaryState.setValue(false);
            k0.i_2.a(this.controller);
            return Unit.INSTANCE;
      }
   }
}
