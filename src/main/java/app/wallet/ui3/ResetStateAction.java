/*
 * Each invoke writes Boolean.FALSE into visibleState first and then the captured long, boxed as a
 * Long, into valueState, returning w3.z_2.a.
 */
package app.wallet.ui3;

// Hides the visible state and stores the captured value.
public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final long value;
    public final T.Y_2 visibleState;
    public final T.Y_2 valueState;

    public ResetStateAction(long value, T.Y_2 visibleState, T.Y_2 valueState) {
        this.value = value;
        this.visibleState = visibleState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        T.Y_2 visibleState = this.visibleState;
        float baseSize = UploadScreenKt.ThinButtonWidth;
        visibleState.setValue(Boolean.FALSE);
        // value is fixed at construction, so repeated invokes store the same number again.
        Long boxed = value;
        valueState.setValue(boxed);
        return w3.z_2.a;
    }
}
