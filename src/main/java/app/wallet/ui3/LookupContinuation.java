/*
 * Runs repository.store.getMnemonic(lookupKey) as a two-argument function. g builds a copy bound
 * to the given completion via l and calls o on it. o calls w3.a_2.e on its input and then returns
 * the lookup result directly.
 */
package app.wallet.ui3;

/**
 * Suspend lambda that looks up {@link #lookupKey} in the repository's store.
 */
public final class LookupContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @SuppressWarnings("serial")
    public final WalletRepository repository;
    @SuppressWarnings("serial")
    public final String lookupKey;

    public LookupContinuation(WalletRepository repository,String lookupKey, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.lookupKey = lookupKey;
    }

    @Override
    public Object g(Object p1, Object p2) {
        // The local named repository holds the incoming scope, not the field; l ignores it and
        // copies the captured repository and lookupKey.
        kotlinx.coroutines.CoroutineScope repository = (kotlinx.coroutines.CoroutineScope) p1;
        return ((LookupContinuation) l((kotlin.coroutines.Continuation) p2, repository)).o(w3.z_2.a);
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        LookupContinuation c = new LookupContinuation(repository,lookupKey, completion);
        return c;
    }

    @Override
    public Object o(Object value) {
        w3.a_2.e(value);
        return repository.store.getMnemonic(lookupKey);
    }

}
