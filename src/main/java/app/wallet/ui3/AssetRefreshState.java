/*
 * Immutable snapshot of an asset value with its DataSource, a refreshing flag and an error
 * message. New states come from copy, whose bit mask decides field by field whether the old value
 * or the argument wins, and withCachedValue builds on that mask. equals and hashCode cover all
 * four fields.
 */
package app.wallet.ui3;

import java.io.Serializable;

import hash.HashCodes;

import kotlin.jvm.internal.Intrinsics;

/**
 * An asset value together with where it came from, whether a refresh is running and the last error.
 */
public final class AssetRefreshState {
    public final Object value;
    public final DataSource source;
    public final boolean refreshing;
    public final String error;

    public AssetRefreshState(Object value, DataSource source, boolean refreshing, String error) {
        this.value = value;
        this.source = source;
        this.refreshing = refreshing;
        this.error = error;
    }

    /**
     * Empty state: no value, source NONE, not refreshing and no error, so isCached returns false.
     */
    public AssetRefreshState() {
        this(null, DataSource.NONE, false, null);
    }

    /** Each set bit of mask takes that field from state instead of the argument. */
    public static AssetRefreshState copy(AssetRefreshState state, Serializable value, DataSource source,
            boolean refreshing, String error, int mask) {
        // Bits: 1 keeps value, 2 keeps source, 4 keeps refreshing, 8 keeps error; a mask of 0
        // takes every argument and 15 copies state unchanged.
        Object newValue = value;
        if ((mask & 1) != 0) {
            newValue = state.value;
        }
        if ((mask & 2) != 0) {
            source = state.source;
        }
        boolean newRefreshing = (mask & 4) != 0 ? state.refreshing : refreshing;
        String newError = (mask & 8) != 0 ? state.error : error;
        return new AssetRefreshState(newValue, source, newRefreshing, newError);
    }

    /** Takes a cached value; refreshing and error are kept. */
    public final AssetRefreshState withCachedValue(Serializable cached) {
        // Mask 12 is 4 plus 8, so value becomes cached and source becomes CACHE while the false
        // and null arguments are ignored.
        return copy(this, cached, DataSource.CACHE, false, null, 12);
    }

    public final boolean isCached() {
        // True only when a value is present and it came from CACHE; a null value with source CACHE
        // still counts as not cached.
        if (value != null) {
            DataSource cache = DataSource.CACHE;
            if (source == cache) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetRefreshState)) {
            return false;
        }
        AssetRefreshState other = (AssetRefreshState) o;
        Object otherValue = other.value;
        if (!Intrinsics.areEqual(value, otherValue)) {
            return false;
        }
        // Source is compared by identity, which is enough for enum constants.
        if (source != other.source) {
            return false;
        }
        if (refreshing != other.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value or null error adds 0; value and source are folded with factor 31 before
        // refreshing is combined in.
        int i = (value == null ? 0 : value.hashCode()) * 31;
        int combined = HashCodes.combine((source.hashCode() + i) * 31, 31, refreshing);
        String error = this.error;
        return combined + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AssetRefreshState(value=" + value + ", source=" + source + ", refreshing=" + refreshing + ", error=" + error + ")";
    }
}
