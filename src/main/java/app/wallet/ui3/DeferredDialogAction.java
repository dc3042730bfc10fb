/*
 * Replays one of two stored composable calls: variant 0 calls WalletScreens2.ActionSheet, and any
 * other variant calls WalletScreens.DetailCard. Which constructor built the object decides the
 * variant. The generic first to fifth fields are cast back to that call's parameter types.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.WalletScreens;
import app.wallet.ui2.WalletScreens2;

public final class DeferredDialogAction implements Function2 {
    /**
     * Set only by a constructor: the String constructor sets 1 and the modifier constructor sets
     * 0.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * DetailCard form: four strings in first to fourth and an optional Integer in fifth.
     */
    public DeferredDialogAction(String str, String str2, String str3, String str4, Integer num, Function0 action, int changed) {
        this.variant = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = num;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // Both branches receive changed ORed with 1 and passed through T.b_2.D.
        int i = T.b_2.D(this.changed | 1);
        switch (this.variant) {
            case 0:
                SheetModel sheetModel = (SheetModel) this.third;
                Function1 callback = (Function1) this.fourth;
                Function1 callback2 = (Function1) this.fifth;
                WalletScreens2.ActionSheet((f0.r_2) this.first, (Function2) this.second, sheetModel, this.action, callback, callback2, composer, i);
                break;
            default:
                WalletScreens.DetailCard((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Integer) this.fifth, this.action, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * ActionSheet form: action keeps its own field, while the two Function1 callbacks go into
     * fourth and fifth.
     */
    public DeferredDialogAction(f0.r_2 modifier, Function2 content, SheetModel sheetModel, Function0 action, Function1 callback, Function1 callback2, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.second = content;
        this.third = sheetModel;
        this.action = action;
        this.fourth = callback;
        this.fifth = callback2;
        this.changed = changed;
    }
}
