/*
 * Keeps the row's file and remove action so that invoke can recompose SelectedFileRow with
 * whatever composer the runtime passes.
 */
package O1;

/** Restart lambda of BillingFormat.SelectedFileRow: calls it again with its file, remove action and changed flags. */
public final class m_2 implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final Object first;
    public final Object second;

    public m_2(int changed, int variant, Object first, Object second) {
        this.changed = changed;
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The casts fail unless first is a PickedFile and second a Function0; the changed argument
        // is ignored in favour of the captured bits with the lowest bit set.
        app.wallet.ui3.BillingFormat.SelectedFileRow((app.wallet.ui3.PickedFile) first, (kotlin.jvm.functions.Function0) second,
                (T.o_2) composer, T.b_2.D(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
