/*
 * Holds twelve arguments of one ComposeComponentsKt.TextActionButton call and replays them, with a
 * composer added after the text style, whenever invoke runs.
 */
package app.melredex;

public final class TokenImageLambda implements kotlin.jvm.functions.Function2 {
    public final String contentDescription;
    public final kotlin.jvm.functions.Function0 painter;
    public final f0.r_2 modifier;
    public final boolean visible;
    /**
     * duration is a long forwarded with no conversion.
     */
    public final long duration;
    public final boolean enabled;
    public final T0.n_2 shape;
    /**
     * content is a two-argument function handed to TextActionButton as is; it is never called
     * here.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final float alpha;
    public final P0.N_2 textStyle;
    public final int flags;
    public final int tint;

    public TokenImageLambda(String contentDescription, kotlin.jvm.functions.Function0 painter, f0.r_2 modifier, boolean visible,
                            long duration, boolean enabled, T0.n_2 shape, kotlin.jvm.functions.Function2 content,
                            float alpha, P0.N_2 textStyle, int flags, int tint) {
        this.contentDescription = contentDescription;
        this.painter = painter;
        this.modifier = modifier;
        this.visible = visible;
        this.duration = duration;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.flags = flags;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be a T.o_2 and the second argument an Integer, or the casts throw; the
        // Integer's value is discarded.
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        P0.N_2 textStyle = this.textStyle;
        int tint = this.tint;
        // flags has its lowest bit set before T.b_2.D, and tint follows it unchanged as the last
        // argument.
        ComposeComponentsKt.TextActionButton(this.contentDescription, this.painter, this.modifier, this.visible, this.duration, this.enabled, this.shape, this.content, this.alpha, textStyle, composer, T.b_2.D(this.flags | 1), tint);
        return w3.z_2.a;
    }
}
