package app.market.config;

/**
 * The verifier setting MarketUiConfigLoader hands the config loader: only the kind it was built
 * with is kept (the loader checks signatures itself, in verifyPayload).
 */
public final class SaveLimitWorker {
    public final int kind;

    public SaveLimitWorker(int kind) {
        this.kind = kind;
    }
}
