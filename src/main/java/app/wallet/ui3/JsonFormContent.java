/*
 * Composable callback that re-invokes TransactionUi.TransactionRow with a JSON object, a name, a
 * click callback, a level, an amount and two maps, all captured at construction. Its invoke
 * receives the composer and an ignored changed value and forwards the captured arguments. It sets
 * the lowest bit on the captured changed flags but passes the mask unchanged.
 */
package app.wallet.ui3;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import java.math.BigInteger;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JsonFormContent implements Function2 {
    public final int variant;
    public final kotlinx.serialization.json.JsonObject json;
    public final String name;
    public final Function0 onClick;
    public final int level;
    public final BigInteger amount;
    public final Map params;
    public final Map extras;
    public final int flags;
    public final int mask;

    /**
     * Parameter order differs from field order: the last argument v becomes variant, changed
     * becomes flags and i2 becomes mask.
     */
    public JsonFormContent(kotlinx.serialization.json.JsonObject json, String str, Function0 onClick, int i, BigInteger bigInteger, Map params, Map map, int changed, int i2, int v) {
        this.variant = v;
        this.json = json;
        this.name = str;
        this.onClick = onClick;
        this.level = i;
        this.amount = bigInteger;
        this.params = params;
        this.extras = map;
        this.flags = changed;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // The default branch makes the same call as case 0, so the output does not depend on
        // variant.
        switch (this.variant) {
            case 0: {
                T.o_2 composer = (T.o_2) obj;
                ((Number) p2).intValue();
                // flags gets its lowest bit set and goes through updateChangedFlags, while mask is
                // forwarded as is in the last position.
                TransactionUi.TransactionRow(this.json, this.name, this.onClick, this.level, this.amount, this.params, this.extras, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            }
            default: {
                T.o_2 composer = (T.o_2) obj;
                ((Number) p2).intValue();
                TransactionUi.TransactionRow(this.json, this.name, this.onClick, this.level, this.amount, this.params, this.extras, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            }
        }
    }
}
