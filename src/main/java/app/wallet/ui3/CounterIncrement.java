package app.wallet.ui3;

public final class CounterIncrement extends C3.j_2 implements J3.e_2 {
    public final UploadState counter;
    public final T.Y_2 enabledState;

    public CounterIncrement(UploadState counter, T.Y_2 enabledState, A3.d_2 completion) {
        super(2, completion);
        this.counter = counter;
        this.enabledState = enabledState;
    }

    @Override
    public final Object g(Object o, Object o1) {
        V3.z_2 scope = (V3.z_2) o;
        CounterIncrement increment = (CounterIncrement) l((A3.d_2) o1, scope);
        w3.z_2 unit = w3.z_2.a;
        increment.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object o) {
        return new CounterIncrement(counter, enabledState, completion);
    }

    /**
     * Adds one only while enabledState is true; e.g. a count of 4 becomes 5.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        T.T0_2 enabledState = this.enabledState;
        float cardSpacing = AuthoringCards.cardSpacing;
        // The Boolean is unboxed, so a null state value throws NullPointerException.
        if ((Boolean) enabledState.getValue()) {
            UploadState counter = this.counter;
            Integer integer = counter.count() + 1;
            counter.countState.setValue(integer);
        }
        return w3.z_2.a;
    }
}
