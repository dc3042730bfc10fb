/*
 * Function2 that redraws one of five composables chosen by mode. It passes the composer and a
 * value derived from the stored changed flags. The second invoke argument is unboxed and otherwise
 * ignored, so only mode and changed decide the call.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui2.WalletScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedInvoker implements Function2 {
   public final int mode;
   public final int changed;

   public KindedInvoker(int changed, int mode) {
      this.mode = mode;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      ((Number)changedArg).intValue();
      // Modes 0 to 3 each have their own target. Any other value, including a negative one, falls
      // through to DefaultSection.
      switch (this.mode) {
         case 0:
            // changed | 1 sets the lowest bit before T.b_2.D receives it; for example, a changed
            // value of 6 becomes 7.
            StakingUiKt.showStakingContent(T.b_2.D(this.changed | 1), composer);
            break;
         case 1:
            WalletScreens.AddContractScreen(T.b_2.D(this.changed | 1), composer);
            break;
         case 2:
            // This target takes the composer first and the flag value second, the reverse of the
            // other branches.
            app.util.WalletScreens.NotificationEffects(composer, T.b_2.D(this.changed | 1));
            break;
         case 3:
            UploadScreenKt.LoadingSpacer(T.b_2.D(this.changed | 1), composer);
            break;
         default:
            ComposeComponentsKt.DefaultSection(T.b_2.D(this.changed | 1), composer);
            break;
      }

      return Unit.INSTANCE;
   }
}
