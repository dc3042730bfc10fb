/*
 * A predicate over string keys: for either kind it returns true exactly when the key is absent
 * from what store.c() returns.
 */
package app.wallet.nav;

public final class MissingKeyFilter implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final N1.q_2 store;

    public MissingKeyFilter(N1.q_2 store, int i) {
        this.kind = i;
        this.store = store;
    }

    /**
     * The boolean is boxed because invoke returns Object, and store.c() is queried afresh for each
     * key.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        N1.q_2 store = this.store;
        String key = (String) obj;
        switch (i) {
            case 0:
                K3.k_2.e(key, "key");
                return !store.c().contains(key);
            default:
                K3.k_2.e(key, "key");
                return !store.c().contains(key);
        }
    }
}
