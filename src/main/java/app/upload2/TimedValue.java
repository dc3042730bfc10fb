/*
 * Value pair of a long timestamp and a JSON object, compared and hashed on both fields.
 */
package app.upload2;

import K3.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class TimedValue {
	public final long at;
	public final JsonObject value;

	public TimedValue(long at, JsonObject value) {
		this.at = at;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TimedValue)) {
			return false;
		}
		TimedValue entry = (TimedValue) other;
		long at = entry.at;
		if (this.at != at) {
			return false;
		}
		if (!Intrinsics.areEqual(value, entry.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = Long.hashCode(at) * 31;
		// The hash is 31 times Long.hashCode(at) plus the JSON object's hash, which matches the
		// two fields that equals compares.
		return value.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "Entry(at=" + at + ", value=" + value + ")";
	}
}
