package app.wallet.ui3;

/**
 * Suspend lambda that looks up {@link #lookupKey} in the repository's store.
 */
public final class LookupContinuation extends C3.j_2 implements J3.e_2 {
    @SuppressWarnings("serial")
    public final WalletRepository repository;
    @SuppressWarnings("serial")
    public final String lookupKey;

    public LookupContinuation(WalletRepository repository,String lookupKey, A3.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.lookupKey = lookupKey;
    }

    @Override
    public Object g(Object p1, Object p2) {
        V3.z_2 repository = (V3.z_2) p1;
        return ((LookupContinuation) l((A3.d_2) p2, repository)).o(w3.z_2.a);
    }

    @Override
    public A3.d_2 l(A3.d_2 completion, Object value) {
        LookupContinuation c = new LookupContinuation(repository,lookupKey, completion);
        return c;
    }

    @Override
    public Object o(Object value) {
        w3.a_2.e(value);
        return repository.store.lookup(lookupKey);
    }

}
