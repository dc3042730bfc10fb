/*
 * Coroutine continuation for WalletScreens2.loadReportState: on resume it stores the result, sets
 * the sign bit of labelBits, and calls back into that function with itself.
 */
package app.wallet.ui3;

public final class ValidatorRefreshContinuation extends C3.c_2 {
    public Object data;
    public T.Y_2 result;
    public int labelBits;

    @Override
    public final Object o(Object data) {
        this.data = data;
        this.labelBits |= Integer.MIN_VALUE;
        return WalletScreens2.loadReportState(null, null, null, this);
    }

    public ValidatorRefreshContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
