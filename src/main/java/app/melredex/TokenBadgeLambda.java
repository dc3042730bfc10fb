/*
 * Keeps the arguments of one ComposeComponentsKt.SectionHeader call and replays them when invoked
 * with a composer; the Integer argument is unboxed but not used.
 */
package app.melredex;

public final class TokenBadgeLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    /**
     * duration is a long that is forwarded as is, with no unit conversion.
     */
    public final long duration;
    public final T0.n_2 shape;
    public final P0.N_2 textStyle;
    public final int flags;
    public final int tint;

    public TokenBadgeLambda(String text, kotlin.jvm.functions.Function0 onClick, boolean enabled, long duration, T0.n_2 shape,
                            P0.N_2 textStyle, int flags, int tint) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.duration = duration;
        this.shape = shape;
        this.textStyle = textStyle;
        this.flags = flags;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        P0.N_2 style = this.textStyle;
        int tint = this.tint;
        // The composer goes in after the text style, followed by the stored flags with their
        // lowest bit set through T.b_2.D, and then by tint unchanged.
        ComposeComponentsKt.SectionHeader(this.text, this.onClick, this.enabled, this.duration, this.shape, style, composer, T.b_2.D(this.flags | 1), tint);
        return w3.z_2.a;
    }
}
