package app.wallet.ui3;

/**
 * Load state of one token balance or of the token list. A fresh one (as NetworkInitializer puts
 * in after a node switch) is idle: nothing loaded, no error, so the next pass fetches again.
 */
public final class FetchState {
    public final boolean loading;
    public final Object value;
    public final String error;

    public FetchState() {
        this(false, null, null);
    }

    public FetchState(boolean loading, Object value, String error) {
        this.loading = loading;
        this.value = value;
        this.error = error;
    }
}
