/*
 * Compares four network flags field by field, returning at the first mismatch, and hashes and
 * prints the same four fields.
 */
package selbetro;

import composition.CompositionGroupHelper;

/**
 * Value class holding the current network state.
 */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // Fields are checked in declaration order, so a difference in isConnected returns false
        // without reading the rest.
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31, folds in isValidated and then isMetered through
        // CompositionGroupHelper.hashCombine with 31, and adds isNotRoaming's hash last.
        // Reordering the fields changes the value.
        int hash = CompositionGroupHelper.hashCombine(CompositionGroupHelper.hashCombine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + hash;
    }

    @Override
    public final String toString() {
        // The output lists all four flags, for example NetworkState(isConnected=true,
        // isValidated=false, isMetered=true, isNotRoaming=true).
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
