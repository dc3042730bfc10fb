package chain;

/** Funding check outcome: the selected key's quota is too small for the quoted fee. */
public final class QuotaExceeded {
    public final QuotaLimit limit;

    public QuotaExceeded(QuotaLimit limit) {
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuotaExceeded && ((QuotaExceeded) other).limit == limit;
    }

    @Override
    public int hashCode() {
        return limit.hashCode();
    }
}
