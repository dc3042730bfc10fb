/*
 * Implementation of C0_2 driven by a mutable threshold. g switches from first to second once time
 * reaches thresholdSeconds × 1,000,000, and n always returns third.
 */
package app.market.config;

import u.C0_2;
import u.q_2;

public final class MarketUiRetryPolicy implements C0_2 {
    public int thresholdSeconds;

    @Override
    public int k() {
        return this.thresholdSeconds;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public q_2 g(long time, q_2 first, q_2 second, q_2 third) {
        // The product is computed in long, so a large threshold cannot overflow int; a threshold
        // of 2 switches at 2,000,000.
        return time >= this.thresholdSeconds * 1000000L ? second : first;
    }

    @Override
    public q_2 n(long time, q_2 first, q_2 second, q_2 third) {
        return third;
    }
}
