/*
 * Replays one stored set of arguments into ComposeComponentsKt.SelectionMenu each time it is
 * invoked with a composer and an Integer.
 */
package app.melredex;

import java.util.List;

public final class TokenIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * variant selects a switch branch, but both branches make the same SelectionMenu call, so
     * every value gives the same result.
     */
    public final int variant;
    public final boolean enabled;
    public final String text;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int width;
    public final int height;
    /**
     * The constructor stores the list reference without copying it, so any later change the caller
     * makes to the list is seen by the next invoke.
     */
    public final List items;
    public final int mask;
    public final int tint;

    /**
     * Constructor order differs from field order: variant comes last as a parameter even though it
     * is the first field, and mask and tint come just before it.
     */
    public TokenIconLambda(boolean enabled, String text, String title, String subtitle, kotlin.jvm.functions.Function0 onClick,
                           int width, int height, List items, int mask, int tint, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.items = items;
        this.mask = mask;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit of mask is set before T.b_2.D, while tint, width and height
                    // pass through unchanged.
                    int mask = T.b_2.D(this.mask | 1);
                    List items = this.items;
                    int tint = this.tint;
                    ComposeComponentsKt.SelectionMenu(this.enabled, this.text, this.title, this.subtitle, this.onClick, this.width, this.height, items, composer, mask, tint);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int mask = T.b_2.D(this.mask | 1);
                    List items = this.items;
                    int tint = this.tint;
                    ComposeComponentsKt.SelectionMenu(this.enabled, this.text, this.title, this.subtitle, this.onClick, this.width, this.height, items, composer, mask, tint);
                    return w3.z_2.a;
                }
        }
    }
}
