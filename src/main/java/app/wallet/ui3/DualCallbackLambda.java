package app.wallet.ui3;

/**
 * Restart lambda of the calendar composables: it calls them again with the arguments they were
 * composed with. Kind 0 is DatePickerDialog (third is onDismiss), kind 1 is MonthGrid (third is
 * the modifier).
 */
public final class DualCallbackLambda implements kotlin.jvm.functions.Function2 {
    public final long selectedEpoch;
    public final kotlin.jvm.functions.Function1 onPick;
    public final Object third;
    public final int changed;
    public final int kind;

    public DualCallbackLambda(long selectedEpoch, kotlin.jvm.functions.Function1 onPick, Object third, int changed, int kind) {
        this.selectedEpoch = selectedEpoch;
        this.onPick = onPick;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 c = (T.o_2) p1;
        int cf = T.b_2.D(changed | 1);
        if (kind == 0) {
            CalendarKt.DatePickerDialog(selectedEpoch, onPick, (kotlin.jvm.functions.Function0) third, c, cf);
        } else {
            CalendarKt.MonthGrid(selectedEpoch, onPick, (f0.r_2) third, c, cf);
        }
        return w3.z_2.a;
    }
}
