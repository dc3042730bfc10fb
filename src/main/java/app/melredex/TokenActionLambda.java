/*
 * Replays one stored text, subtitle, action label and enabled flag into a ComposeComponentsKt call
 * chosen by mode, each time it is invoked with a composer.
 */
package app.melredex;

public final class TokenActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;
    public final String subtitle;
    public final String actionLabel;
    public final boolean enabled;
    public final int flags;

    public TokenActionLambda(int flags, int mode, String text, String subtitle, String actionLabel, boolean enabled) {
        this.mode = mode;
        this.text = text;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 calls AmountRow; any other value, negatives included, calls AmountFooter with the
        // same arguments.
        switch (this.mode) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // The Integer argument is unboxed only as a type check and then discarded, and
                    // the stored flags get their lowest bit set before T.b_2.D.
                    ComposeComponentsKt.AmountRow(this.text, this.subtitle, this.actionLabel, this.enabled, composer, T.b_2.D(this.flags | 1));
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    ComposeComponentsKt.AmountFooter(this.text, this.subtitle, this.actionLabel, this.enabled, composer, T.b_2.D(this.flags | 1));
                    return w3.z_2.a;
                }
        }
    }
}
