/*
 * Re-invokes one of four composables with the stored arguments, picked by kind. Each branch ORs 1
 * into the stored changed flags and passes the result through T.b_2.D before handing it on with
 * the composer; for example, a stored $changed of 6 is sent to T.b_2.D as 7. The payload and
 * action fields are untyped, and each branch casts them to what its target needs.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.CacheUiKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeContent implements Function2 {
    public final Function $action;
    public final int $changed;
    public final int $id;
    public final Object $payload;
    public final int kind;

    /**
     * Takes kind as the last argument; the payload and action must match the casts of that kind's
     * branch, otherwise invoke throws ClassCastException.
     */
    public CompositeContent(Object obj, int i, Function function, int i2, int i3) {
        this.kind = i3;
        this.$payload = obj;
        this.$id = i;
        this.$action = function;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        T.o_2 composer = (T.o_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing the Integer here, or calling getClass on it in the other branches,
                // throws NullPointerException on a null second argument before anything is drawn.
                num.intValue();
                int updateChangedFlags = T.b_2.D(this.$changed | 1);
                WalletScreens.TokenItem((kotlinx.serialization.json.JsonObject) this.$payload, this.$id, (Function0) this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int updateChangedFlags2 = T.b_2.D(this.$changed | 1);
                CacheUiKt.showWalletPanel(this.$id, (Function0) this.$action, (Function1) this.$payload, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int updateChangedFlags3 = T.b_2.D(this.$changed | 1);
                DappBrowserKt.AnimatedSection((String) this.$payload, this.$id, (b0.d_2) this.$action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int updateChangedFlags4 = T.b_2.D(this.$changed | 1);
                WalletScreens.WalletHomeScreen((Function1) this.$payload, this.$id, (Function1) this.$action, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed to kind 1, where the payload is a Function1 and the action a Function0, matching the
     * showWalletPanel branch.
     */
    public CompositeContent(int i, Function0 function0, Function1 function1, int i2) {
        this.kind = 1;
        this.$id = i;
        this.$action = function0;
        this.$payload = function1;
        this.$changed = i2;
    }
}
