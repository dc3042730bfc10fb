/*
 * Stores nineteen arguments and forwards them in constructor order to
 * ComposeComponentsKt.ConfirmDialog whenever invoke is called with a composer and an Integer.
 */
package app.melredex;

public final class TokenAmountLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 leading;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 trailing;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean focused;
    public final SealResult transform;
    public final String placeholder;
    public final kotlin.jvm.functions.Function0 supportingText;
    public final boolean isError;
    public final float elevation;
    public final kotlin.jvm.functions.Function2 interactionSource;
    public final boolean hasIcon;
    public final kotlin.jvm.functions.Function3 shape;
    public final int flags;
    public final int maxLines;
    public final int index;

    /**
     * The last three ints become flags, maxLines and index in that order, so swapping them at a
     * call site changes what ConfirmDialog receives without any error.
     */
    public TokenAmountLambda(kotlin.jvm.functions.Function0 leading, String title, String subtitle, kotlin.jvm.functions.Function0 trailing,
                             boolean enabled, boolean readOnly, boolean singleLine, boolean focused,
                             SealResult transform, String placeholder, kotlin.jvm.functions.Function0 supportingText, boolean isError,
                             float elevation, kotlin.jvm.functions.Function2 interactionSource, boolean hasIcon, kotlin.jvm.functions.Function3 shape,
                             int flags, int maxLines, int index) {
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.focused = focused;
        this.transform = transform;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.hasIcon = hasIcon;
        this.shape = shape;
        this.flags = flags;
        this.maxLines = maxLines;
        this.index = index;
    }

    /**
     * The composer argument must be a T.o_2 and the second argument an Integer, or a cast throws
     * ClassCastException; the Integer's value is never used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only flags gets its lowest bit set before T.b_2.D, maxLines goes through T.b_2.D as
        // stored, and index is passed unchanged.
        int flags = T.b_2.D(this.flags | 1);
        int maxLines = T.b_2.D(this.maxLines);
        kotlin.jvm.functions.Function3 shape = this.shape;
        int index = this.index;
        // The composer is inserted after shape and before the three ints, so from that point on
        // each argument sits one position later than in the constructor.
        ComposeComponentsKt.ConfirmDialog(this.leading, this.title, this.subtitle, this.trailing, this.enabled, this.readOnly, this.singleLine, this.focused, this.transform, this.placeholder, this.supportingText, this.isError, this.elevation, this.interactionSource, this.hasIcon, shape, composer, flags, maxLines, index);
        return w3.z_2.a;
    }
}
