/*
 * Redraws the status chip by calling ItemScreens.StatusChip with the label, tone, modifier,
 * checkmark flag and the changed and defaults values it holds. The kind argument is accepted but
 * never stored.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.StatusChip: recomposes it with the captured arguments. */
public final class StatusChipRecompose implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final HealthState tone;
    public final f0.r_2 modifier;
    public final boolean showCheckmark;
    public final int changed;
    public final int defaults;

    public StatusChipRecompose(String label, HealthState tone, f0.r_2 modifier, boolean showCheckmark, int changed, int defaults, int kind) {
        this.label = label;
        this.tone = tone;
        this.modifier = modifier;
        this.showCheckmark = showCheckmark;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed argument is read and ignored. The captured value is passed with bit
        // 1 set through T.b_2.D.
        ItemScreens.StatusChip(label, tone, modifier, showCheckmark, (T.o_2) composer, T.b_2.D(this.changed | 1), this.defaults);
        return w3.z_2.a;
    }
}
