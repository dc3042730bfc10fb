/*
 * Value pair of a done count and a total, compared and hashed on both fields. Nothing here
 * requires done to be at most total or either value to be non-negative.
 */
package app.upload2;

public final class DraftPlanProgress {
	public final int done;
	public final int total;

	public DraftPlanProgress(int done, int total) {
		this.done = done;
		this.total = total;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DraftPlanProgress)) {
			return false;
		}
		DraftPlanProgress progress = (DraftPlanProgress) other;
		int done = progress.done;
		if (this.done != done) {
			return false;
		}
		return total == progress.total;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times done plus total; for example, done 2 and total 5 give 67.
		int hash = Integer.hashCode(done) * 31;
		return Integer.hashCode(total) + hash;
	}

	@Override
	public final String toString() {
		return "DraftPlanProgress(done=" + done + ", total=" + total + ")";
	}
}
