/*
 * Remaining capacity, held as a count of intent slots and a byte budget, with a check of whether
 * one more item of a given size fits.
 */
package app.upload2;

public final class PendingRoom {
	public final int intents;
	public final long bytes;

	public PendingRoom(int intents, long bytes) {
		this.intents = intents;
		this.bytes = bytes;
	}

	// A non-positive size always fits while any intent slot is left.
	public final boolean fits(long size) {
		// Example: intents 2 and bytes 100 give fits(80) true and fits(150) false, while intents 0
		// rejects even size 0.
		return intents > 0 && (size <= 0L || size <= bytes);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PendingRoom)) {
			return false;
		}
		PendingRoom room = (PendingRoom) other;
		int intents = room.intents;
		if (this.intents != intents) {
			return false;
		}
		return bytes == room.bytes;
	}

	@Override
	public final int hashCode() {
		int hash = Integer.hashCode(intents) * 31;
		return Long.hashCode(bytes) + hash;
	}

	@Override
	public final String toString() {
		return "PendingRoom(intents=" + intents + ", bytes=" + bytes + ")";
	}
}
