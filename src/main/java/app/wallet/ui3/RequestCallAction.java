/*
 * Function2 that repeats a call to CacheUiKt.showBackupSummary with a stored JsonObject payload,
 * two long values, an enabled flag and a label. It passes the composer it receives and T.b_2.D of
 * changed with its lowest bit set. The second invoke argument is unboxed and then dropped.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class RequestCallAction implements Function2 {
   public final long primaryValue;
   public final long secondaryValue;
   public final boolean enabled;
   public final java.lang.String label;
   public final JsonObject payload;
   public final int changed;

   /**
    * payload comes first and changed last, and the call below passes the fields in this same
    * order.
    */
   public RequestCallAction(JsonObject payload, long primaryValue, long secondaryValue, boolean enabled, java.lang.String label, int changed) {
      this.payload = payload;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.enabled = enabled;
      this.label = label;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      ((Number)changedArg).intValue();
      // Fields are forwarded without change, so the summary shows exactly what was captured at
      // construction.
      CacheUiKt.showBackupSummary(
         this.payload,
         this.primaryValue,
         this.secondaryValue,
         this.enabled,
         this.label,
         composer,
         T.b_2.D(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
