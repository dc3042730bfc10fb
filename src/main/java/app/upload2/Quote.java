/*
 * Immutable snapshot that combines token details (contract, symbol, name, decimals and balance)
 * with a chain id, a nonce, a gas price, a gas fee in wei and a native balance in wei. equals,
 * hashCode and toString each cover all ten fields in declaration order.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import s0.CompositionGroupHelper;

import java.math.BigInteger;

public final class Quote {
	public final String contract;
	public final String symbol;
	public final String name;
	public final int decimals;
	public final BigInteger balance;
	public final long chainId;
	public final long nonce;
	public final BigInteger gasPrice;
	public final BigInteger gasFeeWei;
	public final BigInteger nativeBalanceWei;

	public Quote(String contract, String symbol, String name, int decimals, BigInteger balance, long chainId, long nonce,
			BigInteger gasPrice, BigInteger gasFeeWei, BigInteger nativeBalanceWei) {
		// All seven reference fields are checked, while decimals, chainId and nonce take any int
		// or long value.
		Intrinsics.checkNotNullParameter(contract, "contract");
		Intrinsics.checkNotNullParameter(symbol, "symbol");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(balance, "balance");
		Intrinsics.checkNotNullParameter(gasPrice, "gasPrice");
		Intrinsics.checkNotNullParameter(gasFeeWei, "gasFeeWei");
		Intrinsics.checkNotNullParameter(nativeBalanceWei, "nativeBalanceWei");
		this.contract = contract;
		this.symbol = symbol;
		this.name = name;
		// decimals is kept alongside balance and is not applied to it here.
		this.decimals = decimals;
		this.balance = balance;
		this.chainId = chainId;
		this.nonce = nonce;
		this.gasPrice = gasPrice;
		this.gasFeeWei = gasFeeWei;
		this.nativeBalanceWei = nativeBalanceWei;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Quote)) {
			return false;
		}
		Quote quote = (Quote) other;
		String contract = quote.contract;
		if (!Intrinsics.areEqual(this.contract, contract)) {
			return false;
		}
		if (!Intrinsics.areEqual(symbol, quote.symbol)) {
			return false;
		}
		if (!Intrinsics.areEqual(name, quote.name)) {
			return false;
		}
		// Comparisons follow the field order, and the first field that differs returns false.
		if (decimals != quote.decimals) {
			return false;
		}
		if (!Intrinsics.areEqual(balance, quote.balance)) {
			return false;
		}
		if (chainId != quote.chainId) {
			return false;
		}
		if (nonce != quote.nonce) {
			return false;
		}
		if (!Intrinsics.areEqual(gasPrice, quote.gasPrice)) {
			return false;
		}
		if (!Intrinsics.areEqual(gasFeeWei, quote.gasFeeWei)) {
			return false;
		}
		if (!Intrinsics.areEqual(nativeBalanceWei, quote.nativeBalanceWei)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from 31 times the contract hash, then folds in symbol and name with multiplier
		// 31.
		int names = ComposableHelpers.mixStringHash(
				ComposableHelpers.mixStringHash(contract.hashCode() * 31, 31, this.symbol), 31, this.name);
		// decimals, balance, chainId and nonce follow in declaration order, each through a helper
		// that takes the running hash and 31.
		int withDecimals = CompositionGroupHelper.mixIntHash(this.decimals, names, 31);
		int withNonce = CompositionGroupHelper.mixLongHash(CompositionGroupHelper.mixLongHash(
				ComposableHelpers.mixObjectHash(balance, withDecimals, 31), 31, chainId), 31, nonce);
		int withGasPrice = ComposableHelpers.mixObjectHash(gasPrice, withNonce, 31);
		int withGasFee = ComposableHelpers.mixObjectHash(gasFeeWei, withGasPrice, 31);
		// The hash of nativeBalanceWei is added last with no further multiplier, as with the final
		// field in the other records here.
		return nativeBalanceWei.hashCode() + withGasFee;
	}

	@Override
	public final String toString() {
		// Lists all ten fields, and the BigInteger values print in decimal through their toString.
		return "Quote(contract=" + contract + ", symbol=" + symbol + ", name=" + name + ", decimals=" + decimals
				+ ", balance=" + balance + ", chainId=" + chainId + ", nonce=" + nonce + ", gasPrice=" + gasPrice
				+ ", gasFeeWei=" + gasFeeWei + ", nativeBalanceWei=" + nativeBalanceWei + ")";
	}
}
