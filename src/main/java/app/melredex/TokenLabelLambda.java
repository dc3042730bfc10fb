/*
 * Replays a stored index, label, modifier, duration, alpha and two int masks into
 * ComposeComponentsKt.IconImage each time it is invoked with a composer.
 */
package app.melredex;

public final class TokenLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final String label;
    public final f0.r_2 modifier;
    public final long durationMillis;
    public final float alpha;
    public final int flags;
    public final int tint;

    public TokenLabelLambda(int index, String label, f0.r_2 modifier, long durationMillis, float alpha,
                            int flags, int tint) {
        this.index = index;
        this.label = label;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.flags = flags;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of flags is set before T.b_2.D, tint is passed after it as stored, and
        // the Integer argument is unboxed but not used.
        int mask = T.b_2.D(this.flags | 1);
        ComposeComponentsKt.IconImage(this.index, this.label, this.modifier, this.durationMillis, this.alpha, composer, mask, this.tint);
        return w3.z_2.a;
    }
}
