/*
 * Re-invokes LayoutSizes.AmountRow with a captured address and two amounts whenever it is called
 * with a composer, passing the captured changed value, with its lowest bit set, through T.b_2.D as
 * the flags.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.LayoutSizes;

public final class ComposableAction implements Function2 {
    public final String $address$iv;
    public final long $amount$iv;
    public final long $secondAmount$iv;
    public final int $$changed$iv$iv;

    /**
     * The argument order differs from the field order: the changed value comes first and the
     * address comes last.
     */
    public ComposableAction(int i, long j, long j2, String str) {
        this.$address$iv = str;
        this.$amount$iv = j;
        this.$secondAmount$iv = j2;
        this.$$changed$iv$iv = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        int flags = T.b_2.D(this.$$changed$iv$iv | 1);
        LayoutSizes.AmountRow(this.$address$iv, this.$amount$iv, this.$secondAmount$iv, composer, flags);
        return Unit.INSTANCE;
    }
}
