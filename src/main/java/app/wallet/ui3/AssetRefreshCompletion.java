package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class AssetRefreshCompletion {
    public final int tick;
    public final StoredWallet account;

    public AssetRefreshCompletion(int tick, StoredWallet account) {
        K3.k_2.e(account, "account");
        this.tick = tick;
        this.account = account;
    }

    /**
     * Equality uses only tick and account, matching hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetRefreshCompletion)) {
            return false;
        }
        AssetRefreshCompletion other = (AssetRefreshCompletion) o;
        int tick = other.tick;
        if (this.tick != tick) {
            return false;
        }
        if (!K3.k_2.a(account, other.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * tick + account hash; e.g. tick 2 gives 62 plus the account hash.
        int hash = Integer.hashCode(tick) * 31;
        return account.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AssetRefreshCompletion(tick=" + tick + ", account=" + account + ")";
    }
}
