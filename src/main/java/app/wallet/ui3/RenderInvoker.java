/*
 * Function2 that calls WalletComposables.SyncStatus with the stored UploadViewModel, the composer
 * and T.b_2.D of changed with its lowest bit set. Every mode value, default included, reaches the
 * same call, so mode does not change what is drawn.
 */
package app.wallet.ui3;

import app.util.WalletComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderInvoker implements Function2 {
   public final int mode;
   public final int changed;
   public final UploadViewModel viewModel;

   public RenderInvoker(UploadViewModel viewModel, int changed, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      ((Number)changedArg).intValue();
      // The four branches are identical, so any int value of mode gives the same result.
      switch (this.mode) {
         case 0:
            // For example, a changed value of 0 passes T.b_2.D(1), and 4 passes T.b_2.D(5).
            WalletComposables.SyncStatus(this.viewModel, composer, T.b_2.D(this.changed | 1));
            break;
         case 1:
            WalletComposables.SyncStatus(this.viewModel, composer, T.b_2.D(this.changed | 1));
            break;
         case 2:
            WalletComposables.SyncStatus(this.viewModel, composer, T.b_2.D(this.changed | 1));
            break;
         default:
            WalletComposables.SyncStatus(this.viewModel, composer, T.b_2.D(this.changed | 1));
            break;
      }

      return Unit.INSTANCE;
   }
}
