/*
 * Packs the arguments of one of three composable calls into a single Function2, so the call can be
 * replayed later with a composer. Each constructor fixes kind to 0, 1 or 2 and stores its
 * arguments in shared fields whose runtime type depends on kind. invoke switches on kind, casts
 * the fields back and forwards to CountBadge, StatusBadge or ScrollableColumn. Every branch
 * returns Unit.
 */
package app.wallet.ui3;

public final class ComposeRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and a composable.ComposableLambda for kind 2. The casts in
     * invoke rely on this pairing, which only the constructors set up.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Holds a ui.Modifier for kinds 0 and 2, but an app.melredex.SealTone for kind 1, where invoke
     * casts it to SealTone for StatusBadge.
     */
    public final Object modifier;
    public final int changedFlags;
    public final int changedBits;

    public ComposeRenderer(int changedFlags, String text, boolean enabled, ui.Modifier modifier, int changedBits) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.content = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ComposeRenderer(String text, app.melredex.SealTone sealTone, boolean enabled, int changedFlags, int changedBits) {
        this.kind = 1;
        this.content = text;
        this.modifier = sealTone;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    public ComposeRenderer(ui.Modifier modifier, boolean enabled, composable.ComposableLambda composableLambda, int changedFlags, int changedBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the low bit of changedBits, passes it through updateChangedFlags and
                // hands changedFlags to CountBadge unchanged as its first argument. Kinds 1 and 2
                // do the reverse: they transform changedFlags and pass changedBits as the final
                // argument.
                int badgeFlags = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                String badgeText = (String) this.content;
                boolean badgeEnabled = this.enabled;
                ui.Modifier badgeModifier = (ui.Modifier) this.modifier;
                ItemScreens.CountBadge(this.changedFlags, badgeText, badgeEnabled, (f0.r_2) badgeModifier, (T.o_2) obj, badgeFlags);
                break;
            case 1:
                int statusFlags = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                String statusText = (String) this.content;
                boolean statusEnabled = this.enabled;
                int statusDefaults = this.changedBits;
                app.melredex.ComposeComponentsKt.StatusBadge(statusText, (app.melredex.SealTone) this.modifier, statusEnabled, (runtime.Composer) obj, statusFlags, statusDefaults);
                break;
            default:
                int columnFlags = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                composable.ComposableLambda composableLambda = (composable.ComposableLambda) this.content;
                int columnDefaults = this.changedBits;
                app.melredex.ComposeComponentsKt.ScrollableColumn((ui.Modifier) this.modifier, this.enabled, composableLambda, (runtime.Composer) obj, columnFlags, columnDefaults);
        }
        return base.Unit.INSTANCE;
    }
}
