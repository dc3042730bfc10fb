/*
 * Deferred call of TokenLimitScreens.ActionButton: the constructor captures the label, enabled
 * flag, click handler, duration and two int flags, and invoke replays them with the composer it is
 * given.
 */
package app.wallet.ui3;

public final class RetryActionLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long durationMillis;
    public final int flagsA;
    public final int flagsB;

    public RetryActionLambda(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, long durationMillis, int flagsA, int flagsB) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.durationMillis = durationMillis;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        // flagsA is OR-ed with 1 before T.b_2.D derives the changed mask; flagsB passes through as
        // is.
        int changed = T.b_2.D(this.flagsA | 1);
        TokenLimitScreens.ActionButton(this.label, this.enabled, this.onClick, this.durationMillis, composer, changed, this.flagsB);
        return w3.z_2.a;
    }
}
