/*
 * Holds the state of one market detail view: an intentId that is always required, a loading flag,
 * the loaded MarketRowDto and an error message. copyWithDetail keeps the intentId, clears loading
 * and replaces detail and error. equals, hashCode and toString all cover the same four fields.
 */
package app.wallet.ui;

import io.melredex.wallet.market.api.MarketRowDto;

public final class MarketDetailState {
    public final String intentId;
    public final boolean loading;
    public final MarketRowDto detail;
    public final String error;

    public MarketDetailState(String intentId, boolean loading, MarketRowDto detail, String error) {
        K3.k_2.e(intentId, "intentId");
        this.intentId = intentId;
        this.loading = loading;
        this.detail = detail;
        this.error = error;
    }

    /**
     * Every field except intentId is replaced: loading becomes false, and detail and error take
     * the arguments even when those are null.
     */
    public static MarketDetailState copyWithDetail(MarketDetailState marketDetailState, MarketRowDto marketRowDto, String str) {
        String intentId = marketDetailState.intentId;
        K3.k_2.e(intentId, "intentId");
        return new MarketDetailState(intentId, false, marketRowDto, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketDetailState)) {
            return false;
        }
        MarketDetailState marketDetailState = (MarketDetailState) obj;
        if (!K3.k_2.a(this.intentId, marketDetailState.intentId) || this.loading != marketDetailState.loading || !K3.k_2.a(this.detail, marketDetailState.detail) || !K3.k_2.a(this.error, marketDetailState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // intentId's hash is multiplied by 31 and combined with loading through s0.E_2.d. Detail
        // is then added (0 when null) and multiplied by 31, and error's hash is added (0 when
        // null).
        int d = s0.E_2.d(this.intentId.hashCode() * 31, 31, this.loading);
        MarketRowDto marketRowDto = this.detail;
        int hashCode = (d + (marketRowDto == null ? 0 : marketRowDto.hashCode())) * 31;
        String str = this.error;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MarketDetailState(intentId=" + this.intentId + ", loading=" + this.loading + ", detail=" + this.detail + ", error=" + this.error + ")";
    }

    // Bit 8 of the mask leaves the error unset.
    public MarketDetailState(int i, String str, String str2, boolean z) {
        // Detail is always null here, and the arguments are ordered mask, intentId, error,
        // loading. Mask 0 keeps str2 as the error.
        this(str, z, null, (i & 8) != 0 ? null : str2);
    }
}
