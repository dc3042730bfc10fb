/*
 * Redraws a timeline step by calling ItemScreens.StepIndicator again with the captured TaskState,
 * step index and changed value.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.StepIndicator: recomposes it with the captured arguments. */
public final class StepIndicatorRecompose implements kotlin.jvm.functions.Function2 {
    public final TaskState state;
    public final int index;
    public final int changed;

    public StepIndicatorRecompose(TaskState state, int index, int changed) {
        this.state = state;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is ignored. The stored one goes through T.b_2.D with bit 1
        // set.
        ItemScreens.StepIndicator(state, index, (T.o_2) composer, T.b_2.D(this.changed | 1));
        return w3.z_2.a;
    }
}
