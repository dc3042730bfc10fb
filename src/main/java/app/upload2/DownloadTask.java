/*
 * Immutable record of one download's progress: its identity (intent id and file name), byte counts
 * and rate, a status message, the transport and endpoint sets, and a start time. The secondary
 * constructor fills both sets with the empty set and sets the start time to 0. copy$default
 * produces a new task that keeps every scalar field and swaps in new sets and a new start time.
 * equals, hashCode and toString each cover all nine fields.
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;
import f.EntryFormatter;
import s0.CompositionGroupHelper;
import kotlin.collections.EmptySet;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DownloadTask {
	public final String intentId;
	public final String fileName;
	public final long bytes;
	public final long total;
	public final long bytesPerSecond;
	public final String message;
	public final Set transports;
	public final Set endpoints;
	public final long startedAtMillis;

	public DownloadTask(String intentId, String fileName, long bytes, long total, long bytesPerSecond, String message,
			Set transports, Set endpoints, long startedAtMillis) {
		// Only the reference fields are checked, so the four long fields take any value, including
		// zero or a negative number.
		Intrinsics.checkNotNullParameter(intentId, "intentId");
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(transports, "transports");
		Intrinsics.checkNotNullParameter(endpoints, "endpoints");
		this.intentId = intentId;
		this.fileName = fileName;
		this.bytes = bytes;
		this.total = total;
		this.bytesPerSecond = bytesPerSecond;
		this.message = message;
		this.transports = transports;
		this.endpoints = endpoints;
		this.startedAtMillis = startedAtMillis;
	}

	// Bit 0x20 of the mask selects the empty default message.
	public DownloadTask(String intentId, String fileName, long bytes, long total, long bytesPerSecond, String message,
			int mask) {
		// Example: mask 0x20 with message "x" yields message "", and mask 0 keeps "x". In both
		// cases the task starts with no transports or endpoints and startedAtMillis 0.
		this(intentId, fileName, bytes, total, bytesPerSecond, (mask & 0x20) != 0 ? "" : message, EmptySet.INSTANCE,
				EmptySet.INSTANCE, 0L);
	}

	// Bits 0x40 and 0x80 of the mask keep the task's own transports and endpoints.
	public static DownloadTask copy$default(DownloadTask task, LinkedHashSet transports, LinkedHashSet endpoints,
			long startedAtMillis, int mask) {
		Set newTransports;
		// Example: mask 0xC0 reuses both of the task's sets and ignores the two set arguments, so
		// only startedAtMillis changes. Mask 0 takes both arguments as given.
		if ((mask & 0x40) != 0) {
			newTransports = task.transports;
		} else {
			newTransports = transports;
		}
		Set newEndpoints;
		if ((mask & 0x80) != 0) {
			newEndpoints = task.endpoints;
		} else {
			newEndpoints = endpoints;
		}
		String intentId = task.intentId;
		Intrinsics.checkNotNullParameter(intentId, "intentId");
		String fileName = task.fileName;
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		String message = task.message;
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(newTransports, "transports");
		Intrinsics.checkNotNullParameter(newEndpoints, "endpoints");
		// The startedAtMillis argument is always used, never the task's own value.
		return new DownloadTask(intentId, fileName, task.bytes, task.total, task.bytesPerSecond, message, newTransports,
				newEndpoints, startedAtMillis);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DownloadTask)) {
			return false;
		}
		DownloadTask task = (DownloadTask) other;
		String intentId = task.intentId;
		if (!Intrinsics.areEqual(this.intentId, intentId)) {
			return false;
		}
		if (!Intrinsics.areEqual(fileName, task.fileName)) {
			return false;
		}
		if (bytes != task.bytes) {
			return false;
		}
		if (total != task.total) {
			return false;
		}
		if (bytesPerSecond != task.bytesPerSecond) {
			return false;
		}
		if (!Intrinsics.areEqual(message, task.message)) {
			return false;
		}
		if (!Intrinsics.areEqual(transports, task.transports)) {
			return false;
		}
		if (!Intrinsics.areEqual(endpoints, task.endpoints)) {
			return false;
		}
		return startedAtMillis == task.startedAtMillis;
	}

	@Override
	public final int hashCode() {
		// Folds intentId, fileName, the three counters and message in declaration order with
		// multiplier 31, then adds the sets and the start time below, so the hash covers the same
		// fields that equals compares.
		int hash = ComposableHelpers.mixStringHash(CompositionGroupHelper.mixLongHash(
				CompositionGroupHelper.mixLongHash(CompositionGroupHelper.mixLongHash(
						ComposableHelpers.mixStringHash(intentId.hashCode() * 31, 31, fileName), 31, this.bytes), 31,
						total),
				31, bytesPerSecond), 31, message);
		int withTransports = (transports.hashCode() + hash) * 31;
		int withEndpoints = (endpoints.hashCode() + withTransports) * 31;
		// Long.hashCode combines the upper and lower 32 bits with XOR, so start times that differ
		// only in their high bits still change the hash.
		return Long.hashCode(this.startedAtMillis) + withEndpoints;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("DownloadTask(intentId=").append(intentId).append(", fileName=")
				.append(fileName).append(", bytes=").append(bytes).append(", total=").append(total)
				.append(", bytesPerSecond=").append(bytesPerSecond).append(", message=").append(message)
				.append(", transports=").append(transports).append(", endpoints=").append(endpoints)
				.append(", startedAtMillis=");
		// The start time and the closing ")" are passed to appendTail to finish the text.
		return EntryFormatter.appendTail(startedAtMillis, ")", builder);
	}
}
