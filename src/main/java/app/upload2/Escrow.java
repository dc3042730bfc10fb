/*
 * Value record of an escrow: a buyer, an amount in wei, a refund time and an active flag, with
 * equality, hashing and text that cover all four.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import s0.CompositionGroupHelper;

import java.math.BigInteger;

public final class Escrow {
	public final String buyer;
	public final BigInteger amountWei;
	public final long refundAfter;
	public final boolean active;

	public Escrow(String buyer, BigInteger amountWei, long refundAfter, boolean active) {
		// Only buyer is checked here; amountWei is stored as passed.
		Intrinsics.checkNotNullParameter(buyer, "buyer");
		this.buyer = buyer;
		this.amountWei = amountWei;
		this.refundAfter = refundAfter;
		this.active = active;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Escrow)) {
			return false;
		}
		Escrow escrow = (Escrow) other;
		String buyer = escrow.buyer;
		if (!Intrinsics.areEqual(this.buyer, buyer)) {
			return false;
		}
		if (!Intrinsics.areEqual(amountWei, escrow.amountWei)) {
			return false;
		}
		// refundAfter is compared as a raw long, and nothing here compares it with the current
		// time.
		if (refundAfter != escrow.refundAfter) {
			return false;
		}
		return active == escrow.active;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order with multiplier 31. The amount and the refund
		// time go through helpers, and the flag's Boolean.hashCode is added last.
		int hash = buyer.hashCode() * 31;
		int withRefund = CompositionGroupHelper.mixLongHash(ComposableHelpers.mixObjectHash(amountWei, hash, 31), 31,
				this.refundAfter);
		return Boolean.hashCode(active) + withRefund;
	}

	@Override
	public final String toString() {
		return "Escrow(buyer=" + buyer + ", amountWei=" + amountWei + ", refundAfter=" + refundAfter + ", active="
				+ active + ")";
	}
}
