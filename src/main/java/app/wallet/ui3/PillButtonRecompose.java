/*
 * Redraws ItemScreens.PillButton with the arguments captured when it was built: text, both colors,
 * size flag, modifier, click handler and change flags.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.PillButton: recomposes it with the captured arguments. */
public final class PillButtonRecompose implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final boolean small;
    public final f0.r_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * These are the caller's change flags from the original call. They are stored unchanged here,
     * and bit 1 is added only when the button is redrawn.
     */
    public final int changed;

    public PillButtonRecompose(String text, long textColor, long backgroundColor, boolean small, f0.r_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.small = small;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 1 is set on the captured flags before they go through T.b_2.D. The flags passed to
        // invoke are read but take no part in the redraw.
        ItemScreens.PillButton(text, textColor, backgroundColor, small, modifier, onClick, (T.o_2) composer, T.b_2.D(this.changed | 1));
        return w3.z_2.a;
    }
}
