/*
 * Keeps the arguments of one ComposeComponentsKt.DetailRow call, including a nested two-argument
 * content function, and replays them when invoked with a composer.
 */
package app.melredex;

public final class TokenTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final f0.r_2 modifier;
    /**
     * style is a String here and is forwarded to DetailRow unchanged.
     */
    public final String style;
    public final long color;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;
    public final int tint;

    public TokenTextLambda(String text, f0.r_2 modifier, String style, long color, kotlin.jvm.functions.Function2 content,
                           int flags, int tint) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.content = content;
        this.flags = flags;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int tint = this.tint;
        kotlin.jvm.functions.Function2 content = this.content;
        // The composer is placed after content, followed by flags with the lowest bit set through
        // T.b_2.D and then by tint unchanged; the Integer argument is not used.
        ComposeComponentsKt.DetailRow(this.text, this.modifier, this.style, this.color, content, composer, T.b_2.D(this.flags | 1), tint);
        return w3.z_2.a;
    }
}
