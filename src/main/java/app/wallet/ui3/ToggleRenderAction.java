/*
 * Function2 that draws one of two CacheUiKt screens for a WalletRepository. Mode 0 selects
 * ShareLinkScreen, and any other mode selects ReceivePublicKeyScreen. Both screens receive the
 * repository, the onBack callback, the composer and T.b_2.D(changed | 1).
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleRenderAction implements Function2 {
   public final int mode;
   public final Function0 onBack;
   public final int changed;
   public final WalletRepository repository;

   public ToggleRenderAction(WalletRepository repository, Function0 onBack, int changed, int mode) {
      this.mode = mode;
      this.repository = repository;
      this.onBack = onBack;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // Only 0 is treated specially; values such as 1, 2 or -1 all pick the second screen.
      switch (this.mode) {
         case 0:
            T.o_2 composer = (T.o_2)composerArg;
            ((Number)changedArg).intValue();
            // For example, a changed value of 8 is forwarded as T.b_2.D(9).
            CacheUiKt.ShareLinkScreen(this.repository, this.onBack, composer, T.b_2.D(this.changed | 1));
            return Unit.INSTANCE;
         default:
            T.o_2 otherComposer = (T.o_2)composerArg;
            ((Number)changedArg).intValue();
            CacheUiKt.ReceivePublicKeyScreen(this.repository, this.onBack, otherComposer, T.b_2.D(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
