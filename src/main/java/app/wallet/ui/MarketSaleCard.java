/*
 * Carries one sale entry for display: two ids, a title, an optional price in wei, an optional
 * trade role and a detection time, with value equality over all six fields.
 */
package app.wallet.ui;

import java.math.BigInteger;

import app.common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class MarketSaleCard {
    public final String saleId;

    public final String intentId;

    public final String title;

    public final BigInteger priceWei;

    public final TradeDirection role;

    public final String detectedAt;

    /**
     * saleId, intentId, title and detectedAt must be non-null, while priceWei and role may be
     * null. The check on saleId reports the parameter under the name id.
     */
    public MarketSaleCard(String saleId, String intentId, String title, BigInteger priceWei, TradeDirection role, String detectedAt) {
        super();
        Intrinsics.checkNotNullParameter(saleId, "id");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detectedAt, "detectedAt");
        this.saleId = saleId;
        this.intentId = intentId;
        this.title = title;
        this.priceWei = priceWei;
        this.role = role;
        this.detectedAt = detectedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketSaleCard)) return false;
        MarketSaleCard that = (MarketSaleCard) other;
        if (!Intrinsics.areEqual(this.saleId, that.saleId)) return false;
        if (!Intrinsics.areEqual(this.intentId, that.intentId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.priceWei, that.priceWei)) return false;
        if (this.role != that.role) return false;
        if (!Intrinsics.areEqual(this.detectedAt, that.detectedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds saleId, intentId and title with multiplier 31 through the string mixer, then
        // priceWei through the nullable mixer, in the same order equals compares them.
        int result = HashCombiner.mixString(HashCombiner.mixString(this.saleId.hashCode() * 31, 31, this.intentId), 31, this.title);
        int priceWei = HashCombiner.mixNullable(this.priceWei, result, 31);
        // A null role adds 0 before the multiply by 31, and detectedAt is then added last with no
        // multiply.
        int role = ((this.role == null ? 0 : this.role.hashCode()) + priceWei) * 31;
        return this.detectedAt.hashCode() + role;
    }

    @Override
    public final String toString() {
        // Labels saleId as id in the output.
        return "MarketSaleCard(id=" + this.saleId + ", intentId=" + this.intentId + ", title=" + this.title + ", priceWei=" + this.priceWei + ", role=" + this.role + ", detectedAt=" + this.detectedAt + ")";
    }
}
