/*
 * A Function0 that delivers a fixed long. The constructor taking a Function1 sets kind 0, and
 * invoke passes the boxed value to that function. The constructor taking a MutableStateHolder sets
 * kind 1, and invoke writes the value into the state. ValiditySheetContent builds the kind 0 form
 * for each duration chip.
 */
package app.wallet.ui3;

public final class SetDaysAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final long days;
    public final Object target;

    public SetDaysAction(long days, kotlin.jvm.functions.Function1 actionHandler) {
        this.kind = 0;
        this.target = actionHandler;
        this.days = days;
    }

    public SetDaysAction(long days, runtime.MutableStateHolder mutableStateHolder) {
        this.kind = 1;
        this.days = days;
        this.target = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Long.valueOf(this.days));
                break;
            default:
                ((runtime.MutableStateHolder) this.target).setValue(Long.valueOf(this.days));
        }
        return base.Unit.INSTANCE;
    }
}
