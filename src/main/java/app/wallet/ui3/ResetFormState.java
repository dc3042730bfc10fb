/*
 * Coroutine body that clears an account holder, resets six state holders to fixed values and then
 * calls onReset. g builds a fresh instance through l from the scope and continuation, runs o with
 * kotlin.Unit and returns Unit whatever o returns.
 */
package app.wallet.ui3;

public final class ResetFormState extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final d0.r_2 accountHolder;
    public final kotlin.jvm.functions.Function0 onReset;
    public final T.Y_2 filter;
    public final T.Y_2 sort;
    public final T.Y_2 page;
    public final T.Y_2 errors;
    public final T.Y_2 status;
    public final T.Y_2 query;

    public ResetFormState(final d0.r_2 accountHolder, final kotlin.jvm.functions.Function0 onReset, final T.Y_2 filter, final T.Y_2 sort, final T.Y_2 page, final T.Y_2 errors, final T.Y_2 status, final T.Y_2 query, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.accountHolder = accountHolder;
        this.onReset = onReset;
        this.filter = filter;
        this.sort = sort;
        this.page = page;
        this.errors = errors;
        this.status = status;
        this.query = query;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final ResetFormState created = (ResetFormState) l((kotlin.coroutines.Continuation) o2, (kotlinx.coroutines.CoroutineScope) o);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        created.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(final kotlin.coroutines.Continuation continuation, final Object o) {
        // Every captured reference is passed to the new instance, so the new coroutine resets the
        // same holders and calls the same callback.
        return new ResetFormState(this.accountHolder, this.onReset, this.filter, this.sort, this.page, this.errors, this.status, this.query, continuation);
    }

    @Override
    public final Object o(final Object o) {
        w3.a_2.e(o);
        // The account holder is cleared first, before any of the state holders is touched.
        this.accountHolder.clear();
        this.filter.setValue(x3.u_2.a);
        this.sort.setValue(x3.v_2.a);
        this.page.setValue(x3.u_2.a);
        this.errors.setValue(x3.t_2.a);
        this.status.setValue(x3.v_2.a);
        // query is reset to an empty string, not to null.
        this.query.setValue("");
        // onReset runs only after every holder has been reset, so it sees the cleared values.
        this.onReset.invoke();
        return w3.z_2.a;
    }
}
