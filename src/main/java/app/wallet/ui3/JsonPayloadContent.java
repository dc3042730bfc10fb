/*
 * Re-invokes TransactionUi.AmountRow with a stored JSON object, amount, details map and copy
 * callback. Both kinds make the same call with the same arguments, so kind has no effect on the
 * output.
 */
package app.wallet.ui3;

import java.math.BigInteger;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JsonPayloadContent implements Function2 {
    public final BigInteger $amount;
    public final Function0 $copy;
    public final Map $details;
    /**
     * Changed flags for AmountRow; invoke ORs in 1 before passing them through T.b_2.D, so 0 is
     * sent as 1 and 4 as 5.
     */
    public final int $flags;
    public final kotlinx.serialization.json.JsonObject $json;
    public final int $kind;

    /**
     * The kind comes last, after the flags; any value other than 0 takes the default branch.
     */
    public JsonPayloadContent(kotlinx.serialization.json.JsonObject jsonElement, BigInteger bigInteger, Map map, Function0 function0, int i, int i2) {
        this.$kind = i2;
        this.$json = jsonElement;
        this.$amount = bigInteger;
        this.$details = map;
        this.$copy = function0;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = T.b_2.D(this.$flags | 1);
                TransactionUi.AmountRow(this.$json, this.$amount, this.$details, this.$copy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = T.b_2.D(this.$flags | 1);
                TransactionUi.AmountRow(this.$json, this.$amount, this.$details, this.$copy, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
