/*
 * Process-wide static map from contract address to TokenMeta3. The one-argument get looks up an
 * entry, and the four-argument get updates one atomically through compute.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TokenRegistry {
	// Keyed by the lower-cased contract address.
	public static final ConcurrentHashMap contracts = new ConcurrentHashMap<>();

	public static TokenMeta3 get(String contract) {
		String key = ComposableHelpers.normalize(contract, "contract", contract).toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
		// An address that normalizes to an empty string yields null without a map lookup.
		if (key.length() == 0) {
			return null;
		}
		return (TokenMeta3) contracts.get(key);
	}

	public static void get(int big, String contract, String counter, String name) {
		String key = ComposableHelpers.normalize(contract, "contract", contract).toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
		String trimmed = StringsKt.trim(counter).toString();
		// An empty key, or counter text made only of whitespace, leaves the map untouched.
		if (key.length() == 0 || trimmed.length() == 0) {
			return;
		}
		contracts.compute(key, (new ActionAdapter(big, 0, trimmed, name))::invoke);
	}
}
