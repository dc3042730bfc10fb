/*
 * Writes one fixed value to a single MutableState2 each time it is invoked, chosen by kind.
 * Depending on kind it clears the state to null, sets true, false, an empty string, "in" or "out",
 * or raises a number by one. Every case returns Unit, so instances can serve as plain no-argument
 * callbacks that share one class.
 */
package app.wallet.ui3;

import java.util.List;

import app.compose.ComposableHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.wallet.operation.MutableState2;

public final class StateSetter implements Function0 {
   public final int kind;
   public final MutableState2 state;


   /**
    * The arguments come in the order state, then kind, the reverse of the field order.
    */
   public StateSetter(MutableState2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit state = Unit.INSTANCE;
      MutableState2 target = this.state;
      switch(this.kind) {
      case 0:
         target.setValue((Object)null);
         return state;
      case 1:
         // Kinds 1, 6, 7 and 8 read the current value as an int and store it plus one; for example
         // 4 becomes 5. Kind 1 stores through setValue, while the others store through writeInt.
         target.setValue(StakingUiKt.readInt((MutableState2)target) + 1);
         return state;
      case 2:
         List methods = StakingUiKt.stakingMethods;
         target.setValue((Object)null);
         return state;
      case 3:
         methods = StakingUiKt.stakingMethods;
         target.setValue(Boolean.valueOf(false));
         return state;
      case 4:
         methods = StakingUiKt.stakingMethods;
         target.setValue(Boolean.valueOf(false));
         return state;
      case 5:
         methods = StakingUiKt.stakingMethods;
         target.setValue((Object)null);
         return state;
      case 6:
         StakingUiKt.writeInt(target, StakingUiKt.readInt((MutableState2)target) + 1);
         return state;
      case 7:
         StakingUiKt.writeInt(target, StakingUiKt.readInt((MutableState2)target) + 1);
         return state;
      case 8:
         StakingUiKt.writeInt(target, StakingUiKt.readInt((MutableState2)target) + 1);
         return state;
      case 9:
         // Kind 9 casts the state's value to Number before adjusting it by 1, so it needs a
         // numeric value in the state; any other type throws ClassCastException.
         ComposableHelpers.adjustBy((Number)target.getValue(), 1, target);
         return state;
      case 10:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 11:
         // Kind 11 resets to an empty string instead of null, so readers of this state see a
         // String.
         target.setValue("");
         return state;
      case 12:
         target.setValue("in");
         return state;
      case 13:
         target.setValue("out");
         return state;
      case 14:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 15:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 16:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 17:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 18:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 19:
         target.setValue((Object)null);
         return state;
      case 20:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 21:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 22:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 23:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 24:
         target.setValue((Object)null);
         return state;
      case 25:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 26:
         target.setValue(Boolean.valueOf(true));
         return state;
      case 27:
         target.setValue(Boolean.valueOf(false));
         return state;
      case 28:
         target.setValue(Boolean.valueOf(false));
         return state;
      // Any kind above 28, or a negative kind, falls through to the default branch and sets true.
      default:
         float spacing = UploadScreenKt.defaultSpacing;
         target.setValue(Boolean.valueOf(true));
         return state;
      }
   }
}
