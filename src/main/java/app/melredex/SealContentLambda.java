/*
 * Function2 that calls DappBrowserKt.SecretField with the eight values captured at construction.
 * It takes the composer from p1, ignores p2 and returns Unit.
 */
package app.melredex;

import app.wallet.ui3.DappBrowserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes sealContent with the captured arguments. */
public final class SealContentLambda implements Function2 {
    /**
     * text, label, modifier, durationMs, onAction and onDismiss are passed, in this order, as
     * SecretField's first six arguments.
     */
    public final String text;
    public final String label;
    public final f0.r_2 modifier;
    public final long durationMs;
    public final Function0 onAction;
    public final Function3 onDismiss;
    public final int flags;
    public final int extraFlags;

    public SealContentLambda(String str, String str2, f0.r_2 modifier, long j, Function0 function0, Function3 function3, int i, int i2) {
        this.text = str;
        this.label = str2;
        this.modifier = modifier;
        this.durationMs = j;
        this.onAction = function0;
        this.onDismiss = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        // Bit 0 is forced on before T.b_2.D, so flags 4 becomes 5. extraFlags reaches SecretField
        // unaltered.
        int changed = T.b_2.D(this.flags | 1);
        DappBrowserKt.SecretField(this.text, this.label, this.modifier, this.durationMs, this.onAction, this.onDismiss, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
