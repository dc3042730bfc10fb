/*
 * Function2 that stores nine arguments for CacheUiKt.CacheItemRow and replays that call with
 * whatever composer it is given. The arguments are a title, two long values, a subtitle, two
 * Function0 callbacks, an f0.r_2 value, a float fraction and the changed flags. changed has its
 * lowest bit set and then goes through T.b_2.D, as in the other invokers here. The second invoke
 * argument is unboxed and not used.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateActionInvoker implements Function2 {
   public final java.lang.String title;
   public final long primaryValue;
   public final long secondaryValue;
   public final java.lang.String subtitle;
   /**
    * Both callbacks are passed on untouched; nothing here calls them.
    */
   public final Function0 onClick;
   public final Function0 onSecondaryAction;
   public final f0.r_2 modifier;
   public final float fraction;
   public final int changed;

   public StateActionInvoker(
      java.lang.String title,
      long primaryValue,
      long secondaryValue,
      java.lang.String subtitle,
      Function0 onClick,
      Function0 onSecondaryAction,
      f0.r_2 modifier,
      float fraction,
      int changed
   ) {
      this.title = title;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.onSecondaryAction = onSecondaryAction;
      this.modifier = modifier;
      // The fraction is forwarded as stored, with no range check.
      this.fraction = fraction;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      ((Number)changedArg).intValue();
      // Arguments follow constructor order, so reordering the fields needs no change here, but
      // reordering the constructor parameters does.
      CacheUiKt.CacheItemRow(
         this.title,
         this.primaryValue,
         this.secondaryValue,
         this.subtitle,
         this.onClick,
         this.onSecondaryAction,
         this.modifier,
         this.fraction,
         composer,
         T.b_2.D(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
