/*
 * Holds the arguments of one composable row call and replays them when invoked with a composer, so
 * the row can be drawn again with the same text, flag, click action and change mask. The variant
 * field picks one of five target rows: variants 0 to 3 take a String and a Function0, and any
 * other variant calls the share-record details screen with a ShareRecord and a Function2. The
 * second argument of invoke is ignored, and every branch returns the unit value.
 */
package app.wallet.ui3;

import app.share.ShareScreens;
import kotlin.Function;
import base.UnitValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import wallet.storage.ShareRecord;

public final class ButtonActions implements Function2 {
    // Selects which composable row this lambda renders
    public final int variant;
    /**
     * Holds a String for variants 0 to 3 and a ShareRecord for any other variant; invoke casts it
     * without checking.
     */
    public final Object data;
    public final boolean flag;
    /**
     * Holds a Function0 for variants 0 to 3 and a Function2 otherwise.
     */
    public final Function action;
    public final int changed;

    /**
     * General constructor for every variant. Callers must match the data and action types to the
     * variant, because invoke casts them directly and a mismatch throws ClassCastException.
     */
    public ButtonActions(Object data, boolean flag, Function action, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Builds only variant 0. Here data is a String and action a Function0.
     */
    public ButtonActions(boolean flag, String data, Function0 action, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.data = data;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        T.o_2 composer = (T.o_2) obj;
        switch (variant) {
            case 0: {
                // Bit 0 is ORed into the captured mask before it goes to updateFlags, so a stored
                // changed of 6 is passed on as 7. Every branch repeats this step.
                int flags = ComposeHelpers.updateFlags(this.changed | 1);
                boolean flag = this.flag;
                String text = (String) this.data;
                WalletScreens2.showConfirmCard(flags, (Function0) this.action, composer, text, flag);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int flags = ComposeHelpers.updateFlags(this.changed | 1);
                String text = (String) this.data;
                boolean flag = this.flag;
                ShareScreens.actionRow(flags, (Function0) this.action, composer, text, flag);
                return UnitValue.INSTANCE;
            }
            case 2: {
                int flags = ComposeHelpers.updateFlags(this.changed | 1);
                String text = (String) this.data;
                boolean flag = this.flag;
                DappBrowserKt.OptionRow(text, flag, (Function0) this.action, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                int flags = ComposeHelpers.updateFlags(this.changed | 1);
                String text = (String) this.data;
                boolean flag = this.flag;
                TransactionUi.SelectableRow(flags, (Function0) this.action, composer, text, flag);
                return UnitValue.INSTANCE;
            }
            // Unlike the rows above, data must be a ShareRecord and action a Function2, and the
            // arguments go in a different order.
            default: {
                int flags = ComposeHelpers.updateFlags(this.changed | 1);
                ShareScreens.shareRecordDetails((ShareRecord) this.data, this.flag, (Function2) this.action, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
