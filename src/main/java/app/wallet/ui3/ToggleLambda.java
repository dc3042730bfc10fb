/*
 * Holds the direction flag, the enabled flag, the click callback and the changed value, and hands
 * them back to CalendarKt.MonthArrowButton when invoked.
 */
package app.wallet.ui3;

/** Restart lambda of CalendarKt.MonthArrowButton: calls it again with the same arguments. */
public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final boolean previous;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ToggleLambda(boolean previous, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.previous = previous;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is used, as the composer. p2 is ignored, and the stored changed value is passed
        // with bit 1 set through T.b_2.D.
        CalendarKt.MonthArrowButton(previous, enabled, onClick, (T.o_2) p1, T.b_2.D(changed | 1));
        return w3.z_2.a;
    }
}
