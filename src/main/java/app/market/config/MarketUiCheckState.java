/*
 * Immutable pair of millisecond timestamps for the last attempt and the last success, compared and
 * hashed by value.
 */
package app.market.config;

public final class MarketUiCheckState {
    public final long lastAttemptAtMs;
    public final long lastSuccessAtMs;

    public MarketUiCheckState(long lastAttemptAtMs, long lastSuccessAtMs) {
        this.lastAttemptAtMs = lastAttemptAtMs;
        this.lastSuccessAtMs = lastSuccessAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiCheckState)) {
            return false;
        }
        MarketUiCheckState marketUiCheckState = (MarketUiCheckState) obj;
        return this.lastAttemptAtMs == marketUiCheckState.lastAttemptAtMs && this.lastSuccessAtMs == marketUiCheckState.lastSuccessAtMs;
    }

    public final int hashCode() {
        // Hash is 31 × hash(lastAttemptAtMs) + hash(lastSuccessAtMs). For attempt 2 and success 3
        // that gives 2 × 31 + 3 = 65, while swapping them gives 95, so field order matters.
        return Long.hashCode(this.lastSuccessAtMs) + (Long.hashCode(this.lastAttemptAtMs) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketUiCheckState(lastAttemptAtMs=");
        sb.append(this.lastAttemptAtMs);
        sb.append(", lastSuccessAtMs=");
        return f.e_2.h(this.lastSuccessAtMs, ")", sb);
    }
}
