package app.wallet.ui3;

public final class CounterIncrement extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadState counter;
    public final T.Y_2 enabledState;

    public CounterIncrement(UploadState counter, T.Y_2 enabledState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.counter = counter;
        this.enabledState = enabledState;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        CounterIncrement increment = (CounterIncrement) l((kotlin.coroutines.Continuation) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        increment.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object o) {
        return new CounterIncrement(counter, enabledState, completion);
    }

    /**
     * Adds one only while enabledState is true; e.g. a count of 4 becomes 5.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        T.T0_2 enabledState = this.enabledState;
        float cardSpacing = BillingFormat.cardHeight;
        // The Boolean is unboxed, so a null state value throws NullPointerException.
        if ((Boolean) enabledState.getValue()) {
            UploadState counter = this.counter;
            Integer integer = counter.getCount() + 1;
            counter.count.setValue(integer);
        }
        return w3.z_2.a;
    }
}
