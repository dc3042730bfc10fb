/*
 * Value record of a sale listing: a seller, a price in wei, an expiry time and an active flag,
 * with equality, hashing and text that cover all four.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import s0.CompositionGroupHelper;

import java.math.BigInteger;

public final class Listing {
	public final String seller;
	public final BigInteger priceWei;
	public final long expiresAt;
	public final boolean active;

	public Listing(String seller, BigInteger priceWei, long expiresAt, boolean active) {
		// Only seller is checked here; priceWei is stored as passed.
		Intrinsics.checkNotNullParameter(seller, "seller");
		this.seller = seller;
		this.priceWei = priceWei;
		this.expiresAt = expiresAt;
		this.active = active;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Listing)) {
			return false;
		}
		Listing listing = (Listing) other;
		String seller = listing.seller;
		if (!Intrinsics.areEqual(this.seller, seller)) {
			return false;
		}
		if (!Intrinsics.areEqual(priceWei, listing.priceWei)) {
			return false;
		}
		// expiresAt is compared as a raw long, and nothing here checks it against the current
		// time.
		if (expiresAt != listing.expiresAt) {
			return false;
		}
		return active == listing.active;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order with multiplier 31. The price and the expiry go
		// through helpers, and the flag's Boolean.hashCode is added last.
		int hash = seller.hashCode() * 31;
		int withExpiry = CompositionGroupHelper.mixLongHash(ComposableHelpers.mixObjectHash(priceWei, hash, 31), 31,
				this.expiresAt);
		return Boolean.hashCode(active) + withExpiry;
	}

	@Override
	public final String toString() {
		return "Listing(seller=" + seller + ", priceWei=" + priceWei + ", expiresAt=" + expiresAt + ", active="
				+ active + ")";
	}
}
