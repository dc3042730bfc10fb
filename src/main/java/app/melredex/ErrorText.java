/*
 * Holds the ten arguments of one ComposeComponentsKt.IconLabelButton call and replays them each
 * time invoke receives a composer and an Integer.
 */
package app.melredex;

public final class ErrorText implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final f0.r_2 modifier;
    public final boolean selected;
    public final Integer iconRes;
    public final boolean filled;
    public final boolean outlined;
    public final int flags;
    public final int tint;

    public ErrorText(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, f0.r_2 modifier, boolean selected,
                     Integer iconRes, boolean filled, boolean outlined, int flags, int tint) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.iconRes = iconRes;
        this.filled = filled;
        this.outlined = outlined;
        this.flags = flags;
        this.tint = tint;
    }

    /**
     * The first argument must be a T.o_2 and the second an Integer, or the casts throw
     * ClassCastException; a null second argument throws NullPointerException on unboxing, and its
     * value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the stored flags is set before T.b_2.D, while tint is passed exactly
        // as stored.
        int mask = T.b_2.D(this.flags | 1);
        boolean outlined = this.outlined;
        int tint = this.tint;
        ComposeComponentsKt.IconLabelButton(this.text, this.enabled, this.onClick, this.modifier, this.selected, this.iconRes, this.filled, outlined, composer, mask, tint);
        return w3.z_2.a;
    }
}
